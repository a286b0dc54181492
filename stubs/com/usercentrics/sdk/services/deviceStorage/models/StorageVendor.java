// Stands in for the Usercentrics consent SDK (com.usercentrics.sdk.services.deviceStorage.models.StorageVendor), which no registry serves.
package com.usercentrics.sdk.services.deviceStorage.models;

import java.util.List;

/**
 * A TCF vendor as the SDK stores it: the ids of its consent purposes, legitimate-interest purposes
 * and special purposes.
 */
public final class StorageVendor {

    public final List<Integer> consentPurposes;
    public final List<Integer> legitimateInterestPurposes;
    public final List<Integer> specialPurposes;

    public StorageVendor(final List<Integer> consentPurposes, final List<Integer> legitimateInterestPurposes,
                         final List<Integer> specialPurposes) {
        this.consentPurposes = consentPurposes;
        this.legitimateInterestPurposes = legitimateInterestPurposes;
        this.specialPurposes = specialPurposes;
    }
}

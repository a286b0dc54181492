// Stands in for the Usercentrics consent SDK (com.usercentrics.sdk.v2.consent.data.SaveConsentsData), which no registry serves.
package com.usercentrics.sdk.v2.consent.data;

/** The consents to save for one user session, as sent to the consent service. */
public final class SaveConsentsData {
    public final Object consentsData;

    public SaveConsentsData(Object consentsData) {
        this.consentsData = consentsData;
    }
}

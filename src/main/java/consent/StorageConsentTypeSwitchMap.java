/*
 * Builds at class initialization a table from StorageConsentType ordinals to case numbers,
 * EXPLICIT to 1 and IMPLICIT to 2. A constant absent at runtime is skipped through the
 * NoSuchFieldError catch, and its slot stays 0.
 */
package consent;

import com.usercentrics.sdk.services.deviceStorage.models.StorageConsentType;

public abstract class StorageConsentTypeSwitchMap {
    public static final int[] $SwitchMap$com$usercentrics$sdk$services$deviceStorage$models$StorageConsentType;

    static {
        int[] ordinals = new int[StorageConsentType.values().length];
        try {
            ordinals[StorageConsentType.EXPLICIT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[StorageConsentType.IMPLICIT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$usercentrics$sdk$services$deviceStorage$models$StorageConsentType = ordinals;
    }
}

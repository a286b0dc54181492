/*
 * Builds, once at class initialization, a lookup from each StorageConsentAction ordinal to a fixed
 * case number from 1 to 8. Branching can then rely on the number rather than the enum's
 * declaration order; for example, DENY_ALL_SERVICES always yields 2.
 */
package consent;

import com.usercentrics.sdk.services.deviceStorage.models.StorageConsentAction;

public abstract class StorageConsentActionSwitchMap {
    public static final int[] $SwitchMap$com$usercentrics$sdk$services$deviceStorage$models$StorageConsentAction;

    static {
        // The array is sized to the enum's constant count at runtime, and slots left unassigned
        // stay 0, which matches no case number.
        int[] ordinals = new int[StorageConsentAction.values().length];
        // Each assignment is guarded on its own, so a constant missing from the library at runtime
        // only leaves its slot at 0 rather than failing class initialization.
        try {
            ordinals[StorageConsentAction.ACCEPT_ALL_SERVICES.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[StorageConsentAction.DENY_ALL_SERVICES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[StorageConsentAction.ESSENTIAL_CHANGE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[StorageConsentAction.INITIAL_PAGE_LOAD.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[StorageConsentAction.NON_EU_REGION.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[StorageConsentAction.SESSION_RESTORED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[StorageConsentAction.TCF_STRING_CHANGE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[StorageConsentAction.UPDATE_SERVICES.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$usercentrics$sdk$services$deviceStorage$models$StorageConsentAction = ordinals;
    }
}

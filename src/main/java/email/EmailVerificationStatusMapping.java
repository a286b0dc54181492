/*
 * Builds, once when the class loads, a table from each email verification status to a fixed case
 * number, so code can branch on a status through these numbers rather than on ordinals that shift
 * when the enum changes.
 */
package email;

import de.symetix.mappecc.client.android.common.restclient.models.CustomerModel;

public abstract class EmailVerificationStatusMapping {
    /**
     * Maps each EmailVerificationStatusEnum ordinal to a 1-based case number: VERIFIED 1,
     * EMAIL_NEEDED 2, EMAIL_FOR_VERIFICATION_SENT 3, CONFIRMATION_NEEDED 4.
     */
    public static final int[] $SwitchMap$de$eplus$mappecc$client$android$common$restclient$models$CustomerModel$EmailVerificationStatusEnum;

    static {
        // Sized to the enum's current number of values; any status not filled below keeps 0, which
        // matches no case.
        int[] is = new int[CustomerModel.EmailVerificationStatusEnum.values().length];
        try {
            // Each entry is guarded on its own, so if a status is missing, its NoSuchFieldError is
            // swallowed and the other entries are still filled.
            is[CustomerModel.EmailVerificationStatusEnum.VERIFIED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[CustomerModel.EmailVerificationStatusEnum.EMAIL_NEEDED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[CustomerModel.EmailVerificationStatusEnum.EMAIL_FOR_VERIFICATION_SENT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[CustomerModel.EmailVerificationStatusEnum.CONFIRMATION_NEEDED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$eplus$mappecc$client$android$common$restclient$models$CustomerModel$EmailVerificationStatusEnum = is;
    }
}

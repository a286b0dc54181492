/*
 * Builds two lookup tables from enum ordinal to a small case number, one for each email status
 * enum in CustomerModel. Each table has one slot per enum constant. Listed constants get 1-based
 * numbers in the order written, and every other slot stays 0. Each assignment is wrapped in a
 * catch for NoSuchFieldError, so a constant missing from the enum at run time leaves its slot at 0
 * instead of failing class setup.
 */
package app.email;

import de.symetix.mappecc.client.android.common.restclient.models.CustomerModel;

public abstract class EmailVerificationSwitchMap {
    public static final int[] $SwitchMap$de$eplus$mappecc$client$android$common$restclient$models$CustomerModel$EmailVerificationStatusEnum;
    public static final int[] $SwitchMap$de$eplus$mappecc$client$android$common$restclient$models$CustomerModel$EmailVerificationResetStatusEnum;

    static {
        // VERIFIED maps to 1, EMAIL_NEEDED to 2, EMAIL_FOR_VERIFICATION_SENT to 3 and
        // CONFIRMATION_NEEDED to 4.
        int[] verificationStatus = new int[CustomerModel.EmailVerificationStatusEnum.values().length];
        try {
            verificationStatus[CustomerModel.EmailVerificationStatusEnum.VERIFIED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            verificationStatus[CustomerModel.EmailVerificationStatusEnum.EMAIL_NEEDED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            verificationStatus[CustomerModel.EmailVerificationStatusEnum.EMAIL_FOR_VERIFICATION_SENT.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            verificationStatus[CustomerModel.EmailVerificationStatusEnum.CONFIRMATION_NEEDED.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$de$eplus$mappecc$client$android$common$restclient$models$CustomerModel$EmailVerificationStatusEnum = verificationStatus;
        // NONE maps to 1 and NEEDED to 2.
        int[] resetStatus = new int[CustomerModel.EmailVerificationResetStatusEnum.values().length];
        try {
            resetStatus[CustomerModel.EmailVerificationResetStatusEnum.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            resetStatus[CustomerModel.EmailVerificationResetStatusEnum.NEEDED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$de$eplus$mappecc$client$android$common$restclient$models$CustomerModel$EmailVerificationResetStatusEnum = resetStatus;
    }
}

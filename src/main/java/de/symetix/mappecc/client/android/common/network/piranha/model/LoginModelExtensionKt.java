package de.symetix.mappecc.client.android.common.network.piranha.model;

import de.symetix.mappecc.client.android.common.network.piranha.model.pojo.Input;

import java.util.List;

/**
 * Helpers on LoginModel.
 */
public final class LoginModelExtensionKt {

    private LoginModelExtensionKt() {
    }

    /**
     * Fills the input fields of the model's callback of the given type, in their order: the
     * session token, the super-user address, the phone-number flag and the number-login flag.
     * Fields the callback does not have are skipped; a model without such a callback is left as it
     * is.
     */
    public static void fillModelIfCallbackTypeExists(LoginModel model, String callbackType, String sessionToken,
                                                     String superUserIp, boolean phoneNumber, boolean numberLogin) {
        if (model == null || model.getCallbacks() == null || callbackType == null) {
            return;
        }
        Object[] values = {sessionToken, superUserIp, phoneNumber, numberLogin};
        for (LoginModel.Callback callback : model.getCallbacks()) {
            if (callback != null && callbackType.equals(callback.getType())) {
                List<Input> inputs = callback.getInput();
                if (inputs == null) {
                    return;
                }
                for (int i = 0; i < inputs.size() && i < values.length; i++) {
                    if (inputs.get(i) != null) {
                        inputs.get(i).setValue(values[i]);
                    }
                }
                return;
            }
        }
    }
}

package app.login;

import app.box7error.Box7ResultHandler;
import app.loginflow.LoginCallback;

import de.symetix.mappecc.client.android.common.network.piranha.model.LoginModel;
import de.symetix.mappecc.client.android.common.restclient.models.IccIdConversionModel;

import lowerlogin.LoginListener;

import result.Box7Result;

/**
 * Takes the answer of the ICCID conversion. A known SIM starts the SMS login for its number; a
 * SIM without usable ICCID (error code -4) or one the server refuses asks for the login without
 * ICCID; other errors go to the listener.
 */
public final class IccidConversionHandler extends Box7ResultHandler {
    public final LoginCallback callback;
    public final SmsLoginController controller;
    public final LoginModel loginModel;
    public final LoginListener listener;

    public IccidConversionHandler(final LoginCallback callback, final SmsLoginController controller,
                                  final LoginModel loginModel, final LoginListener listener) {
        super(null);
        this.callback = callback;
        this.controller = controller;
        this.loginModel = loginModel;
        this.listener = listener;
    }

    @Override
    public void onSuccess(final Object data) {
        final IccIdConversionModel conversion = (IccIdConversionModel) data;
        if (conversion == null || conversion.getMsisdn() == null || conversion.getMsisdn().isEmpty()) {
            listener.onNoIccidRequested();
            return;
        }
        controller.startSmsLogin(callback);
        listener.onSmsProgress();
        final String msisdn = conversion.getMsisdn();
        controller.loginClient.loginLower("NameCallback", msisdn, loginModel,
                new LowerLoginCallback(controller, listener) {
                    public boolean numberSent = loginModel != null;

                    @Override
                    public void onStep(final LoginModel step) {
                        if (!numberSent) {
                            // The first step asks for the number the SMS goes to.
                            numberSent = true;
                            controller.loginClient.loginLower("NameCallback", msisdn, step, this);
                        }
                        // Otherwise the server sent the SMS and waits for its one-time password.
                    }
                });
    }

    @Override
    public void proceed() {
    }

    @Override
    public void handleUnexpectedError(final Box7Result result) {
        if (result.errorCode == -4) {
            listener.onNoIccidRequested();
        } else {
            listener.onLoginFailure(-1);
        }
    }

    @Override
    public void handleForbidden() {
        listener.onNoIccidRequested();
    }

    @Override
    public void handleMaintenance() {
        listener.onBackStackCleared();
    }

    @Override
    public void handleNoInternet() {
        listener.onNetworkError();
    }

    @Override
    public void handleGenericError() {
        listener.onLoginFailure(-1);
    }

    @Override
    public void handleServerError(final Box7Result result) {
        listener.onLoginFailure(-1);
    }

    @Override
    public void handleNonFatal(final Box7Result result) {
        listener.onLoginFailure(-1);
    }

    @Override
    public void handleFlightMode() {
        listener.onNetworkError();
    }

    @Override
    public void handleUnauthorized() {
        listener.onLoginFailure(1);
    }
}

package app.login;

import de.symetix.mappecc.client.android.common.network.piranha.model.LoginModel;
import de.symetix.mappecc.client.android.common.network.piranha.model.pojo.Input;

import lowerlogin.LoginListener;

import java.util.List;

/**
 * Answers the password login: the server's first step gets the user name into its
 * NameCallback and the password into its PasswordCallback and is posted back.
 */
public final class PasswordLoginCallback extends LowerLoginCallback {
    public final String username;
    public final String password;
    public final boolean autofillDone;

    public PasswordLoginCallback(final SmsLoginController controller, final LoginListener listener,
                                 final String username, final String password, final boolean autofillDone) {
        super(controller, listener);
        this.username = username;
        this.password = password;
        this.autofillDone = autofillDone;
    }

    /** Set once the credentials were sent; a further step is then a failed login. */
    public boolean credentialsSent;

    @Override
    public void onStep(final LoginModel step) {
        if (credentialsSent) {
            listener.onLoginFailure(1);
            return;
        }
        boolean filled = false;
        if (step.getCallbacks() != null) {
            for (final LoginModel.Callback callback : step.getCallbacks()) {
                final List<Input> inputs = callback.getInput();
                if (inputs == null || inputs.isEmpty()) {
                    continue;
                }
                if ("NameCallback".equals(callback.getType())) {
                    inputs.get(0).setValue(username);
                    filled = true;
                } else if ("PasswordCallback".equals(callback.getType())) {
                    inputs.get(0).setValue(password);
                    filled = true;
                }
            }
        }
        if (!filled) {
            // A step without name and password fields cannot be answered here.
            listener.onLoginFailure(-1);
            return;
        }
        credentialsSent = true;
        controller.loginClient.postLoginRequest(step, this, "applogin/lower-login2-upwd");
    }

    @Override
    public void onLoggedIn(final String tokenId) {
        controller.autoFillDone = autofillDone;
        super.onLoggedIn(tokenId);
    }
}

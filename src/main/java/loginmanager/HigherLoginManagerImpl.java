package loginmanager;

import android.os.Handler;
import android.os.Looper;

import app.common.GsonFactory;
import app.loginprefs.LoginSelectionStore;
import app.network2.LoginRequester;

import de.symetix.mappecc.client.android.common.network.piranha.model.LoginModel;
import de.symetix.mappecc.client.android.common.network.piranha.model.pojo.Input;
import de.symetix.mappecc.client.common.remote.cookie.O2Cookiejar;

import java.io.IOException;
import java.util.List;

import loginflow.LoginStepListener;
import loginflow.PromptDisplayer;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Runs the higher login against the login server (applogin/higher-login2). The lower session
 * travels in the client's cookies and is named by its token (sessionUpgradeSSOTokenId, kept from
 * the last login). The server answers a finished login with a "tokenId" and a
 * further step with an "authId" and callbacks; a step asking for the password is answered with the
 * password of this session, or the listener is asked for one. Results reach the listener on the
 * main thread: 401 a wrong password (or, without one, a stored login that no longer holds), 403 a
 * blocked login, 503 maintenance.
 */
public final class HigherLoginManagerImpl implements HigherLoginManager, PromptDisplayer {

    /** The password given for the login of this session; null when none is known. */
    public static final class LoginSession {
        public String credential;
    }

    /** The server's pending step of the current login; null to start afresh. */
    public static final class StepCache {
        public LoginModel entry;
    }

    public final LoginRequester loginRequester;
    public final LoginSelectionStore loginSelectionStore;
    public final O2Cookiejar cookieJar;
    public final LoginSession loginSession = new LoginSession();
    public final StepCache cache = new StepCache();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public HigherLoginManagerImpl(final LoginRequester loginRequester,
                                  final LoginSelectionStore loginSelectionStore,
                                  final O2Cookiejar cookieJar) {
        this.loginRequester = loginRequester;
        this.loginSelectionStore = loginSelectionStore;
        this.cookieJar = cookieJar;
    }

    @Override
    public void login(final LoginStepListener listener, final boolean passwordVariant, final boolean forceAuth) {
        send(new HigherLoginCallback(listener, passwordVariant, forceAuth));
    }

    @Override
    public void loginWithPassword(final String password, final boolean passwordVariant, final boolean forceAuth,
                                  final LoginStepListener listener) {
        loginSession.credential = password;
        send(new HigherLoginCallback(listener, passwordVariant, forceAuth));
    }

    @Override
    public void changeLoginSelection(final boolean rememberMe, final boolean passwordVariant, final boolean forceAuth,
                                     final LoginStepListener listener) {
        if (!rememberMe && cookieJar != null) {
            cookieJar.clearPersistentMelmeVanCookie();
        }
        login(listener, passwordVariant, forceAuth);
    }

    /** The same as login. */
    @Override
    public void autoLogin(final LoginStepListener listener, final boolean passwordVariant, final boolean forceAuth) {
        login(listener, passwordVariant, forceAuth);
    }

    /** The same as changeLoginSelection. */
    @Override
    public void login(final boolean rememberMe, final boolean passwordVariant, final boolean forceAuth,
                      final LoginStepListener listener) {
        changeLoginSelection(rememberMe, passwordVariant, forceAuth, listener);
    }

    /** Posts the pending step (none at first), answered with the known password where it asks for one. */
    private void send(final HigherLoginCallback callback) {
        final LoginModel step = cache.entry;
        if (step != null && loginSession.credential != null && fill(step, loginSession.credential)) {
            callback.credentialsSent = true;
        }
        loginRequester.loginHigher(username(), sessionToken(), false, step, callback,
                callback.passwordVariant, callback.forceAuth);
    }

    /** The token of the session to upgrade: the last login's (lower or higher). */
    private String sessionToken() {
        final String token = loginSelectionStore.prefs.getString("sessionUpgradeSSOTokenId", "");
        return token != null ? token : "";
    }

    private String username() {
        final String msisdn = loginSelectionStore.prefs.getString("msisdn", "");
        return msisdn != null ? msisdn : "";
    }

    /** Writes the user name and the password into the step's fields; false if it asks for no password. */
    private boolean fill(final LoginModel step, final String password) {
        boolean asksPassword = false;
        if (step.getCallbacks() == null) {
            return false;
        }
        for (final LoginModel.Callback callback : step.getCallbacks()) {
            final List<Input> inputs = callback.getInput();
            if (inputs == null || inputs.isEmpty()) {
                continue;
            }
            if ("NameCallback".equals(callback.getType())) {
                inputs.get(0).setValue(username());
            } else if ("PasswordCallback".equals(callback.getType())) {
                inputs.get(0).setValue(password);
                asksPassword = true;
            }
        }
        return asksPassword;
    }

    /** Reads one answer of the login server and reports it on the main thread. */
    private final class HigherLoginCallback implements Callback {
        final LoginStepListener listener;
        final boolean passwordVariant;
        final boolean forceAuth;
        boolean credentialsSent;

        HigherLoginCallback(final LoginStepListener listener, final boolean passwordVariant, final boolean forceAuth) {
            this.listener = listener;
            this.passwordVariant = passwordVariant;
            this.forceAuth = forceAuth;
        }

        @Override
        public void onFailure(final Call call, final IOException e) {
            Timber.w(e, "higher login failed");
            mainHandler.post(listener::onNetworkError);
        }

        @Override
        public void onResponse(final Call call, final Response response) throws IOException {
            final int code = response.code();
            final String body;
            try {
                body = response.body() != null ? response.body().string() : "";
            } catch (IOException e) {
                Timber.w(e, "higher login answer not read");
                mainHandler.post(listener::onNetworkError);
                return;
            } finally {
                response.close();
            }
            mainHandler.post(() -> handle(code, body));
        }

        void handle(final int code, final String body) {
            if (code == 401) {
                cache.entry = null;
                if (credentialsSent) {
                    loginSession.credential = null;
                }
                listener.onError(1);
                return;
            }
            if (code == 403) {
                cache.entry = null;
                listener.onError(2);
                return;
            }
            if (code == 503) {
                listener.onClose();
                return;
            }
            if (code < 200 || code >= 300) {
                listener.onError(-1);
                return;
            }
            try {
                final JSONObject json = new JSONObject(body);
                if (json.has("tokenId")) {
                    cache.entry = null;
                    // The higher login opened a new session, which the next one upgrades.
                    loginSelectionStore.prefs.putString2("sessionUpgradeSSOTokenId", json.getString("tokenId"));
                    listener.onComplete();
                } else if (json.has("authId")) {
                    cache.entry = GsonFactory.createGson().fromJson(body, LoginModel.class);
                    answer();
                } else {
                    listener.onError(-1);
                }
            } catch (JSONException | RuntimeException e) {
                Timber.w(e, "unreadable higher login answer");
                listener.onError(-1);
            }
        }

        /** The server asks for a further step: the known password goes back once, else the user is asked. */
        void answer() {
            if (credentialsSent) {
                // The password was sent and the server asks again.
                cache.entry = null;
                loginSession.credential = null;
                listener.onError(1);
                return;
            }
            if (loginSession.credential == null) {
                listener.onPrompt();
                return;
            }
            if (!fill(cache.entry, loginSession.credential)) {
                // A step without a password field cannot be answered here.
                cache.entry = null;
                listener.onError(-1);
                return;
            }
            credentialsSent = true;
            loginRequester.loginHigher(username(), sessionToken(), false, cache.entry, this, passwordVariant, forceAuth);
        }
    }
}

package app.login;

import android.os.Handler;
import android.os.Looper;

import app.common.GsonFactory;
import app.network.callback.AbstractCallback;

import de.symetix.mappecc.client.android.common.network.piranha.model.LoginModel;

import lowerlogin.LoginListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;
import timber.log.Timber;

/**
 * Reads the login server's answer to a lower login request and tells the listener on the main
 * thread: a "tokenId" (with the account's "msisdn" and "tariffType") is a finished login, an "authId"
 * with callbacks is a further step for the subclass to answer, 401 is a wrong login, 403 a login the
 * SIM does not allow, 503 maintenance.
 */
public abstract class LowerLoginCallback extends AbstractCallback {
    public final SmsLoginController controller;
    public final LoginListener listener;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public LowerLoginCallback(final SmsLoginController controller, final LoginListener listener) {
        this.controller = controller;
        this.listener = listener;
    }

    /**
     * The server asks for another step. The default treats it as a failed login.
     */
    public void onStep(final LoginModel step) {
        listener.onLoginFailure(-1);
    }

    /** The login finished with a session token; the phone's SIM cards are stored for the next start's SIM change check. */
    public void onLoggedIn(final String tokenId) {
        controller.loginModel = null;
        // The higher login of this session names it (sessionUpgradeSSOTokenId).
        controller.loginPreferences.prefs.putString2("sessionUpgradeSSOTokenId", tokenId);
        controller.loginHelper.saveSimIccids();
        listener.onLoginReady();
    }

    @Override
    public void onFailure(final Call call, final IOException e) {
        super.onFailure(call, e);
        Timber.w(e, "lower login failed");
        mainHandler.post(listener::onNetworkError);
    }

    @Override
    public void onResponse(final Call call, final Response response) throws IOException {
        super.onResponse(call, response);
        final int code = response.code();
        final String body;
        try {
            body = response.body() != null ? response.body().string() : "";
        } catch (IOException e) {
            Timber.w(e, "lower login answer not read");
            mainHandler.post(listener::onNetworkError);
            return;
        } finally {
            response.close();
        }
        mainHandler.post(() -> handle(code, body));
    }

    public final void handle(final int code, final String body) {
        if (code == 401) {
            listener.onLoginFailure(1);
            return;
        }
        if (code == 403) {
            listener.onNoIccidRequested();
            return;
        }
        if (code == 503) {
            listener.onBackStackCleared();
            return;
        }
        if (code < 200 || code >= 300) {
            listener.onLoginFailure(-1);
            return;
        }
        try {
            final JSONObject json = new JSONObject(body);
            if (json.has("tokenId")) {
                // The session's phone number and tariff type, which the login screen and the splash read.
                controller.loginPreferences.prefs.putString2("msisdn", json.optString("msisdn", ""));
                controller.loginPreferences.prefs.putString2("tariff_type", json.optString("tariffType", ""));
                onLoggedIn(json.getString("tokenId"));
            } else if (json.has("authId")) {
                final LoginModel step = GsonFactory.createGson().fromJson(body, LoginModel.class);
                controller.loginModel = step;
                onStep(step);
            } else {
                listener.onLoginFailure(-1);
            }
        } catch (JSONException | RuntimeException e) {
            Timber.w(e, "unreadable login answer");
            listener.onLoginFailure(-1);
        }
    }
}

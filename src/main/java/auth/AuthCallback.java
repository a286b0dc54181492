/*
 * Network callback for the login server that acts only when kind is 1, treating owner as a
 * ChangePasswordPresenter: a failure closes its dialogs and shows a network error, and an answer
 * closes its dialogs and picks a success or error dialog from the status and the parsed body.
 */
package auth;

import java.io.IOException;

import app.customer.personaldata.ChangePasswordPresenter;
import app.network.callback.AbstractCallback;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.CallbackDispatcher;
import de.symetix.mappecc.client.android.feature.customer.ChangePasswordActivity;

import dialog.DialogIconType;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Answer of an authentication step on the login server; {@code kind} selects the flow that
 * {@code owner} belongs to. Kind 1 is the password change (ChangePasswordPresenter).
 */
public final class AuthCallback extends AbstractCallback {

    public final int kind;
    public final Object owner;

    public AuthCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // The base class handling runs first for every kind, before the kind check.
        super.onFailure(call, e);
        if (kind == 1) {
            ChangePasswordPresenter presenter = (ChangePasswordPresenter) owner;
            presenter.baseView.dismissDialogs();
            presenter.baseView.showNetworkError();
        }
    }

    /**
     * Kind 1: a successful answer shows the password-changed dialog; an answer whose callbacks
     * report a known-leaked ("pwned") password, or any other failure, shows the invalid-password
     * error.
     */
    @Override
    public void onResponse(Call call, Response response) throws IOException {
        super.onResponse(call, response);
        if (kind != 1) {
            return;
        }
        ChangePasswordPresenter presenter = (ChangePasswordPresenter) owner;
        // The body is read once here, since an OkHttp body can be consumed only once; a missing
        // body becomes null, which isPwned treats as not leaked.
        String body = response.body() != null ? response.body().string() : null;
        presenter.baseView.dismissDialogs();
        // So a 2xx answer whose body cannot be parsed or has no callbacks counts as success.
        if (response.isSuccessful() && !isPwned(body)) {
            ChangePasswordActivity activity = (ChangePasswordActivity) presenter.view;
            activity.showIconDialog(0, R.string.popup_success_change_pw_header, new CallbackDispatcher(8, activity),
                    R.string.popup_generic_ok, DialogIconType.SUCCESS);
        } else {
            presenter.baseView.showIconDialog(0, R.string.popup_error_change_pw_invalid_pw_header, null,
                    R.string.popup_generic_ok, DialogIconType.FAILURE);
        }
    }

    /**
     * Looks for any entry of the callbacks array whose output array
     * ChangePasswordPresenter.isPwnedPasswordError accepts; {"callbacks":[{"output":[...]}]} is
     * checked entry by entry and stops at the first match.
     */
    private static boolean isPwned(String body) {
        if (body == null) {
            return false;
        }
        try {
            JSONObject json = new JSONObject(body);
            if (!json.has("callbacks")) {
                return false;
            }
            org.json.JSONArray callbacks = json.getJSONArray("callbacks");
            for (int i = 0; i < callbacks.length(); i++) {
                JSONObject callback = callbacks.getJSONObject(i);
                if (callback.has("output") && ChangePasswordPresenter.isPwnedPasswordError(callback.getJSONArray("output"))) {
                    return true;
                }
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }
}

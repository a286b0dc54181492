/*
 * Handles the reply to the first request of a password-change sign-in. From a successful JSON
 * reply it fills in the old and new passwords and posts that step to the authenticate endpoint,
 * whose answer goes to an AuthCallback of kind 1 on the owner. A failed call closes the owner's
 * dialogs before the base failure handling runs.
 */
package app.customer.personaldata;

import app.login2.LoginUrlBuilder;
import app.network.callback.AbstractCallback;
import auth.AuthCallback;
import io.Logger3;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SignInCallback extends AbstractCallback {
    public final ChangePasswordPresenter owner;
    public final String oldPassword;
    public final String newPassword;

    public SignInCallback(ChangePasswordPresenter owner, String oldPassword, String newPassword) {
        this.owner = owner;
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }

    @Override
    public void onFailure(final Call call, final IOException e) {
        this.owner.baseView.dismissDialogs();
        super.onFailure(call, e);
    }

    @Override
    public void onResponse(final Call call, final Response response) throws IOException {
        // An unsuccessful status or a missing body sends nothing further; only the base handling
        // runs.
        if (response.isSuccessful() && response.body() != null) {
            // string() reads and consumes the whole body, so the body is read just once, here.
            final String responseBody = response.body().string();
            final String password = this.oldPassword;
            final String confirmPassword = this.newPassword;
            final ChangePasswordPresenter owner = this.owner;
            Logger3.logger.debug("entered...");
            JSONObject requestJson = null;
            try {
                requestJson = new JSONObject(responseBody);
                // Fills the two passwords into the first two callbacks of the authentication step.
                if (requestJson.has("callbacks") && requestJson.get("callbacks") instanceof JSONArray) {
                    // The old password goes into callback 0 and the new one into callback 1, each
                    // in the first entry of that callback's input array. If "callbacks" is missing
                    // or not an array, the parsed reply is posted back unchanged.
                    requestJson.getJSONArray("callbacks").getJSONObject(0).getJSONArray("input").getJSONObject(0)
                            .put("value", password);
                    requestJson.getJSONArray("callbacks").getJSONObject(1).getJSONArray("input").getJSONObject(0)
                            .put("value", confirmPassword);
                }
            } catch (JSONException e) {
                // A parse failure leaves requestJson null, and nothing is sent. A failure while
                // filling in, such as fewer than two callbacks, is only logged, and the parsed
                // object is still posted.
                Logger3.logger.debug("Exception : " + e);
            }
            if (requestJson != null) {
                final AuthCallback authCallback = new AuthCallback(1, owner);
                final LoginUrlBuilder signInClient = owner.loginUrlBuilder;
                final RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        String.valueOf(requestJson));
                // The JSON goes to loginBaseUrl() plus the authenticate path, naming the
                // ChangePassword service with ForceAuth=true.
                final Request request = new Request.Builder()
                        .url(signInClient.loginBaseUrl()
                                + "signin/json/authenticate?authIndexType=service&authIndexValue=ChangePassword&ForceAuth=true")
                        .addHeader("Content-Type", "application/json")
                        .addHeader("Accept-API-Version", "protocol=1.0,resource=2.1").post(body).build();
                // enqueue sends asynchronously, so the answer arrives on the AuthCallback, not
                // here.
                signInClient.httpClient.newCall(request).enqueue(authCallback);
            }
        }
        // The base handling runs for every response, after any follow-up request has been queued.
        super.onResponse(call, response);
    }
}

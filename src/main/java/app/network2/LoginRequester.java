/*
 * Sends the two login POST calls, higher and lower, to URLs built from the PrimaryStorage resolver
 * and a fixed app name. Each call may first fill the LoginModel through
 * fillModelIfCallbackTypeExists. It then serialises the model with Gson, wraps it in a JSON POST
 * from RequestFactory and enqueues it on this class's OkHttpClient, so the caller's Callback gets
 * the result asynchronously. loginLower hands off to postLoginRequest, while loginHigher builds
 * its request inline because it adds query parameters.
 */
package app.network2;

import app.common.AccountPreferences;
import app.common.GsonFactory;
import app.common.SimInfoProvider;
import app.common.TestEnvironment;

import app.environment.PrimaryStorage;

import app.logging.HttpLoggingInterceptor2;

import okhttp3.Callback;

import app.topup.overview.TopUpFormUtils;

import de.symetix.mappecc.client.android.common.network.piranha.model.LoginModel;
import de.symetix.mappecc.client.android.common.network.piranha.model.LoginModelExtensionKt;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class LoginRequester {

    public final OkHttpClient client;
    public final String appName;
    public final PrimaryStorage urlResolver;
    public final AccountPreferences config;
    public final SimInfoProvider session;

    public LoginRequester(OkHttpClient okHttpClient,
                          PrimaryStorage urlResolver,
                          AccountPreferences config,
                          SimInfoProvider session) {
        this.urlResolver = urlResolver;
        // OkHttp's newBuilder shares the dispatcher with the original client, so the dispatcher
        // registered below is the one this copy actually uses.
        OkHttpClient.Builder builder = okHttpClient.newBuilder();
        this.client = builder.build();
        if (TestEnvironment.isEspressoPresent()) {
            Dispatcher dispatcher = okHttpClient.dispatcher();
            TestEnvironment.pendingA.add(dispatcher);
        }
        this.appName = "examplebrand";
        this.config = config;
        this.session = session;
    }

    public final void loginHigher(final String username,
                                  final String sessionUpgradeSSOTokenId,
                                  final boolean phoneNumberLogin,
                                  final LoginModel requestBody,
                                  final Callback requestCallback,
                                  boolean sendPortal,
                                  boolean forceAuth) {

        // With base URL B, token T and both flags true, the result is B +
        // "applogin/higher-login2-upwd?sessionUpgradeSSOTokenId=T&ForceAuth=true".
        String applogin2 = "applogin/higher-login2";
        if (sendPortal) {
            applogin2 += "-upwd";
        }

        String url = urlResolver.getUrl(appName) + applogin2
                + "?sessionUpgradeSSOTokenId=" + sessionUpgradeSSOTokenId;

        if (forceAuth) {
            url = TopUpFormUtils.concatStrings(url, "&ForceAuth=true");
        }

        // A null body skips filling but still reaches Gson below. Gson's toJson(null) yields
        // "null", which setJsonBody ignores, so the empty POST body from createJsonPost stays.
        if (requestBody != null) {
            String superUserIp = AccountPreferences.getSuperUserIp();
            // Here the callback type is the empty string and the number-login flag comes only from
            // session.isNumberLogin(). loginLower also counts SIM login.
            LoginModelExtensionKt.fillModelIfCallbackTypeExists(
                    requestBody,
                    "",
                    username,
                    superUserIp,
                    phoneNumberLogin,
                    session.isNumberLogin());
        }

        HttpLoggingInterceptor2.callTag = "melmeVan";
        RequestFactory requestFactory = RequestFactory.createJsonPost();
        requestFactory.setUrl(url);
        requestFactory.requestBuilder
                .addHeader("Accept-API-Version", "resource=2.0, protocol=1.0");

        String json = GsonFactory.createGson().toJson(requestBody);
        requestFactory.setJsonBody(json);
        Request httpRequest = requestFactory.requestBuilder.build();
        // enqueue returns at once; the response or failure is delivered to requestCallback on the
        // client's dispatcher threads.
        client.newCall(httpRequest).enqueue(requestCallback);
    }

    public final void loginLower(final String callbackType,
                                 final String sessionToken,
                                 final LoginModel requestBody,
                                 final Callback requestCallback) {

        if (requestBody != null) {
            // SIM login counts as number login here, and phoneNumberLogin is always passed as
            // true.
            boolean numberLogin = session.isNumberLogin() || session.isSimLogin();
            String superUserIp = AccountPreferences.getSuperUserIp();
            LoginModelExtensionKt.fillModelIfCallbackTypeExists(
                    requestBody,
                    callbackType,
                    sessionToken,
                    superUserIp,
                    true,
                    numberLogin);
        }

        postLoginRequest(requestBody, requestCallback, "applogin/lower-login2");
    }

    public final void postLoginRequest(LoginModel requestBody,
                                       Callback requestCallback,
                                       String loginUrl) {
        RequestFactory requestFactory = RequestFactory.createJsonPost();
        HttpLoggingInterceptor2.callTag = "login2";
        requestFactory.setUrl(urlResolver.getUrl(appName) + loginUrl);
        requestFactory.requestBuilder
                .addHeader("Accept-API-Version", "resource=2.0, protocol=1.0");

        // For a null model the body text is the empty string rather than "null", so setJsonBody
        // swaps in a zero-length JSON body.
        String json = "";
        if (requestBody != null) {
            json = GsonFactory.createGson().toJson(requestBody);
        }
        requestFactory.setJsonBody(json);
        Request httpRequest = requestFactory.requestBuilder.build();
        client.newCall(httpRequest).enqueue(requestCallback);
    }

}

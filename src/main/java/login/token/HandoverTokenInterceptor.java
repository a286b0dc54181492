/*
 * Holds the header name used for a handover token, a shared companion instance and a store field
 * that nothing in this class assigns.
 */
package login.token;

import app.network2.LoginRequester;

public final class HandoverTokenInterceptor implements HandoverTokenProvider {

    public static final HandoverTokenCompanion Companion;
    public static final String HANDOVER_TOKEN_HEADER;
    public LoginRequester handoverTokenStore;

    static {
        Companion = new HandoverTokenCompanion(0);
        HANDOVER_TOKEN_HEADER = "X-handover_token";
    }
}

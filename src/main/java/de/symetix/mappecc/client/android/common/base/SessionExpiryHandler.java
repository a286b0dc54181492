/*
 * Handles an expired session for one BaseView2, with its cookie, session and token collaborators
 * injected from the application injector in the constructor. The static onSessionExpired clears
 * the shared isExpiryHandled flag, wipes the login client's cookies and the stored user data, and
 * then shows the expired-login dialog. That dialog's confirm reports login success through
 * B2PNavigationCallback step 0.
 */
package de.symetix.mappecc.client.android.common.base;

import timber.log.Timber;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.common.remote.cookie.O2Cookiejar;

import cookie.CookieHandler;
import dialog.DialogIconType;
import app.lowerlogin.LowerLoginManager;
import app.sim.SimDataManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SessionExpiryHandler {
    /**
     * Static, so one flag is shared by every handler and by LoginFlowCallback.
     */
    public static final AtomicBoolean isExpiryHandled;
    public final BaseView2 view;
    CookieHandler cookieHandler;
    SimDataManager sessionManager;
    LowerLoginManager tokenManager;

    public SessionExpiryHandler(final BaseView2 view) {
        B2PApplication.injector.injectSessionExpiryHandler(this);
        this.view = view;
    }

    static {
        isExpiryHandled = new AtomicBoolean(false);
    }

    public static void onSessionExpired(final SessionExpiryHandler sessionExpiryHandler) {
        Timber.d("entered...", new Object[0]);
        SessionExpiryHandler.isExpiryHandled.set(false);
        final SimDataManager sessionManager = sessionExpiryHandler.sessionManager;
        ((O2Cookiejar) sessionManager.loginRequester.client.cookieJar()).clearCookies();
        sessionManager.clearUserData();
        sessionExpiryHandler.view.showIconDialog(0, R.string.popup_error_login_expired_text, new B2PNavigationCallback(sessionExpiryHandler.view, 0), 0, DialogIconType.FAILURE);
    }
}

/*
 * Answers a WebView SSL error when run: kind 0 tells the SslErrorHandler to go on with the load,
 * and any other kind cancels it.
 */
package de.symetix.mappecc.client.android.common.base;

import android.webkit.SslErrorHandler;
import app.callback.CleanupAction;

public final class SslErrorAction implements CleanupAction {
    public final SslErrorHandler handler;
    public final int kind;

    public SslErrorAction(SslErrorHandler sslErrorHandler, int kind) {
        this.kind = kind;
        handler = sslErrorHandler;
    }

    @Override
    public final void perform() {
        SslErrorHandler sslErrorHandler = handler;

        // The handler waits for one of these answers, so every kind calls exactly one of proceed
        // or cancel.
        switch (kind) {
            case 0:
                sslErrorHandler.proceed();
                return;
            default:
                sslErrorHandler.cancel();
        }
    }
}

/*
 * UiHandler with no real UI behind it.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import app.handlers.UiHandler;
import app.model.UiState;
import app.options.CookieInfoOptions;

import kotlin.jvm.internal.Intrinsics;
public final class NoOpUiHandler implements UiHandler {
    @Override
    public final UiState getUiState() {
        // Reports no UI state at all.
        return null;
    }

    @Override
    public final void openCookieInfo(String cookieInfoURL, Function0 dismissHandler, CookieInfoOptions options) {
        Intrinsics.checkNotNullParameter(cookieInfoURL, "cookieInfoURL");

        // Calls dismissHandler at once without opening the URL; the handler is not null-checked,
        // so a null one throws here.
        dismissHandler.invoke();
    }
}

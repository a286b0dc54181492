package app.ui;

import app.callbacks.Callback;
import app.handlers.UiHandler;
import app.model.UiState;
import app.options.CookieInfoOptions;

import xm.o_2;

public final class NoOpUiHandler implements UiHandler {
    @Override
    public final UiState getUiState() {
        // Always null, so callers must handle a missing UI state.
        return null;
    }

    @Override
    public final void openCookieInfo(String cookieInfoURL, Callback dismissHandler, CookieInfoOptions options) {
        o_2.f(cookieInfoURL, "cookieInfoURL");

        // Nothing is opened. The dismiss callback runs at once and must not be null.
        dismissHandler.invoke();
    }
}

package app.detail;

import app.message.MessageService;

/**
 * The detail screen; AppComponent.injectDetailScreen sets its presenter.
 */
public final class DetailScreen {
    public MessageService presenter;
}

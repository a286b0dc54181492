package app.overview;

import app.offer.OfferService;

/**
 * The overview screen; AppComponent.injectOverviewScreen sets its presenter.
 */
public final class OverviewScreen {
    public OfferService presenter;
}

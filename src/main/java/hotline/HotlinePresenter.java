package hotline;

import localization.Localizer;

/**
 * Presenter of the postpaid options page that offers the hotline: it gives the configured hotline
 * number (through its localizer) to the dial button.
 */
public final class HotlinePresenter {

    public final Localizer localizer;

    public HotlinePresenter(Localizer localizer) {
        this.localizer = localizer;
    }
}

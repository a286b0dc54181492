/*
 * Holds the two dependencies the overview screen's presenter receives at construction, the
 * localizer and stored login selection, fixed afterwards.
 */
package app.offer;

import app.loginprefs.LoginSelectionStore;
import localization.Localizer;

/**
 * The presenter of the overview screen (ServicesModule.provideOfferService).
 */
public final class OfferService {
    public final Localizer localizer;
    public final LoginSelectionStore loginPreferences;

    public OfferService(Localizer localizer, LoginSelectionStore loginPreferences) {
        this.localizer = localizer;
        this.loginPreferences = loginPreferences;
    }
}

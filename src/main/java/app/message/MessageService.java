/*
 * Holds the two dependencies the detail screen's presenter receives at construction, the localizer
 * and stored login selection, fixed afterwards.
 */
package app.message;

import app.loginprefs.LoginSelectionStore;
import localization.Localizer;

/**
 * The presenter of the detail screen (ServicesModule.provideMessageService).
 */
public final class MessageService {
    public final Localizer localizer;
    public final LoginSelectionStore loginPreferences;

    public MessageService(Localizer localizer, LoginSelectionStore loginPreferences) {
        this.localizer = localizer;
        this.loginPreferences = loginPreferences;
    }
}

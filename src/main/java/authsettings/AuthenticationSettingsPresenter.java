package authsettings;

import java.util.Collections;
import java.util.Map;

import app.common.ErrorMessageMapper;
import app.common.NetworkStatus;
import app.loginprefs.LoginSelectionStore;
import app.loginprefs.SelectionMode;
import app.network2.LoginRequester;
import de.symetix.mappecc.client.android.common.base.BaseLoginPresenter;
import de.symetix.mappecc.client.android.common.base.BaseView;
import de.symetix.mappecc.client.android.feature.customer.authenticationsettings.AuthenticationSettingsActivity;
import de.symetix.mappecc.client.common.remote.cookie.O2Cookiejar;
import error2.TrackingHelper;
import error2.UserPreferences;
import localization.Localizer;
import loginmanager.HigherLoginManager;
import tracking.TrackingEvent2;

/**
 * Presenter of the authentication settings screen. Changing the option changes the login selection
 * mode through the higher login manager (BaseLoginPresenter); selection holds the mode that was
 * active before the change, so a cancelled change can put it back.
 */
public final class AuthenticationSettingsPresenter extends BaseLoginPresenter implements BaseView {
    public final AuthenticationSettingsActivity view;
    public final LoginRequester httpClientHolder;
    public final O2Cookiejar o2Cookiejar;
    public SelectionMode selection;

    public AuthenticationSettingsPresenter(AuthenticationSettingsActivity view, Localizer localizer, LoginSelectionStore loginPreferences,
                                           HigherLoginManager melmeVanManager, LoginRequester loginClient, ErrorMessageMapper errorUtils,
                                           NetworkStatus networkUtils, TrackingHelper trackingHelper, O2Cookiejar o2Cookiejar,
                                           UserPreferences userPreferences) {
        super(view, melmeVanManager, loginPreferences, localizer, errorUtils, networkUtils, trackingHelper, userPreferences);
        this.view = view;
        this.httpClientHolder = loginClient;
        this.o2Cookiejar = o2Cookiejar;
        this.selection = loginPreferences.getMelmeVanSelection();
    }

    /** Logs in with the password entered in the dialog. */
    public final void verifyPassword(String password, boolean hl1, boolean hl2) {
        loginWithPassword(password, hl1, hl2);
    }

    /** Puts the persistent (automatic) mode back. */
    public final void restorePersistentLogin() {
        preferences.setMelmeVanSelection(SelectionMode.AUTOMATIC);
        refreshSelection();
    }

    /** Puts the biometric mode back. */
    public final void restoreBiometricLogin() {
        preferences.setMelmeVanSelection(SelectionMode.BIOMETRIC);
        refreshSelection();
    }

    /** Reads the stored mode and shows it. */
    public final void refreshSelection() {
        selection = preferences.getMelmeVanSelection();
        view.showSelection(selection);
    }

    /** Stores the mode that was active before the change again and shows it. */
    public final void restoreSelection() {
        if (selection != null) {
            preferences.setMelmeVanSelection(selection);
        }
        refreshSelection();
    }

    /** The change went through: the stored mode becomes the current one. */
    public final void confirmSelection() {
        refreshSelection();
    }

    /** The login went through (BaseLoginCallback.onComplete): as hideLoginScreen. */
    @Override
    public final void onLoginCancelled() {
        hideLoginScreen();
    }

    @Override
    public final void hideLoginScreen() {
        view.dismissDialogs();
        confirmSelection();
    }

    @Override
    public final void showLoginScreen() {
        view.showPasswordDialog();
    }

    @Override
    public final void showLoginError(int errorCode) {
        restoreSelection();
    }

    @Override
    public final void showData(Object data) {
    }

    @Override
    public final void refresh() {
        refreshSelection();
    }

    @Override
    public final void hideLoading() {
    }

    @Override
    public final void showError() {
    }

    @Override
    public final void onPauseView() {
    }

    @Override
    public final void onResumeView() {
        refreshSelection();
    }

    @Override
    public final void clearState() {
    }

    @Override
    public final TrackingEvent2 getTracker() {
        return TrackingEvent2.DO_NOT_TRACK;
    }

    @Override
    public final Map getParams() {
        return Collections.emptyMap();
    }
}

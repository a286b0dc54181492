/*
 * Constructs LoginWithNoIccidBottomSheetPresenter from user preferences and the lower-login
 * manager. It is reached through a module object made with the marker constructor.
 */
package app.di2;

import dagger.Provides;
import error2.UserPreferences;
import app.lowerlogin.LowerLoginManager;
import app.login.bottomsheet.LoginWithNoIccidBottomSheetPresenter;
import app.login.bottomsheet.LoginWithNoIccidBottomSheetView;

@SuppressWarnings("UtilityClass")
public final class LoginPreferencesModule {
    // the argument is ignored; it only tells this constructor apart from the private one
    public LoginPreferencesModule(int marker) {
        this();
    }

    private LoginPreferencesModule() {
    }

    /**
     * Non-static and unscoped: a module instance is needed, and each call creates a new presenter.
     */
    @Provides
    public final LoginWithNoIccidBottomSheetView provideLoginPreferences(
            UserPreferences userPreferences,
            LowerLoginManager lowerLoginManager
    ) {
        return new LoginWithNoIccidBottomSheetPresenter(userPreferences, lowerLoginManager);
    }
}

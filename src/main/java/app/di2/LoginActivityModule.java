/*
 * Wiring for the login screen reached without an ICCID. The activity is aliased as BaseView2 and
 * the bottom sheet as LoginPreferencesGateway. The bottom sheet's view interface is supplied by
 * delegating to a shared LoginPreferencesModule object.
 */
package app.di2;

import dagger.Binds;
import dagger.Provides;
import de.symetix.mappecc.client.android.common.base.BaseView2;
import de.symetix.mappecc.client.android.feature.lowerLogin.LoginForNoIccidActivity;
import error2.UserPreferences;
import app.lowerlogin.LowerLoginManager;
import app.login.bottomsheet.LoginPreferencesGateway;
import app.login.bottomsheet.LoginWithNoIccidBottomSheet;
import app.login.bottomsheet.LoginWithNoIccidBottomSheetView;

public abstract class LoginActivityModule {
    /**
     * Any consumer in this graph that requests BaseView2 receives the LoginForNoIccidActivity
     * instance, which must itself be bound.
     */
    @Binds
    public abstract BaseView2 bindB2PView(LoginForNoIccidActivity activity);

    /**
     * The bottom-sheet fragment must itself be bound in the graph; this only exposes it as the
     * gateway.
     */
    @Binds
    public abstract LoginPreferencesGateway bindLoginPreferencesGateway(LoginWithNoIccidBottomSheet fragment);

    public static final LoginPreferencesModule loginPreferencesModule = new LoginPreferencesModule(0);

    @Provides
    public static final LoginWithNoIccidBottomSheetView provideLoginPreferencesFromModule(
            UserPreferences userPreferences,
            LowerLoginManager lowerLoginManager
    ) {
        // Each call builds a new LoginWithNoIccidBottomSheetPresenter from the preferences and the
        // lower-login manager.
        return loginPreferencesModule.provideLoginPreferences(userPreferences, lowerLoginManager);
    }
}

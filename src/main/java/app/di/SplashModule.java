/*
 * Wires the splash screen. SplashActivity is exposed as SplashView, and a static provider gathers
 * the twelve collaborators SplashPresenter needs, among them permission checking, performance
 * timing, update management, several preference stores, tracking, offline data and the user model.
 */
package app.di;

import dagger.Binds;
import dagger.Provides;

import app.common.AccountPreferences;
import app.common.PermissionChecker;
import app.loginprefs.LoginSelectionStore;
import app.loginprefs.PreferenceHolder;
import app.splash.SplashPresenter;
import app.splash.SplashView;
import localization.Localizer;
import de.symetix.mappecc.client.android.common.network.box7.performance.PerformanceTimingManager2;
import de.symetix.mappecc.client.android.common.network.moe.MoeUpdateManager;
import de.symetix.mappecc.client.android.feature.splashscreen.SplashActivity;
import de.symetix.mappecc.client.common.domain.models.UserModel;
import offline.OfflineRepository;
import error2.TrackingHelper;
import error2.UserPreferences;

public abstract class SplashModule {

    /**
     * Only retypes the activity, so SplashActivity itself must be available in the component for
     * this binding to resolve.
     */
    @Binds
    public abstract SplashView bindSplashView(SplashActivity activity);

    /**
     * Despite its name, this returns a SplashPresenter. It is unscoped, so each injection
     * constructs a new presenter, and the twelve arguments are forwarded unchecked in the order
     * they are declared.
     */
    @Provides
    public static SplashPresenter provideSplashViewModel(SplashView splashView,
                                                         PermissionChecker permissionChecker,
                                                         PerformanceTimingManager2 performanceTimingManager,
                                                         MoeUpdateManager moeUpdateManager,
                                                         Localizer localizer,
                                                         PreferenceHolder timeoutPreferences,
                                                         UserPreferences userPreference,
                                                         TrackingHelper trackingHelper,
                                                         AccountPreferences accountPreferences,
                                                         OfflineRepository iOfflineRepository,
                                                         LoginSelectionStore loginPreferences,
                                                         UserModel userModel) {
        return new SplashPresenter(splashView, permissionChecker, performanceTimingManager, moeUpdateManager, localizer, timeoutPreferences, userPreference, trackingHelper, accountPreferences, iOfflineRepository, loginPreferences, userModel);
    }
}

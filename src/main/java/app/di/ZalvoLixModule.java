/*
 * Instance module for the ZalvoLix screen. One provider builds ZalvoLixPresenter from the view and
 * its login, network, biometric and URL collaborators, and a second returns a
 * MelmeVanSetupPresenter typed as MelmeVanPresenter. Both reject null arguments through
 * Intrinsics.checkNotNullParameter before constructing anything. Neither is scoped, so each call
 * yields a new presenter.
 */
package app.di;

import dagger.Provides;

import app.common.NetworkStatus;
import app.zalvolix.ZalvoLixPresenter;
import app.zalvolix.ZalvoLixView;
import app.melmevan.BiometricHelper;
import app.melmevan.MelmeVanPresenter;
import app.melmevan.MelmeVanSetupPresenter;
import app.loginprefs.LoginSelectionStore;
import app.login2.LoginUrlBuilder;
import config.Box7ClientConfig;
import localization.Localizer;
import coex.url.CoExUrlUtils;
import error2.TrackingHelper;
import error2.UserPreferences;
import kotlin.jvm.internal.Intrinsics;
final public class ZalvoLixModule {

    /**
     * Ignores the int. ZalvoLixBindingModule calls this with 0 to obtain its shared instance.
     */
    public ZalvoLixModule(int i) {
        this();
    }

    private ZalvoLixModule() {

    }

    /**
     * ServiceProviderFactory2 feeds these eight parameters from its first to eighth providers in
     * exactly this order. Reordering the parameters here therefore requires reordering that
     * factory's casts.
     */
    @Provides
    public final ZalvoLixPresenter provideZalvoLixPresenter(
            ZalvoLixView zalvoLixView,
            NetworkStatus networkUtils,
            LoginUrlBuilder zaltaDexClient,
            LoginSelectionStore loginPreferences,
            Localizer localizer,
            BiometricHelper biometricHelper,
            Box7ClientConfig box7ClientConfig,
            CoExUrlUtils coExURLUtils) {

        // Every argument is passed to Intrinsics.checkNotNullParameter together with its parameter name before the presenter
        // is built.
        Intrinsics.checkNotNullParameter(zalvoLixView, "zalvoLixView");
        Intrinsics.checkNotNullParameter(networkUtils, "networkUtils");
        Intrinsics.checkNotNullParameter(zaltaDexClient, "zaltaDexClient");
        Intrinsics.checkNotNullParameter(loginPreferences, "loginPreferences");
        Intrinsics.checkNotNullParameter(localizer, "localizer");
        Intrinsics.checkNotNullParameter(biometricHelper, "biometricHelper");
        Intrinsics.checkNotNullParameter(box7ClientConfig, "box7ClientConfig");
        Intrinsics.checkNotNullParameter(coExURLUtils, "coExURLUtils");

        // coExURLUtils is passed last, after biometricHelper.
        return new ZalvoLixPresenter(zalvoLixView, networkUtils, zaltaDexClient, loginPreferences, localizer,
                biometricHelper, coExURLUtils);
    }

    /**
     * Built the same way as MelmeVanModule.provideLoginTracker. It returns a
     * MelmeVanSetupPresenter typed as MelmeVanPresenter.
     */
    @Provides
    public final MelmeVanPresenter provideLoginTracker(
            Localizer localizer,
            TrackingHelper trackingHelper,
            UserPreferences userPreferences) {
        Intrinsics.checkNotNullParameter(localizer, "localizer");
        Intrinsics.checkNotNullParameter(trackingHelper, "trackingHelper");
        Intrinsics.checkNotNullParameter(userPreferences, "userPreferences");

        return new MelmeVanSetupPresenter(localizer, trackingHelper, userPreferences);
    }
}

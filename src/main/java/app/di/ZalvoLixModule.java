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
import clientconfig.Box7ClientConfig;
import localization.Localizer;
import coex.url.CoExUrlUtils;
import error2.TrackingHelper;
import error2.UserPreferences;
import xm.o_2;

final public class ZalvoLixModule {

    /**
     * The int argument is ignored. The no-arg constructor is private, so this is the only way to
     * create the module.
     */
    public ZalvoLixModule(int i) {
        this();
    }

    private ZalvoLixModule() {

    }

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

        // Every argument is passed to o_2.f together with its parameter name before the presenter
        // is built.
        o_2.f(zalvoLixView, "zalvoLixView");
        o_2.f(networkUtils, "networkUtils");
        o_2.f(zaltaDexClient, "zaltaDexClient");
        o_2.f(loginPreferences, "loginPreferences");
        o_2.f(localizer, "localizer");
        o_2.f(biometricHelper, "biometricHelper");
        o_2.f(box7ClientConfig, "box7ClientConfig");
        o_2.f(coExURLUtils, "coExURLUtils");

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
        o_2.f(localizer, "localizer");
        o_2.f(trackingHelper, "trackingHelper");
        o_2.f(userPreferences, "userPreferences");

        return new MelmeVanSetupPresenter(localizer, trackingHelper, userPreferences);
    }
}

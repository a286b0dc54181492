/*
 * Builds ZaltaDexPresenter by null-checking its fourteen graph dependencies, creating a
 * CookieStore itself, and passing all fifteen values to the presenter. The view comes from the
 * ZaltaDexBindingModule binding of ZaltaDexActivity. The network, cookie jar, URL, login,
 * biometric, logout, tracking, update and timeout collaborators are all required bindings of the
 * component.
 */
package app.di;

import dagger.Provides;

import app.common.NetworkStatus;
import zaltadex.presenter.ZaltaDexPresenter;
import zaltadex.presenter.ZaltaDexView;
import app.melmevan.BiometricHelper;
import app.login2.LoginUrlBuilder;
import app.loginprefs.LoginSelectionStore;
import app.loginprefs.PreferenceHolder;
import config.Box7ClientConfig;
import cookie.CookieStore;
import localization.Localizer;
import coex.url.CoExUrlUtils;
import de.symetix.mappecc.client.android.common.base.B2PApplication;
import de.symetix.mappecc.client.android.common.network.moe.MoeUpdateManager;
import de.symetix.mappecc.client.common.domain.models.UserModel;
import de.symetix.mappecc.client.common.remote.cookie.O2Cookiejar;
import error2.TrackingHelper;
import kotlin.jvm.internal.Intrinsics;
import logout.CoExLogoutManager;

/**
 * Its provider is non-static, so an instance is needed. A single one is kept in
 * ZaltaDexBindingModule.zaltaDexModule, and the int argument is ignored.
 */
final public class ZaltaDexModule {

    public ZaltaDexModule(int i) {
        this();
    }

    private ZaltaDexModule() {

    }


    /**
     * Unscoped, so every injection constructs a new presenter and, with it, a new CookieStore.
     */
    @Provides
    public final ZaltaDexPresenter provideZaltaDexPresenter(
            ZaltaDexView zaltaDexView,
            NetworkStatus networkUtils,
            O2Cookiejar o2Cookiejar,
            CoExUrlUtils coExURLUtils,
            LoginUrlBuilder zaltaDexClient,
            Box7ClientConfig box7ClientConfig,
            Localizer localizer,
            BiometricHelper biometricHelper,
            LoginSelectionStore loginPreferences,
            CoExLogoutManager coExLogoutManager,
            TrackingHelper trackingHelper,
            UserModel userModel,
            MoeUpdateManager moeUpdateManager,
            PreferenceHolder timeoutPreferences) {

        // All fourteen arguments go to Intrinsics.checkNotNullParameter by name before anything is built.
        Intrinsics.checkNotNullParameter(zaltaDexView, "zaltaDexView");
        Intrinsics.checkNotNullParameter(networkUtils, "networkUtils");
        Intrinsics.checkNotNullParameter(o2Cookiejar, "o2Cookiejar");
        Intrinsics.checkNotNullParameter(coExURLUtils, "coExURLUtils");
        Intrinsics.checkNotNullParameter(zaltaDexClient, "zaltaDexClient");
        Intrinsics.checkNotNullParameter(box7ClientConfig, "box7ClientConfig");
        Intrinsics.checkNotNullParameter(localizer, "localizer");
        Intrinsics.checkNotNullParameter(biometricHelper, "biometricHelper");
        Intrinsics.checkNotNullParameter(loginPreferences, "loginPreferences");
        Intrinsics.checkNotNullParameter(coExLogoutManager, "coExLogoutManager");
        Intrinsics.checkNotNullParameter(trackingHelper, "trackingHelper");
        Intrinsics.checkNotNullParameter(userModel, "userModel");
        Intrinsics.checkNotNullParameter(moeUpdateManager, "moeUpdateManager");
        Intrinsics.checkNotNullParameter(timeoutPreferences, "timeoutPreferences");

        // The CookieStore is not a graph dependency. It is created here on each call from the
        // static B2PApplication.appContext, so the store receives whatever that field holds at
        // injection time.
        CookieStore cookieStore = new CookieStore(B2PApplication.appContext);

        // The constructor order departs from the parameter order: cookieStore is inserted twelfth,
        // between trackingHelper and userModel, for fifteen arguments in total.
        return new ZaltaDexPresenter(zaltaDexView, networkUtils, o2Cookiejar, coExURLUtils,
                zaltaDexClient, box7ClientConfig, localizer, biometricHelper, loginPreferences,
                coExLogoutManager, trackingHelper, cookieStore, userModel, moeUpdateManager, timeoutPreferences);
    }
}

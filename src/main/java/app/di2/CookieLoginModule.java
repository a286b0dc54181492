package app.di2;

import android.content.Context;
import app.common.NetworkStatus;
import app.zalvolix.MelmeVanPresenter;
import app.zalvolix.MelmeVanView;
import app.melmevan.BiometricHelper;
import app.login2.LoginUrlBuilder;
import app.loginprefs.LoginSelectionStore;
import coex.url.CoExUrlUtils;
import dagger.Module;
import dagger.Provides;
import de.symetix.mappecc.client.android.common.base.B2PApplication;
import de.symetix.mappecc.client.common.remote.cookie.O2Cookiejar;
import localization.Localizer;
import xm.o_2;

@Module
public final class CookieLoginModule {

    /**
     * Parameters are matched by type, so zaltaDexClient is the LoginUrlBuilder binding. Unscoped,
     * so each call creates a new presenter and a new c4.a_2.
     */
    @Provides
    public final MelmeVanView provideCookieLogin(NetworkStatus networkUtils,
                                                    O2Cookiejar o2Cookiejar,
                                                    CoExUrlUtils coExURLUtils,
                                                    Localizer localizer,
                                                    BiometricHelper biometricHelper,
                                                    LoginSelectionStore loginPreferences,
                                                    LoginUrlBuilder zaltaDexClient)
    {
        o_2.f(networkUtils, "networkUtils");
        o_2.f(o2Cookiejar, "o2Cookiejar");
        o_2.f(coExURLUtils, "coExURLUtils");
        o_2.f(localizer, "localizer");
        o_2.f(biometricHelper, "biometricHelper");
        o_2.f(loginPreferences, "loginPreferences");
        o_2.f(zaltaDexClient, "zaltaDexClient");
        // Read from the static field at call time rather than injected, so whatever it holds then
        // is what the c4.a_2 receives.
        Context context = B2PApplication.appContext;
        // The c4.a_2 goes last, after zaltaDexClient, matching the constructor's order.
        return (MelmeVanView)(new MelmeVanPresenter(networkUtils,
                                                                    o2Cookiejar,
                                                                    coExURLUtils,
                                                                    localizer,
                                                                    biometricHelper,
                                                                    loginPreferences,
                                                                    zaltaDexClient,
                new c4.a_2(context)));
    }

}

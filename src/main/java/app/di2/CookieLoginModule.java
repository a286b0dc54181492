package app.di2;

import com.google.android.gms.auth.api.phone.SmsRetriever;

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
import kotlin.jvm.internal.Intrinsics;
@Module
public final class CookieLoginModule {

    /**
     * Parameters are matched by type, so zaltaDexClient is the LoginUrlBuilder binding. Unscoped,
     * so each call creates a new presenter and a new SmsRetrieverClient.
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
        Intrinsics.checkNotNullParameter(networkUtils, "networkUtils");
        Intrinsics.checkNotNullParameter(o2Cookiejar, "o2Cookiejar");
        Intrinsics.checkNotNullParameter(coExURLUtils, "coExURLUtils");
        Intrinsics.checkNotNullParameter(localizer, "localizer");
        Intrinsics.checkNotNullParameter(biometricHelper, "biometricHelper");
        Intrinsics.checkNotNullParameter(loginPreferences, "loginPreferences");
        Intrinsics.checkNotNullParameter(zaltaDexClient, "zaltaDexClient");
        // Read from the static field at call time rather than injected, so whatever it holds then
        // is what SmsRetriever.getClient receives.
        Context context = B2PApplication.appContext;
        // The SmsRetrieverClient goes last, after zaltaDexClient, matching the constructor's order.
        return (MelmeVanView)(new MelmeVanPresenter(networkUtils,
                                                                    o2Cookiejar,
                                                                    coExURLUtils,
                                                                    localizer,
                                                                    biometricHelper,
                                                                    loginPreferences,
                                                                    zaltaDexClient,
                SmsRetriever.getClient(context)));
    }

}

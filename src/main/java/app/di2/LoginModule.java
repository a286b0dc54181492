/*
 * Wires the MelmeVan login sheet. A static provider forwards seven dependencies to one
 * CookieLoginModule instance, which builds the presenter returned as MelmeVanView. A binding makes
 * MelmeVanBottomSheet the MelmeVanFragmentView.
 */
package app.di2;

import app.common.NetworkStatus;
import app.zalvolix.MelmeVanBottomSheet;
import app.zalvolix.MelmeVanFragmentView;
import app.zalvolix.MelmeVanView;
import app.melmevan.BiometricHelper;
import app.login2.LoginUrlBuilder;
import app.loginprefs.LoginSelectionStore;
import coex.url.CoExUrlUtils;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import de.symetix.mappecc.client.common.remote.cookie.O2Cookiejar;
import localization.Localizer;

@Module
public abstract class LoginModule {
    /**
     * Created once when this class initialises. CookieLoginModule has no fields, so one instance
     * serves every call.
     */
    public static final CookieLoginModule factory = new CookieLoginModule();

    /**
     * Delegates, with loginUrlBuilder filling the zaltaDexClient slot. Installing
     * CookieLoginModule in the same component would bind MelmeVanView twice.
     */
    @Provides
    public static final MelmeVanView provideLogin(NetworkStatus networkUtils, O2Cookiejar o2Cookiejar, CoExUrlUtils coExURLUtils, Localizer localizer, BiometricHelper biometricHelper, LoginSelectionStore loginPreferences, LoginUrlBuilder loginUrlBuilder){
        // The positional order matches provideCookieLogin. The callee adds the SMS client itself;
        // this call does not pass one.
        return factory.provideCookieLogin(networkUtils, o2Cookiejar, coExURLUtils, localizer, biometricHelper, loginPreferences, loginUrlBuilder);
    }

    @Binds
    public abstract MelmeVanFragmentView bindLogin(MelmeVanBottomSheet melmeVanBottomSheet);
}

/*
 * Builds the two presenters behind the authentication settings screen. The settings presenter
 * receives the activity along with login, network, error-mapping, tracking, cookie and preference
 * collaborators, while the biometric presenter needs only the HigherLoginManager, a Localizer and
 * a BiometricHelper. Each provider method null-checks every argument before constructing, so a
 * null is rejected before any presenter exists. Instances of this module are obtained through the
 * static field of AuthenticationSettingsBindingModule.
 */
package app.di;

import dagger.Provides;

import app.common.ErrorMessageMapper;
import app.common.NetworkStatus;
import app.melmevan.BiometricHelper;
import app.melmevan.MelmeVanManagerPresenter;
import app.loginprefs.LoginSelectionStore;
import app.network2.LoginRequester;

import localization.Localizer;

import de.symetix.mappecc.client.android.feature.customer.authenticationsettings.AuthenticationSettingsActivity;
import de.symetix.mappecc.client.common.remote.cookie.O2Cookiejar;

import error2.TrackingHelper;
import error2.UserPreferences;

import loginmanager.HigherLoginManager;

import authsettings.AuthenticationSettingsPresenter;

import kotlin.jvm.internal.Intrinsics;
public final class AuthenticationSettingsModule {

    /**
     * The int argument only gives this constructor a public signature distinct from the private
     * one; its value is not read, and every instance ends up built by the private no-arg
     * constructor.
     */
    public AuthenticationSettingsModule(int i) {
        this();
    }

    @Provides
    public final AuthenticationSettingsPresenter provideAuthenticationSettingsPresenter(AuthenticationSettingsActivity authenticationSettingsView,
                                                                                        Localizer localizer,
                                                                                        LoginSelectionStore loginPreferences,
                                                                                        HigherLoginManager melmeVanManager,
                                                                                        LoginRequester loginClient,
                                                                                        ErrorMessageMapper errorUtils,
                                                                                        NetworkStatus networkUtils,
                                                                                        TrackingHelper trackingHelper,
                                                                                        O2Cookiejar o2Cookiejar,
                                                                                        UserPreferences userPreferences) {
        // The string passed with each check is the parameter name reported when that argument is
        // null.
        Intrinsics.checkNotNullParameter(authenticationSettingsView, "authenticationSettingsView");
        Intrinsics.checkNotNullParameter(localizer, "localizer");
        Intrinsics.checkNotNullParameter(loginPreferences, "loginPreferences");
        Intrinsics.checkNotNullParameter(melmeVanManager, "melmeVanManager");
        Intrinsics.checkNotNullParameter(loginClient, "loginClient");
        Intrinsics.checkNotNullParameter(errorUtils, "errorUtils");
        Intrinsics.checkNotNullParameter(networkUtils, "networkUtils");
        Intrinsics.checkNotNullParameter(trackingHelper, "trackingHelper");
        Intrinsics.checkNotNullParameter(o2Cookiejar, "o2Cookiejar");
        Intrinsics.checkNotNullParameter(userPreferences, "userPreferences");
        return new AuthenticationSettingsPresenter(authenticationSettingsView, localizer, loginPreferences, melmeVanManager, loginClient, errorUtils, networkUtils, trackingHelper, o2Cookiejar, userPreferences);
    }

    /**
     * Takes no view, unlike the settings presenter; it is built only from the login manager,
     * localizer and biometric helper, all checked for null first.
     */
    @Provides
    public final MelmeVanManagerPresenter provideBiometricPresenter(HigherLoginManager melmeVanManager, Localizer localizer, BiometricHelper biometricHelper) {
        Intrinsics.checkNotNullParameter(melmeVanManager, "melmeVanManager");
        Intrinsics.checkNotNullParameter(localizer, "localizer");
        Intrinsics.checkNotNullParameter(biometricHelper, "biometricHelper");
        return new MelmeVanManagerPresenter(melmeVanManager, localizer, biometricHelper);
    }

    /**
     * Private, so code outside this class must go through the int overload to get an instance.
     */
    private AuthenticationSettingsModule() {}
}

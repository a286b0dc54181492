/*
 * Produces a presenter by drawing one value from each of 14 providers and handing them all to
 * ZaltaDexBindingModule.zaltaDexModule.provideZaltaDexPresenter. The providers are raw, so get()
 * casts each value to the type the presenter method expects, and a provider of the wrong type
 * fails there with a ClassCastException. Nothing is cached: every get() call queries all providers
 * afresh, so whether objects are shared depends on those providers.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.common.NetworkStatus;
import app.di3.PreferencesServiceFactory;
import app.di3.ServiceFactory;
import app.melmevan.BiometricHelper;
import app.login2.LoginUrlBuilder;
import app.loginprefs.LoginSelectionStore;
import app.loginprefs.PreferenceHolder;
import config.Box7ClientConfig;
import localization.Localizer;
import coex.url.CoExUrlUtils;
import zaltadex.presenter.ZaltaDexView;
import error2.TrackingHelper;
import logout.CoExLogoutManager;
import javax.inject.Provider;

import de.symetix.mappecc.client.android.common.network.moe.MoeUpdateManager;
import de.symetix.mappecc.client.common.domain.models.UserModel;
import de.symetix.mappecc.client.common.remote.cookie.O2Cookiejar;

public final class SessionServiceFactory implements Factory {

    /**
     * Each field below is filled once in the constructor and read only by get(); several of them
     * are typed factories passed in as plain Providers.
     */
    public final Provider zaltaDexViewProvider;

    public final Provider networkUtilsProvider;

    public final Provider cookiejarProvider;

    public final Provider coExUrlUtilsProvider;

    public final Provider loginUrlBuilderProvider;

    public final Provider box7ClientConfigProvider;

    public final Provider localizerProvider;

    /**
     * Its value is cast to BiometricHelper and becomes the presenter's eighth argument.
     */
    public final Provider coExAnalyticsHelperProvider;

    /**
     * Its value is cast to LoginSelectionStore and becomes the ninth argument.
     */
    public final Provider zaltaDexSelectionProvider;

    /**
     * Receives the PreferencesServiceFactory argument; its value is cast to CoExLogoutManager.
     */
    public final Provider coExLogoutHelperProvider;

    public final Provider trackingHelperProvider;

    public final Provider userModelProvider;

    /**
     * Receives the CommunityFactory argument; its value is cast to MoeUpdateManager.
     */
    public final Provider moeUpdateManagerProvider;

    public final Provider preferenceHolderProvider;

    /**
     * Arguments bind by position, not by name: the second feeds the network status provider, the
     * fifth the login URL builder, the tenth the logout manager and the thirteenth the update
     * manager. The typed factories must therefore stay in exactly those slots.
     */
    public SessionServiceFactory(Provider provider, ServiceFactory sessionModuleFactory, Provider provider2, Provider provider3, ProviderFactory providerFactory, Provider provider4, Provider provider5, Provider provider6, Provider provider7, PreferencesServiceFactory preferencesServiceFactory, Provider provider8, Provider provider9, CommunityFactory serviceFactory, Provider provider10) {
        zaltaDexViewProvider = provider;
        networkUtilsProvider = sessionModuleFactory;
        cookiejarProvider = provider2;
        coExUrlUtilsProvider = provider3;
        loginUrlBuilderProvider = providerFactory;
        box7ClientConfigProvider = provider4;
        localizerProvider = provider5;
        coExAnalyticsHelperProvider = provider6;
        zaltaDexSelectionProvider = provider7;
        coExLogoutHelperProvider = preferencesServiceFactory;
        trackingHelperProvider = provider8;
        userModelProvider = provider9;
        moeUpdateManagerProvider = serviceFactory;
        preferenceHolderProvider = provider10;
    }

    /**
     * Passes all 14 arguments to the constructor in the same order.
     */
    public static SessionServiceFactory create(Provider provider, ServiceFactory sessionModuleFactory, Provider provider2, Provider provider3, ProviderFactory providerFactory, Provider provider4, Provider provider5, Provider provider6, Provider provider7, PreferencesServiceFactory preferencesServiceFactory, Provider provider8, Provider provider9, CommunityFactory serviceFactory, Provider provider10) {
        return new SessionServiceFactory(provider, sessionModuleFactory, provider2, provider3, providerFactory, provider4, provider5, provider6, provider7, preferencesServiceFactory, provider8, provider9, serviceFactory, provider10);
    }

    @Override
    public final Object get() {
        // Providers are read in the same order as the presenter's parameters, and a failure or
        // wrong type in any one of them stops construction before the presenter method runs.
        ZaltaDexView zaltaDexView = (ZaltaDexView) zaltaDexViewProvider.get();
        NetworkStatus networkUtils = (NetworkStatus) networkUtilsProvider.get();
        O2Cookiejar cookieFactory = (O2Cookiejar) cookiejarProvider.get();
        CoExUrlUtils coExUrlUtils = (CoExUrlUtils) coExUrlUtilsProvider.get();
        LoginUrlBuilder loginUrlBuilder = (LoginUrlBuilder) loginUrlBuilderProvider.get();
        Box7ClientConfig box7ClientConfig = (Box7ClientConfig) box7ClientConfigProvider.get();
        Localizer localizer = (Localizer) localizerProvider.get();
        BiometricHelper coExAnalyticsHelper = (BiometricHelper) coExAnalyticsHelperProvider.get();
        LoginSelectionStore zaltaDexSelection = (LoginSelectionStore) zaltaDexSelectionProvider.get();
        CoExLogoutManager coExLogoutHelper = (CoExLogoutManager) coExLogoutHelperProvider.get();
        TrackingHelper trackingHelper = (TrackingHelper) trackingHelperProvider.get();
        UserModel userModel = (UserModel) userModelProvider.get();
        MoeUpdateManager sumoupClient = (MoeUpdateManager) moeUpdateManagerProvider.get();
        PreferenceHolder sp2 = (PreferenceHolder) preferenceHolderProvider.get();

        // The argument order must match provideZaltaDexPresenter's parameters.
        // checkNotNullFromProvides throws if the module returns null, so get() never returns null.
        return Preconditions.checkNotNullFromProvides(ZaltaDexBindingModule.zaltaDexModule.provideZaltaDexPresenter(zaltaDexView, networkUtils, cookieFactory, coExUrlUtils, loginUrlBuilder, box7ClientConfig, localizer, coExAnalyticsHelper, zaltaDexSelection, coExLogoutHelper, trackingHelper, userModel, sumoupClient, sp2));
    }
}

/*
 * Injects a home screen or the bottom sheet activity. It first sets the activity's fragment
 * injector and the base members, then branches on the runtime class to build and attach the
 * matching presenter. The bottom sheet needs only its own presenter and returns early. The two
 * home screens share several dependencies read from the component's providers, plus a new
 * email-verification repository, and each gets a new MoeUpdateManager from createMoeUpdateManager.
 * Input that is not a B2PActivity fails the first cast, and a B2PActivity that is neither the
 * bottom sheet nor the prepaid screen is handled as postpaid.
 */
package app.injection;


import android.app.Application;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;

import localization.Localizer;
import de.symetix.mappecc.client.android.common.base.B2PActivity;
import de.symetix.mappecc.client.android.common.network.moe.MoeClient;
import de.symetix.mappecc.client.android.common.network.moe.MoeUpdateManager;
import de.symetix.mappecc.client.android.common.restclient.apis.EmailVerificationApi;
import de.symetix.mappecc.client.android.common.restclient.apis.SubscriptionsApi;
import de.symetix.mappecc.client.android.feature.homescreen.view.postpaid.HomeScreenPostpaidActivity;
import de.symetix.mappecc.client.android.feature.tabbarbottomsheet.BottomSheetActivity;
import de.symetix.mappecc.client.android.feature.homescreen.view.prepaid.HomeScreenPrepaidActivity;
import de.symetix.mappecc.client.common.domain.models.UserModel;
import app.di.HomeScreenPostpaidModule;
import app.di.HomeScreenPrepaidModule;
import app.di3.ApiProviderFactory;
import app.di.BottomSheetModule2;
import app.repository.ButtonAction;
import offline.OfflineRepository;
import repository.ApiConfig;
import repository.BookingRepositoryImpl;
import repository.SubscriptionsAuthorizedRepository;
import app.box7error.UserSessionCache;
import app.loginprefs.PreferenceHolder;
import error2.UserPreferences;
import app.common.AccountPreferences;
import app.common.NetworkStatus;

import okhttp3.Cache;

/**
 * The injector of the two home screens (HomeScreenPrepaidActivity, HomeScreenPostpaidActivity) and of the tab
 * bar's bottom sheet (BottomSheetActivity): the members every B2PActivity gets, as ActivityMembersInjector sets
 * them, then the screen's presenter from its module.
 */
public final class HomeScreenActivityInjector implements AndroidInjector<Object> {
    /**
     * Source of every provider, module and the application that the injection reads.
     */
    public final AppComponent component;

    public HomeScreenActivityInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object input) {
        // Throws ClassCastException for any input that is not a B2PActivity.
        B2PActivity activity = (B2PActivity) input;
        // Its android injector serves the fragments the home screen shows.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, HomeScreenFragmentInjector.dispatchingAndroidInjector(component));
        // Base and screen members go in before the class branch, so the bottom sheet, which
        // returns early, still receives them.
        component.injectBaseActivity(activity);
        BaseActivityInjectorFactory.injectScreenMembers(component, activity);
        Application application = component.application;
        if (activity instanceof BottomSheetActivity) {
            BottomSheetActivity bottomSheet = (BottomSheetActivity) activity;
            bottomSheet.setPresenter(Preconditions.checkNotNullFromProvides(BottomSheetModule2.factory.provideBottomSheetPresenter(bottomSheet)));
            return;
        }
        // These are read after the bottom sheet's early return, so that branch never triggers
        // these providers, and both home screens share the same instances.
        Localizer localizer = (Localizer) component.localizerProvider.get();
        PreferenceHolder preferences = (PreferenceHolder) component.simLocalizationProvider.get();
        SubscriptionsAuthorizedRepository subscriptions = (SubscriptionsAuthorizedRepository) component.miscModelRepositoryProvider.get();
        // ApiProviderFactory with id 8 yields the service cast to EmailVerificationApi. The
        // repository is created anew per injection rather than taken from the component.
        BookingRepositoryImpl emailVerification = new BookingRepositoryImpl((EmailVerificationApi) new ApiProviderFactory(component.apiModule, component.apiClientFactory, 8).get());
        UserModel user = (UserModel) component.userModelProvider.get();
        Cache cache = (Cache) component.cacheProvider.get();
        if (activity instanceof HomeScreenPrepaidActivity) {
            HomeScreenPrepaidActivity prepaid = (HomeScreenPrepaidActivity) activity;
            // Id 17 yields the service cast to SubscriptionsApi. ButtonAction also gets a new
            // ApiConfig and the session cache, and only the prepaid presenter uses it.
            ButtonAction contracts = new ButtonAction((SubscriptionsApi) new ApiProviderFactory(component.apiModule, component.apiClientFactory, 17).get(),
                    new ApiConfig(), (UserSessionCache) component.userSessionCacheProvider.get());
            // The prepaid activity fills the first two parameters. A new NetworkStatus over the
            // application is built for this presenter alone.
            prepaid.bindPresenter(Preconditions.checkNotNullFromProvides(HomeScreenPrepaidModule.provideHomeScreenPrepaidPresenter(prepaid, prepaid,
                    createMoeUpdateManager(), preferences, subscriptions, contracts, localizer, emailVerification, user, cache, new NetworkStatus(application))));
        } else {
            // Every B2PActivity that is not one of the two classes checked above lands here, so a
            // class outside the three named screens fails this cast.
            HomeScreenPostpaidActivity postpaid = (HomeScreenPostpaidActivity) activity;
            // Unlike the prepaid call, this presenter takes no ButtonAction or NetworkStatus, and
            // it receives the localizer first.
            postpaid.setPresenter(Preconditions.checkNotNullFromProvides(HomeScreenPostpaidModule.postpaidModuleFactory.provideHomeScreenPresenter(localizer, postpaid, postpaid,
                    createMoeUpdateManager(), preferences, subscriptions, emailVerification, user, cache)));
        }
    }

    /** A new MoeUpdateManager on each call, built as ActivityMembersInjector builds it. */
    public final MoeUpdateManager createMoeUpdateManager() {
        // Reads five providers plus a localizer loader built from the component, so two calls give
        // two separate managers.
        return new MoeUpdateManager((MoeClient) component.moeResourceLoaderProvider.get(), (AccountPreferences) component.accountPreferencesProvider.get(),
                AppComponent.createLocalizerLoader(component), (OfflineRepository) component.apiManagerProvider.get(), (UserModel) component.userModelProvider.get(),
                component.application, (UserPreferences) component.userPreferencesProvider.get());
    }
}

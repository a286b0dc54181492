/*
 * Injects a PackActivity and, through a dispatcher installed on it, the fragments it hosts. inject
 * maps each of five fragment classes to one shared provider and installs the resulting
 * DispatchingAndroidInjector on the activity. It then fills the activity's base and screen members
 * and its presenter. When the dispatcher later injects a fragment, injectFragment gives it the
 * common fragment members and then a presenter chosen by its runtime class. The booking
 * confirmation's repositories are created anew on each such call, from API services that api()
 * builds by id.
 */
package app.injection;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;

import de.symetix.mappecc.client.android.common.base.BaseFragment;
import de.symetix.mappecc.client.android.common.base.BaseView2;
import de.symetix.mappecc.client.android.common.network.box7.performance.PerformanceTimingManager2;
import de.symetix.mappecc.client.android.common.restclient.apis.CustomersApi;
import de.symetix.mappecc.client.android.common.restclient.apis.EmailVerificationApi;
import de.symetix.mappecc.client.android.common.restclient.apis.PreContractualInfoApi;
import de.symetix.mappecc.client.android.common.restclient.apis.SubscriptionsApi;
import de.symetix.mappecc.client.android.feature.pack.PackActivity;
import de.symetix.mappecc.client.android.feature.pack.PackActivityMembersInjector;
import de.symetix.mappecc.client.android.feature.pack.book.PeldeVikFragment;
import de.symetix.mappecc.client.android.feature.pack.book.PeldeVikMembersInjector;
import de.symetix.mappecc.client.android.feature.pack.cancel.PackCancelFragment;
import de.symetix.mappecc.client.android.feature.pack.cancelconfirm.PackCancelConfirmFragment;
import de.symetix.mappecc.client.android.feature.pack.overview.BelmeLinFragment;
import de.symetix.mappecc.client.android.feature.pack.overview.BelmeLinFragmentMembersInjector;

import app.box7error.UserSessionCache;
import app.common.ContactHotlineHelper;
import app.common.DensityUtils;
import app.common.ErrorMessageMapper;
import app.common.NetworkStatus;
import app.common.PermissionChecker;
import app.di2.DrataNoModule;
import app.di2.PackCancelConfirmModule;
import app.di2.PackCancelModule;
import app.di2.PackModule;
import app.di2.PeldeVikModule;
import app.di3.ApiProviderFactory;
import app.dratano.PeldeVikConfirmFragment;
import app.loginprefs.LoginSelectionStore;
import error2.TrackingHelper;
import localization.Localizer;
import repository.AccountRepository2;
import repository.ApiConfig;
import repository.BookingRepositoryImpl;
import repository.CustomerRepositoryImpl;
import repository.PaymentRepositoryImpl;
import repository.PreContractualRepository;
import repository.SubscriptionModelRepository;
import repository.SubscriptionsAuthorizedRepository;
import syvizo.SyviZoChecker;

/**
 * The injector of the pack screen (PackActivity): the members every B2PActivity gets, the activity itself as its
 * dialog host, and an android injector for the fragments it shows (overview, booking, booking confirmation, cancel,
 * cancel confirmation), each with the presenter of its module in app/di2.
 */
public final class PackActivityInjector implements AndroidInjector<Object> {
    /**
     * Source of every provider, field and factory used below; the injector keeps no other state,
     * so each inject call reads the component anew.
     */
    public final AppComponent component;

    public PackActivityInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object input) {
        // Any input other than a PackActivity throws ClassCastException here, before anything is
        // injected.
        PackActivity activity = (PackActivity) input;
        // One provider serves all five classes: its factory ignores the instance given to create,
        // and the injector it returns casts the fragment and captures this activity, so every
        // fragment dispatched through this map gets this activity as its presenters' host view.
        Provider<AndroidInjector.Factory<?>> fragments = () -> instance -> fragment -> injectFragment((BaseFragment) fragment, activity);
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors = new HashMap<>();
        injectors.put(BelmeLinFragment.class, fragments);
        injectors.put(PeldeVikFragment.class, fragments);
        injectors.put(PeldeVikConfirmFragment.class, fragments);
        injectors.put(PackCancelFragment.class, fragments);
        injectors.put(PackCancelConfirmFragment.class, fragments);
        // The string-keyed map is empty, so dispatch covers only the exact classes put above; a
        // fragment of any other class finds no entry.
        DispatchingAndroidInjector<Object> injector = DispatchingAndroidInjector_Factory.newInstance(injectors, Collections.emptyMap());
        // Stores the dispatcher in the activity's androidInjector field, which dagger-android's
        // support fragments look up when they ask to be injected.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, injector);
        // Base members come from the component, then the screen members from
        // BaseActivityInjectorFactory, and the presenter is set last.
        component.injectBaseActivity(activity);
        BaseActivityInjectorFactory.injectScreenMembers(component, activity);
        PackActivityMembersInjector.injectPresenter(activity, activity);
    }

    /** The members every BaseFragment gets, then the fragment's presenter; the activity is the presenters' host view. */
    private void injectFragment(BaseFragment fragment, BaseView2 host) {
        // These four are read once per fragment and shared by the common members and whichever
        // presenter branch runs below.
        Localizer localizer = (Localizer) component.localizerProvider.get();
        UserSessionCache session = (UserSessionCache) component.userSessionCacheProvider.get();
        TrackingHelper tracking = (TrackingHelper) component.trackingHelperProvider.get();
        ErrorMessageMapper errors = (ErrorMessageMapper) component.errorMessageMapperProvider.get();
        // The localizer is assigned directly before BaseActivityInjectorFactory adds the members
        // every fragment gets.
        fragment.localizer = localizer;
        BaseActivityInjectorFactory.injectFragmentMembers(component, fragment);
        // The branches are tried in this order by instanceof; a fragment matching none of the five
        // classes keeps only the common members and gets no presenter.
        if (fragment instanceof BelmeLinFragment) {
            BelmeLinFragment overview = (BelmeLinFragment) fragment;
            BelmeLinFragmentMembersInjector.injectFragmentHelper(overview, (DensityUtils) component.box7ClientConfigProvider.get());
            // The overview presenter draws on a new HomeScreenActivityInjector's update manager, a
            // new NetworkStatus on the application and the inner presenter from
            // app.di3.PackModule; checkNotNullFromProvides throws NullPointerException if
            // PackModule returns null.
            overview.setPresenter(Preconditions.checkNotNullFromProvides(PackModule.provideBelmeLin(new HomeScreenActivityInjector(component).createMoeUpdateManager(),
                    session, localizer, (PerformanceTimingManager2) component.performanceTimingManagerProvider.get(), tracking, host,
                    app.di3.PackModule.provideBelmeLinPresenter(localizer), new NetworkStatus(component.application),
                    (SubscriptionModelRepository) component.miscRepositoryProvider.get(),
                    (SubscriptionsAuthorizedRepository) component.miscModelRepositoryProvider.get())));
        } else if (fragment instanceof PeldeVikFragment) {
            // The booking fragment gets its navigation helper and the shared tracker as fields,
            // and a presenter built from the localizer alone.
            PeldeVikFragment book = (PeldeVikFragment) fragment;
            PeldeVikMembersInjector.injectNavigationHelper(book, (PermissionChecker) component.permissionCheckerProvider.get());
            PeldeVikMembersInjector.injectAnalyticsTracker(book, tracking);
            book.setPresenter(Preconditions.checkNotNullFromProvides(PeldeVikModule.providePeldeVikPresenter(localizer)));
        } else if (fragment instanceof PeldeVikConfirmFragment) {
            ((PeldeVikConfirmFragment) fragment).setPresenter(Preconditions.checkNotNullFromProvides(DrataNoModule.provideDrataNo(localizer, tracking,
                    (AccountRepository2) component.apiService12RepositoryProvider.get(),
                    new PreContractualRepository((PreContractualInfoApi) api(15), localizer, new ApiConfig()),
                    (PerformanceTimingManager2) component.performanceTimingManagerProvider.get(), session, host, errors, component.bookingInfo,
                    new BookingRepositoryImpl((EmailVerificationApi) api(8)), new PaymentRepositoryImpl((SubscriptionsApi) api(17), new ApiConfig(), session),
                    new CustomerRepositoryImpl((CustomersApi) api(7), session), (LoginSelectionStore) component.loginSelectionStoreProvider.get(),
                    new ContactHotlineHelper(localizer), new SyviZoChecker())));
        } else if (fragment instanceof PackCancelFragment) {
            ((PackCancelFragment) fragment).setPresenter(Preconditions.checkNotNullFromProvides(PackCancelModule.provideCancelPresenter(localizer,
                    (SubscriptionModelRepository) component.miscRepositoryProvider.get())));
        } else if (fragment instanceof PackCancelConfirmFragment) {
            ((PackCancelConfirmFragment) fragment).setPresenter(Preconditions.checkNotNullFromProvides(PackCancelConfirmModule.providePackCancelConfirmPresenter(
                    (AccountRepository2) component.apiService12RepositoryProvider.get(), tracking, session, errors)));
        }
    }

    /**
     * Each call builds a new ApiProviderFactory and returns the service its id selects; the
     * booking confirmation branch calls it four times, with id 15 for pre-contractual info, 8 for
     * e-mail verification, 17 for subscriptions and 7 for customers, as the casts there show.
     */
    private Object api(int id) {
        return new ApiProviderFactory(component.apiModule, component.apiClientFactory, id).get();
    }
}

/*
 * Injects the fragments of the home screens according to their runtime class. Two special cases,
 * the bottom sheet web view and the marketing popup, get only their own fields and return early.
 * Every other instance is treated as a BaseFragment: it gets the localizer and the shared fragment
 * members, then the presenter for its type. dispatchingAndroidInjector builds the map that routes
 * six fragment classes to a new instance of this injector, so each injection reads current values
 * from the component's providers. The presenter graphs are assembled here from small objects whose
 * fields are set directly.
 */
package app.injection;

import app.loginprefs.LoginSelectionStore;
import app.marketing.MarketingDialogFragment;
import app.marketing.MarketingPresenter;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import de.symetix.mappecc.client.android.common.base.BaseFragment;
import de.symetix.mappecc.client.android.common.network.box7.performance.PerformanceTimingManager2;

import app.common.NetworkStatus;
import app.common.PermissionChecker;
import app.di2.ContractInteractorModule;
import app.di2.EmptyModule;
import app.di2.HomescreenCounterModule;
import app.di2.PackViewInteractorImpl;
import app.di2.PostpaidContractInteractorImpl;
import app.di2.ResourceModule;
import app.di3.ApiProviderFactory;
import app.marketing2.PostpaidContentFragment;
import chatdata.ChatRepositoryImpl;
import contract.ContractWebCacheControllerImpl;
import de.symetix.mappecc.client.android.common.restclient.apis.BillingsApi;
import de.symetix.mappecc.client.android.common.restclient.apis.SubscriptionsApi;
import dispatchers.DispatcherProvider;
import empty.EmptyFragment;
import home.HomeLocalizerProvider;
import home.PrepaidHomeFragment;
import localization.Localizer;
import lordalia.LordaLiaFragment;
import myplan.GetMyPlanPrepaidInteractorImpl;
import repository.SubscriptionsAuthorizedRepository;
import ri.OfflineInfoFragment;

/**
 * The injector of the fragments that the home screens show (loading placeholder, prepaid content, offline
 * info, postpaid content) and of the tab bar's bottom sheet (shop finder): the members every BaseFragment gets,
 * then the fragment's presenter from its module.
 */
public final class HomeScreenFragmentInjector implements AndroidInjector<Object> {
    /**
     * All providers, modules and API factories that the fragments' dependencies come from.
     */
    public final AppComponent component;

    public HomeScreenFragmentInjector(AppComponent component) {
        this.component = component;
    }

    /** The android injector of a home screen: it injects the fragments the screen shows. */
    public static DispatchingAndroidInjector<Object> dispatchingAndroidInjector(AppComponent component) {
        // The factory ignores the instance it is given and returns a new injector bound to the
        // component, so one provider can serve every class in the map.
        Provider<AndroidInjector.Factory<?>> provider = () -> instance -> new HomeScreenFragmentInjector(component);
        // Only the classes put here are routed, and injecting any other class through this
        // dispatcher fails because no factory is found.
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors = new HashMap<>();
        injectors.put(EmptyFragment.class, provider);
        injectors.put(PrepaidHomeFragment.class, provider);
        injectors.put(OfflineInfoFragment.class, provider);
        injectors.put(PostpaidContentFragment.class, provider);
        injectors.put(LordaLiaFragment.class, provider);
        injectors.put(MarketingDialogFragment.class, provider);
        // The second map, keyed by string, is empty, so the lookup relies on the class map alone.
        return DispatchingAndroidInjector_Factory.newInstance(injectors, Collections.emptyMap());
    }

    @Override
    public final void inject(Object instance) {
        // These two are handled before the BaseFragment cast and return early, so they skip the
        // shared fragment members set below.
        if (instance instanceof LordaLiaFragment) {
            // The tab bar's bottom sheet (BottomSheetActivity): the shop finder's web view.
            LordaLiaFragment sheet = (LordaLiaFragment) instance;
            sheet.setLocalizer((Localizer) component.localizerProvider.get());
            sheet.setPermissionUtils((PermissionChecker) component.permissionCheckerProvider.get());
            // A new ResourceModule is built on each injection, so no presenter is shared between
            // sheets.
            sheet.setPresenter(new ResourceModule(0).provideResourceProvider());
            return;
        }
        if (instance instanceof MarketingDialogFragment) {
            // The postpaid home's marketing popup: its texts and a presenter that reads the tariff type.
            MarketingDialogFragment popup = (MarketingDialogFragment) instance;
            popup.localizer = (Localizer) component.localizerProvider.get();
            // The presenter reads the same localizer instance that was just set on the popup.
            popup.presenter = new MarketingPresenter(popup.localizer, (LoginSelectionStore) component.loginSelectionStoreProvider.get()) { };
            return;
        }
        // Any instance not matched above must be a BaseFragment, or this cast throws
        // ClassCastException.
        BaseFragment fragment = (BaseFragment) instance;
        Localizer localizer = (Localizer) component.localizerProvider.get();
        fragment.localizer = localizer;
        // Runs before the presenter branch, so a BaseFragment of a type not listed below still
        // gets the localizer and these members, just no presenter.
        BaseActivityInjectorFactory.injectFragmentMembers(component, fragment);
        if (fragment instanceof EmptyFragment) {
            ((EmptyFragment) fragment).setPresenter(Preconditions.checkNotNullFromProvides(EmptyModule.provideEmptyPresenter()));
        } else if (fragment instanceof PrepaidHomeFragment) {
            // The localizer field is set right after construction, before the module wraps the
            // object for the presenter.
            HomeLocalizerProvider homeLocalizer = new HomeLocalizerProvider();
            homeLocalizer.localizer = localizer;
            // The counter source wraps the subscriptions repository, and HomescreenCounterModule
            // adapts it into the presenter's counter source.
            GetMyPlanPrepaidInteractorImpl counterSource = new GetMyPlanPrepaidInteractorImpl((SubscriptionsAuthorizedRepository) component.miscModelRepositoryProvider.get());
            ((PrepaidHomeFragment) fragment).setPresenter(Preconditions.checkNotNullFromProvides(HomescreenCounterModule.provideHomeScreenContract(
                    (PerformanceTimingManager2) component.performanceTimingManagerProvider.get(), localizer,
                    HomescreenCounterModule.provideCounterSource(counterSource), HomescreenCounterModule.provideHomeLocalizer(homeLocalizer))));
        } else if (fragment instanceof PostpaidContentFragment) {
            // One SubscriptionsApi instance is shared by the contract and pack interactors.
            SubscriptionsApi subscriptionsApi = (SubscriptionsApi) component.miscApiServiceFactory.get();
            // The app's one contract cache: the plan screen books from the subscription the home loaded into it.
            ContractWebCacheControllerImpl contractCache = (ContractWebCacheControllerImpl) component.chatLoggerProvider.get();
            ChatRepositoryImpl invoices = new ChatRepositoryImpl();
            // ApiProviderFactory with id 4 yields the service cast to BillingsApi. The invoice
            // repository gets it through a field, not a constructor.
            invoices.billingsApi = (BillingsApi) new ApiProviderFactory(component.apiModule, component.apiClientFactory, 4).get();
            PostpaidContractInteractorImpl contract = new PostpaidContractInteractorImpl();
            contract.subscriptionsApi = subscriptionsApi;
            PackViewInteractorImpl packs = new PackViewInteractorImpl();
            packs.subscriptionsApi = subscriptionsApi;
            packs.localizer = localizer;
            // The pack interactor and the presenter receive the same contract cache object, so
            // bookings and the home see one set of cached data.
            packs.contractCache = contractCache;
            ((PostpaidContentFragment) fragment).setPresenter(new ContractInteractorModule().provideContractInteractor(invoices, contract, packs,
                    localizer, (DispatcherProvider) component.dispatchersProvider.get(), component.userSessionCacheProvider.get(),
                    (NetworkStatus) component.networkUtilsProvider.get(), contractCache));
        }
    }
}

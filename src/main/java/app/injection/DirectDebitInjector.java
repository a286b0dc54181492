/*
 * Wires the direct debit screens and the six fragment types they show. inject gives each activity
 * its own DispatchingAndroidInjector from fragmentInjector, whose shared factory captures that
 * activity as host and passes every fragment to injectFragment. It then adds the base and screen
 * members; only DirectDebitPaymentChoiceActivity gets a presenter at activity level.
 * injectFragment builds the shared customer, subscription, top-up configuration and sender objects
 * first, then picks one module or constructor by fragment type. REST APIs are created on demand
 * through api, which makes a new ApiProviderFactory on every call.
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

import de.symetix.mappecc.client.android.common.base.B2PActivity;
import de.symetix.mappecc.client.android.common.base.BaseFragment;
import de.symetix.mappecc.client.android.common.base.BaseView2;
import de.symetix.mappecc.client.android.common.restclient.apis.AccountsApi;
import de.symetix.mappecc.client.android.common.restclient.apis.BankaccountsApi;
import de.symetix.mappecc.client.android.common.restclient.apis.CustomersApi;
import de.symetix.mappecc.client.android.common.restclient.apis.TopupsApi;

import ai.RechargeDataStore;
import ai.RechargeRules;
import ai.RechargeSender;
import app.box7error.UserSessionCache;
import app.di2.BankAccountModule;
import app.di2.DirectDebitModule;
import app.di2.DirectDebitSettingsModule;
import app.di3.ApiProviderFactory;
import app.di3.AppModule2;
import app.directdebit.DirectDebitConfirmationFragment;
import app.locale.CountryCheckerHolder;
import app.topup.DirectDebitMethodFragment;
import app.ui.directdebit.DirectDebitSettingsFragment;
import bankaccountchange.BankAccountChangeFragment;
import error2.TrackingHelper;
import localization.Localizer;
import repository.AccountApiRepository;
import repository.ApiConfig;
import repository.CustomerRepositoryImpl;
import repository.SubscriptionModelRepository;
import repository.TopupsRepository;
import usecase.AccountUseCase;
import usecase.UseCaseExecutor;
import app.common.ContactHotlineHelper;
import app.common.DensityUtils;
import app.common.ErrorMessageMapper;
import app.di2.PaymentChoiceModule;
import app.loginprefs.LoginSelectionStore;
import de.symetix.mappecc.client.android.common.network.box7.performance.PerformanceTimingManager2;
import de.symetix.mappecc.client.android.common.restclient.apis.PreContractualInfoApi;
import de.symetix.mappecc.client.android.common.restclient.apis.SubscriptionsApi;
import de.symetix.mappecc.client.android.feature.directdebit.paymentchoice.DirectDebitPaymentChoiceActivity;
import de.symetix.mappecc.client.android.feature.directdebit.paymentchoice.PaymentChoiceConfirmationFragment;
import de.symetix.mappecc.client.android.feature.directdebit.paymentchoice.PaymentChoiceConfirmationFragment_MembersInjector;
import de.symetix.mappecc.client.android.feature.directdebit.paymentchoice.PaymentChoiceFragment;
import de.symetix.mappecc.client.android.feature.directdebit.paymentchoice.PaymentChoiceFragmentPresenter;
import de.symetix.mappecc.client.android.feature.directdebit.paymentchoice.PaymentChoicePresenter;
import repository.AccountRepository2;
import repository.PaymentRepositoryImpl;
import repository.PreContractualRepository;
import syvizo.SyviZoChecker;

/**
 * The injector of the direct debit screens (recharge settings, recharge method, bank account change, payment choice) and of the
 * fragments they show: the members every screen and fragment gets, then each fragment's presenter from its module.
 */
public final class DirectDebitInjector implements AndroidInjector<Object> {
    /**
     * The factories created in fragmentInjector capture this injector and read the component each
     * time a fragment is injected.
     */
    public final AppComponent component;

    public DirectDebitInjector(AppComponent component) {
        this.component = component;
    }

    /** The android injector of a direct debit screen: it injects the fragments the screen shows. */
    private DispatchingAndroidInjector<Object> fragmentInjector(B2PActivity activity) {
        // The lambda closes over this activity, so every fragment is injected with the screen
        // owning this injector as its host; the factory's own argument is ignored.
        Provider<AndroidInjector.Factory<?>> provider = () -> instance -> fragment -> injectFragment((BaseFragment) fragment, activity);
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors = new HashMap<>();
        injectors.put(DirectDebitSettingsFragment.class, provider);
        injectors.put(DirectDebitMethodFragment.class, provider);
        injectors.put(BankAccountChangeFragment.class, provider);
        injectors.put(DirectDebitConfirmationFragment.class, provider);
        injectors.put(PaymentChoiceFragment.class, provider);
        injectors.put(PaymentChoiceConfirmationFragment.class, provider);
        // Six classes only and no string keys, so a fragment of any other class is rejected by the
        // dispatching injector.
        return DispatchingAndroidInjector_Factory.newInstance(injectors, Collections.emptyMap());
    }

    @Override
    public final void inject(Object instance) {
        // Only B2PActivity instances are accepted; any other object throws ClassCastException
        // here.
        B2PActivity activity = (B2PActivity) instance;
        // A new fragment injector for each activity injection, since its factories capture this
        // particular activity.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, fragmentInjector(activity));
        component.injectBaseActivity(activity);
        BaseActivityInjectorFactory.injectScreenMembers(component, activity);
        // Other direct debit screens stop after the shared members; their fragments carry the
        // presenters.
        if (activity instanceof DirectDebitPaymentChoiceActivity) {
            Localizer localizer = (Localizer) component.localizerProvider.get();
            // One session cache read, shared by the payment and customer repositories built for
            // this presenter.
            UserSessionCache session = (UserSessionCache) component.userSessionCacheProvider.get();
            // The subscription repository also backs the presenter's last argument: that lambda
            // casts it to UseCaseExecutor and runs each handler through it, so the bound object
            // must implement both types.
            SubscriptionModelRepository subscription = (SubscriptionModelRepository) component.miscRepositoryProvider.get();
            ((DirectDebitPaymentChoiceActivity) activity).setPresenter(new PaymentChoicePresenter((DirectDebitPaymentChoiceActivity) activity, activity,
                    new PaymentRepositoryImpl((SubscriptionsApi) api(17), new ApiConfig(), session), new CustomerRepositoryImpl((CustomersApi) api(7), session),
                    (AccountRepository2) component.apiService12RepositoryProvider.get(), localizer,
                    (LoginSelectionStore) component.loginSelectionStoreProvider.get(), new ContactHotlineHelper(localizer), new SyviZoChecker(),
                    component.bookingInfo, handler -> ((UseCaseExecutor) subscription).execute(handler)));
        }
    }

    /**
     * host is the activity captured in fragmentInjector; DirectDebitConfirmationFragment casts it
     * to BaseView2, so that fragment may only be shown by an activity implementing it, while
     * BankAccountChangeFragment gets two fields and no presenter.
     */
    private void injectFragment(BaseFragment fragment, B2PActivity host) {
        Localizer localizer = (Localizer) component.localizerProvider.get();
        UserSessionCache session = (UserSessionCache) component.userSessionCacheProvider.get();
        TrackingHelper tracking = (TrackingHelper) component.trackingHelperProvider.get();
        fragment.localizer = localizer;
        // The localizer is set directly, then the remaining fragment members come from
        // BaseActivityInjectorFactory.
        BaseActivityInjectorFactory.injectFragmentMembers(component, fragment);
        // These four objects are built before the type check for every fragment, including those
        // that never use them; within one fragment, a settings or method presenter gets this
        // customer repository, configuration load and sender.
        CustomerRepositoryImpl customers = new CustomerRepositoryImpl((CustomersApi) api(7), session);
        SubscriptionModelRepository subscription = (SubscriptionModelRepository) component.miscRepositoryProvider.get();
        // The load of the subscription's top-up configuration, as RepositoryModule provides it.
        AccountUseCase configuration = new AccountUseCase((TopupsApi) component.topupsApiServiceFactory.get(), new ApiConfig(), session);
        // A new sender per fragment, joining the top-up repository with tracking; the settings and
        // method presenters both take one.
        RechargeSender sender = new RechargeSender((TopupsRepository) component.topupsRepositoryProvider.get(), tracking);
        // checkNotNullFromProvides throws NullPointerException when a module returns null, so a
        // missing presenter fails at injection rather than later inside the fragment.
        if (fragment instanceof DirectDebitSettingsFragment) {
            ((DirectDebitSettingsFragment) fragment).setPresenter(Preconditions.checkNotNullFromProvides(DirectDebitSettingsModule.provideDirectDebitSettingsPresenter(
                    localizer, new RechargeRules(localizer), new RechargeDataStore(localizer), AppModule2.provideContactHotlineHelper(localizer),
                    sender, customers, subscription, configuration)));
        } else if (fragment instanceof DirectDebitMethodFragment) {
            ((DirectDebitMethodFragment) fragment).setPresenter(Preconditions.checkNotNullFromProvides(DirectDebitModule.provideDirectDebitPresenter(
                    AppModule2.provideContactHotlineHelper(localizer), customers, subscription, new RechargeRules(localizer),
                    new RechargeDataStore(localizer), configuration, localizer, sender)));
        } else if (fragment instanceof PaymentChoiceFragment) {
            ((PaymentChoiceFragment) fragment).setPresenter(new PaymentChoiceFragmentPresenter(localizer));
        } else if (fragment instanceof PaymentChoiceConfirmationFragment) {
            // Density utils go in before the presenter; the value is the box7 client config
            // provider's result cast to DensityUtils, so that binding must implement it.
            PaymentChoiceConfirmationFragment_MembersInjector.injectDensityUtils((PaymentChoiceConfirmationFragment) fragment,
                    (DensityUtils) component.box7ClientConfigProvider.get());
            ((PaymentChoiceConfirmationFragment) fragment).setPresenter(Preconditions.checkNotNullFromProvides(PaymentChoiceModule.providePaymentChoice(
                    localizer, tracking, (AccountRepository2) component.apiService12RepositoryProvider.get(),
                    new PreContractualRepository((PreContractualInfoApi) api(15), localizer, new ApiConfig()),
                    (PerformanceTimingManager2) component.performanceTimingManagerProvider.get(), session, host,
                    (ErrorMessageMapper) component.errorMessageMapperProvider.get(), customers,
                    (LoginSelectionStore) component.loginSelectionStoreProvider.get(), new ContactHotlineHelper(localizer), new SyviZoChecker(),
                    component.bookingInfo, new PaymentRepositoryImpl((SubscriptionsApi) api(17), new ApiConfig(), session))));
        } else if (fragment instanceof BankAccountChangeFragment) {
            ((BankAccountChangeFragment) fragment).bankAccountsApi = (BankaccountsApi) api(3);
            ((BankAccountChangeFragment) fragment).customerRepository = customers;
        } else if (fragment instanceof DirectDebitConfirmationFragment) {
            ((DirectDebitConfirmationFragment) fragment).setPresenter(Preconditions.checkNotNullFromProvides(BankAccountModule.provideBankAccountPresenter(
                    localizer, (BaseView2) host, tracking, new AccountApiRepository((AccountsApi) api(1)), new CountryCheckerHolder(localizer),
                    configuration, customers)));
        }
    }

    /**
     * Each call builds a new ApiProviderFactory and returns its result; callers cast it to the API
     * type that goes with the id they pass, a wrong pairing fails at that cast, and two calls with
     * the same id, such as api(7) in inject and injectFragment, share no factory.
     */
    private Object api(int id) {
        return new ApiProviderFactory(component.apiModule, component.apiClientFactory, id).get();
    }
}

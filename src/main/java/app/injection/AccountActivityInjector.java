/*
 * Injects the account overview activity and gives it its own fragment injector for its two tabs.
 * inject registers one factory provider under both tab classes and wraps that map in a
 * DispatchingAndroidInjector, which it stores in the activity. It then fills the base and shared
 * screen members from the component. When a tab is later injected through that dispatcher,
 * injectFragment reads the localizer, session cache, subscriptions API and subscription repository
 * from the component and builds the presenter that matches the fragment's runtime class.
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
import de.symetix.mappecc.client.android.common.restclient.apis.SubscriptionsApi;

import app.accounttransaction.AccountTransactionFragment;
import app.accountusage.AccountUsageFragment;
import app.box7error.UserSessionCache;
import app.di2.CommunityMenuModule;
import app.di2.ProviderModule;
import app.di3.ApiProviderFactory;
import app.repository.AccountTransactionRepositoryImpl;
import dispatchers.DispatcherProvider;
import localization.Localizer;
import repository.ApiConfig;
import repository.SubscriptionModelRepository;
import repository.SubscriptionsRepositoryImpl;
import storage.Ib2pModelStorage;

/**
 * The injector of the account overview (AccountActivity): the members every B2PActivity gets and an android injector
 * for its two tabs, usage (AccountUsageFragment) and transactions (AccountTransactionFragment), each with the
 * presenter of its module.
 */
public final class AccountActivityInjector implements AndroidInjector<Object> {
    /**
     * Read again in injectFragment, which runs after inject, once a tab asks the activity's
     * dispatcher for injection.
     */
    public final AppComponent component;

    public AccountActivityInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object input) {
        B2PActivity activity = (B2PActivity) input;
        // Provider, factory and injector are nested lambdas: the factory ignores the instance it
        // is given, and every injector it returns casts its argument to BaseFragment and forwards
        // it to injectFragment.
        Provider<AndroidInjector.Factory<?>> fragments = () -> instance -> fragment -> injectFragment((BaseFragment) fragment);
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors = new HashMap<>();
        // Both tab classes share the one provider; a fragment class absent from this map gets no
        // injector from the dispatcher.
        injectors.put(AccountUsageFragment.class, fragments);
        injectors.put(AccountTransactionFragment.class, fragments);
        // The map keyed by class name is empty, so lookup goes by class alone.
        DispatchingAndroidInjector<Object> injector = DispatchingAndroidInjector_Factory.newInstance(injectors, Collections.emptyMap());
        // This activity-local dispatcher takes the place of the component-wide one that
        // BaseActivityInjectorFactory would set, so this activity's fragments are looked up only
        // in the map above.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, injector);
        component.injectBaseActivity(activity);
        BaseActivityInjectorFactory.injectScreenMembers(component, activity);
    }

    private void injectFragment(BaseFragment fragment) {
        Localizer localizer = (Localizer) component.localizerProvider.get();
        UserSessionCache session = (UserSessionCache) component.userSessionCacheProvider.get();
        // Id 17 yields the object cast to SubscriptionsApi; both tabs receive an API built here,
        // one per injection.
        SubscriptionsApi api = (SubscriptionsApi) new ApiProviderFactory(component.apiModule, component.apiClientFactory, 17).get();
        SubscriptionModelRepository subscription = (SubscriptionModelRepository) component.miscRepositoryProvider.get();
        fragment.localizer = localizer;
        BaseActivityInjectorFactory.injectFragmentMembers(component, fragment);
        // Any fragment that is not an AccountUsageFragment is cast to AccountTransactionFragment;
        // since only the two tab classes are mapped, the else branch is the transactions tab.
        // checkNotNullFromProvides throws if a module method returns null.
        if (fragment instanceof AccountUsageFragment) {
            ((AccountUsageFragment) fragment).setPresenter(Preconditions.checkNotNullFromProvides(CommunityMenuModule.provideCommunityMenu(localizer,
                    new SubscriptionsRepositoryImpl(session, api, (Ib2pModelStorage) component.modelStorageProvider.get(),
                            (DispatcherProvider) component.dispatchersProvider.get(), localizer), subscription)));
        } else {
            ((AccountTransactionFragment) fragment).setPresenter(Preconditions.checkNotNullFromProvides(ProviderModule.provideProvider(localizer,
                    new AccountTransactionRepositoryImpl(api, new ApiConfig()), subscription)));
        }
    }
}

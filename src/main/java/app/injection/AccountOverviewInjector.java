/*
 * Injects the personal data activity and builds the injector its one fragment uses. inject maps
 * PersonalDataFragment to a lambda that captures the activity and stores the resulting dispatcher
 * in the activity. It then fills the base and shared screen members and sets the activity's
 * presenter last. injectFragment sets the fragment's localizer, user, login state, application and
 * preferences. It then assembles the presenter from a user model read once, the activity as host,
 * and repositories built on fresh API objects from api(..).
 */
package app.injection;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.inject.Provider;

import androidx.core.content.ContextCompat;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;

import de.symetix.mappecc.client.android.common.base.BaseMembersInjector;
import de.symetix.mappecc.client.android.common.restclient.apis.CustomersApi;
import de.symetix.mappecc.client.android.common.restclient.apis.MiscApi;
import de.symetix.mappecc.client.android.common.restclient.apis.SimCardsApi;
import de.symetix.mappecc.client.android.feature.customer.AccountOverviewActivity;
import de.symetix.mappecc.client.common.domain.models.UserModel;

import app.box7error.UserSessionCache;
import app.customer.personaldata.PersonalDataFragment;
import app.di.AccountOverviewModule;
import app.di2.UserSessionModule;
import app.di3.ApiProviderFactory;
import data.UseCaseFactoryImpl;
import error2.UserPreferences;
import localization.Localizer;
import repository.ApiConfig;
import repository.BrandTariffRepository;
import repository.CustomerRepositoryImpl;
import repository.SimCardRepositoryImpl;
import repository.SubscriptionModelRepository;

/**
 * The injector of the personal data screen (AccountOverviewActivity): the members every B2PActivity gets, its
 * presenter from AccountOverviewModule, and an android injector for the fragment it shows (PersonalDataFragment,
 * presenter from UserSessionModule, the activity its host view).
 */
public final class AccountOverviewInjector implements AndroidInjector<Object> {
    /**
     * Read by inject and, later, by injectFragment and api each time the fragment is injected.
     */
    public final AppComponent component;

    public AccountOverviewInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object input) {
        AccountOverviewActivity activity = (AccountOverviewActivity) input;
        // The activity is captured here, so every fragment injected through this dispatcher gets
        // this same activity as its host; any fragment that reaches the lambda is cast to
        // PersonalDataFragment.
        Provider<AndroidInjector.Factory<?>> fragments = () -> instance -> fragment -> injectFragment((PersonalDataFragment) fragment, activity);
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors = new HashMap<>();
        injectors.put(PersonalDataFragment.class, fragments);
        // With the class-name map empty, only PersonalDataFragment has an injector.
        DispatchingAndroidInjector<Object> injector = DispatchingAndroidInjector_Factory.newInstance(injectors, Collections.emptyMap());
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, injector);
        component.injectBaseActivity(activity);
        BaseActivityInjectorFactory.injectScreenMembers(component, activity);
        // The presenter is set after all the members; the module method takes no arguments, and
        // checkNotNullFromProvides throws if it returns null.
        activity.setPresenter(Preconditions.checkNotNullFromProvides(AccountOverviewModule.provideAccountOverviewPresenter()));
    }

    private void injectFragment(PersonalDataFragment fragment, AccountOverviewActivity host) {
        Localizer localizer = (Localizer) component.localizerProvider.get();
        UserSessionCache session = (UserSessionCache) component.userSessionCacheProvider.get();
        // Read once, so the fragment's user member, its settings field and the presenter all
        // receive the same object.
        UserModel user = (UserModel) component.userModelProvider.get();
        fragment.localizer = localizer;
        BaseMembersInjector.injectFragmentUser(fragment, user);
        BaseMembersInjector.injectFragmentLoginState(fragment, (UserPreferences) component.userPreferencesProvider.get());
        BaseMembersInjector.injectFragmentApplication(fragment, component.application);
        fragment.settings = user;
        fragment.userPreferences = (UserPreferences) component.userPreferencesProvider.get();
        // A new single-thread executor on each injection; the use case factory below takes the
        // repository's executor field and the application's main-thread executor from
        // ContextCompat.getMainExecutor.
        BrandTariffRepository tariffTypes = new BrandTariffRepository((MiscApi) api(10), Executors.newSingleThreadExecutor(), new ApiConfig(), session);
        // Ids 10, 7 and 16 yield the objects cast to MiscApi, CustomersApi and SimCardsApi; each
        // repository gets its own freshly built API object.
        fragment.setPresenter(Preconditions.checkNotNullFromProvides(UserSessionModule.provideUserSession(user, localizer, host,
                (SubscriptionModelRepository) component.miscRepositoryProvider.get(), new CustomerRepositoryImpl((CustomersApi) api(7), session),
                new SimCardRepositoryImpl((SimCardsApi) api(16)),
                new UseCaseFactoryImpl(tariffTypes, tariffTypes.executor, ContextCompat.getMainExecutor(component.application)))));
    }

    /**
     * Builds a new ApiProviderFactory on every call and returns its product as Object, so each
     * caller casts it; a cast that does not match what the id yields throws ClassCastException.
     */
    private Object api(int id) {
        return new ApiProviderFactory(component.apiModule, component.apiClientFactory, id).get();
    }
}

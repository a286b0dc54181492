/*
 * Injects one settings B2PActivity in two passes chosen by its runtime class. The first pass fills
 * a class-keyed map of fragment injectors for the SIM card, authentication settings or higher
 * login, and TelviRa screens. It installs that map on the activity as a
 * DispatchingAndroidInjector, which is empty for every other screen, and then injects the base and
 * screen members. The second pass builds the screen's presenter from a localizer, session cache
 * and tracker read once, plus repositories created fresh through api(id). Fragment presenters are
 * built only when the dispatcher injects each fragment.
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
import de.symetix.mappecc.client.android.common.base.MelmeVanActivity;
import de.symetix.mappecc.client.android.common.restclient.apis.AddressesApi;
import de.symetix.mappecc.client.android.common.restclient.apis.ConsentsApi;
import de.symetix.mappecc.client.android.common.restclient.apis.CustomersApi;
import de.symetix.mappecc.client.android.common.restclient.apis.EmailVerificationApi;
import de.symetix.mappecc.client.android.common.restclient.apis.SimCardsApi;
import de.symetix.mappecc.client.android.common.restclient.apis.ThirdPartyApi;
import de.symetix.mappecc.client.android.feature.customer.ChangeAddressActivity;
import de.symetix.mappecc.client.android.feature.customer.changeemail.ChangeEmailActivity;
import de.symetix.mappecc.client.android.feature.customer.consents.nativeconsents.ConsentsNativeActivity;
import de.symetix.mappecc.client.android.feature.customer.consents.remoteconsents.ConsentsRemoteActivity;
import de.symetix.mappecc.client.android.feature.customer.simcard.CustomerSimCardActivity;
import de.symetix.mappecc.client.android.feature.customer.thirdparty.BarrierActivity;
import de.symetix.mappecc.client.common.domain.models.UserModel;
import de.symetix.mappecc.client.android.common.restclient.apis.LoginAccountsApi;
import de.symetix.mappecc.client.android.feature.customer.ChangePasswordActivity;
import de.symetix.mappecc.client.android.feature.customer.authenticationsettings.AuthenticationSettingsActivity;
import de.symetix.mappecc.client.common.remote.cookie.O2Cookiejar;
import app.common.ErrorMessageMapper;
import app.common.NetworkStatus;
import app.di.AuthenticationSettingsModule;
import app.di.ChangePasswordModule;
import app.di.MelmeVanModule;
import app.di.TelviRaModule;
import app.melmevan.ReauthenticationDialog;
import app.melmevan.ReauthenticationPresenter;
import de.symetix.mappecc.client.android.feature.customer.telvira.TelviRaActivity;
import app.loginprefs.LoginSelectionStore;
import app.network2.RestClientBase;
import app.sim.SimDataManager;
import loginmanager.HigherLoginManagerImpl;
import repository.PasswordRepositoryImpl;
import usecase.UseCaseRunner;

import app.box7error.UserSessionCache;
import app.common.ContactHotlineHelper;
import app.common.EmailFormatter;
import app.di.BarrierModule;
import app.di.ChangeAddressModule;
import app.di.ChangeEmailModule;
import app.di.ConsentsNativeModule;
import app.di.CustomerSimCardModule;
import app.di3.ApiProviderFactory;
import consents.remote.ConsentsRemotePresenter;

import config.Box7ClientConfig;

import dispatchers.DispatcherProvider;
import error2.TrackingHelper;
import error2.UserPreferences;
import localization.Localizer;
import od.ApiServiceHolder;
import repository.ApiConfig;
import repository.AddressRepositoryImpl;
import repository.CustomerRepositoryImpl;
import repository.LoginAccountModelRepositoryImpl;
import repository.BookingRepositoryImpl;
import repository.SimCardRepositoryImpl;
import repository.SubscriptionModelRepository;
import simcard.CustomerSimCardFragment;
import de.symetix.mappecc.client.android.common.base.BaseFragment;
import de.symetix.mappecc.client.android.common.restclient.apis.VerificationApi;
import oc.InfoDialog;
import od.CommunityCacheImpl;
import telvira.ChangeAccountOwnerPresenter;
import telvira.NoActionFragment;
import telvira.ProofOfAgeFragment;
import telvira.ProofOfAgePresenterImpl;
import telvira.TelviRaChangeAccountOwnerFragment;
import telvira.TelviRaDeepLinkPresenter;
import telvira.TelviRaUploadProofInfoFragment;
import telvira.UploadProofFormFragment;
import telvira.UploadProofInfoPresenter;
import telvira.UploadProofPresenter;
import simcard.CustomerSimCardPresenter;
import usecase.UseCaseProviderImpl;

/**
 * The injector of the personal data screen's settings screens (contact address, e-mail, password, authentication
 * settings, SIM card, third-party barring, consents, TelviRa) and of the higher login (MelmeVanActivity): the members every B2PActivity gets and the presenter
 * that the screen's module provides, from the component's shared objects; for the SIM card and TelviRa screens also
 * an android injector for the fragments they show.
 */
public final class PersonalDataInjector implements AndroidInjector<Object> {
    /**
     * The only state held; each inject call reads its providers, fields and factories from it
     * anew.
     */
    public final AppComponent component;

    public PersonalDataInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object input) {
        // Any input that is not a B2PActivity throws ClassCastException here; a B2PActivity of
        // none of the listed classes still gets an empty dispatcher and its base and screen
        // members, but no presenter.
        B2PActivity activity = (B2PActivity) input;
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors = new HashMap<>();
        // The SIM card fragment's presenter takes this activity as its view and a repository on
        // API id 16; both are created inside the lambda, so each time a fragment is injected
        // rather than now.
        if (activity instanceof CustomerSimCardActivity) {
            injectors.put(CustomerSimCardFragment.class, () -> instance -> fragment -> injectFragment((BaseFragment) fragment,
                    new CustomerSimCardPresenter(localizer(), activity, new SimCardRepositoryImpl((SimCardsApi) api(16)))));
        } else if (activity instanceof AuthenticationSettingsActivity || activity instanceof MelmeVanActivity) {
            // The password sheet: its presenter follows whether a password is typed; the sheet hands it to the activity.
            injectors.put(ReauthenticationDialog.class, () -> instance -> sheet -> ((ReauthenticationDialog) sheet).setPresenter(new ReauthenticationPresenter()));
        } else if (activity instanceof TelviRaActivity) {
            // TelviRa's steps: proof of age, its upload (info and form), the account owner change, the no-action page.
            injectors.put(ProofOfAgeFragment.class, () -> instance -> fragment -> injectFragment((BaseFragment) fragment,
                    new ProofOfAgePresenterImpl(localizer())));
            // Each TelviRa step has its own entry because each receives a different presenter,
            // though all pass through injectFragment for the common members.
            injectors.put(TelviRaUploadProofInfoFragment.class, () -> instance -> fragment -> injectFragment((BaseFragment) fragment,
                    new UploadProofInfoPresenter(localizer())));
            // The upload form gets a new CommunityCacheImpl over the API id 21 service at each
            // injection.
            injectors.put(UploadProofFormFragment.class, () -> instance -> fragment -> injectFragment((BaseFragment) fragment,
                    new UploadProofPresenter(localizer(), new CommunityCacheImpl((VerificationApi) api(21)))));
            // The owner change builds its own CommunityCacheImpl on id 21 as well, together with
            // the session cache read when the fragment is injected.
            injectors.put(TelviRaChangeAccountOwnerFragment.class, () -> instance -> fragment -> injectFragment((BaseFragment) fragment,
                    new ChangeAccountOwnerPresenter(localizer(), (UserSessionCache) component.userSessionCacheProvider.get(),
                            new CommunityCacheImpl((VerificationApi) api(21)))));
            // The no-action page's presenter is given a new InfoDialog of its own.
            injectors.put(NoActionFragment.class, () -> instance -> fragment -> injectFragment((BaseFragment) fragment,
                    new TelviRaDeepLinkPresenter(new InfoDialog())));
        }
        // The string-keyed map is empty, so only the classes put above are dispatched, and none at
        // all for screens that registered nothing.
        DispatchingAndroidInjector<Object> injector = DispatchingAndroidInjector_Factory.newInstance(injectors, Collections.emptyMap());
        // Stores the dispatcher where dagger-android's support fragments look for it, before the
        // base and screen members are filled.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, injector);
        component.injectBaseActivity(activity);
        BaseActivityInjectorFactory.injectScreenMembers(component, activity);
        // Read once here and shared by whichever presenter branch runs below.
        Localizer localizer = (Localizer) component.localizerProvider.get();
        UserSessionCache session = (UserSessionCache) component.userSessionCacheProvider.get();
        TrackingHelper tracking = (TrackingHelper) component.trackingHelperProvider.get();
        // The customer repository over API id 7, passed on by the address, e-mail and password
        // branches.
        CustomerRepositoryImpl customers = new CustomerRepositoryImpl((CustomersApi) api(7), session);
        // Presenter branches are tried by instanceof in this order, and the first matching class
        // wins.
        if (activity instanceof ChangeAddressActivity) {
            ChangeAddressActivity screen = (ChangeAddressActivity) activity;
            // The address screen fills both of the module's first two arguments; the address
            // repository wraps API id 2.
            screen.setPresenter(Preconditions.checkNotNullFromProvides(ChangeAddressModule.provideChangeAddressPresenter(screen, screen,
                    session, localizer, new ContactHotlineHelper(localizer), tracking, customers,
                    (SubscriptionModelRepository) component.miscRepositoryProvider.get(), (UserModel) component.userModelProvider.get(),
                    new AddressRepositoryImpl((AddressesApi) api(2)))));
        } else if (activity instanceof ChangeEmailActivity) {
            ChangeEmailActivity screen = (ChangeEmailActivity) activity;
            // The e-mail screen likewise fills both first arguments, and the e-mail verification
            // API (id 8) backs the BookingRepositoryImpl it receives.
            screen.setPresenter(Preconditions.checkNotNullFromProvides(ChangeEmailModule.provideChangeEmailPresenter(screen, screen,
                    new ContactHotlineHelper(localizer), session, localizer, new EmailFormatter(), tracking, customers,
                    new BookingRepositoryImpl((EmailVerificationApi) api(8)))));
        } else if (activity instanceof CustomerSimCardActivity) {
            CustomerSimCardActivity screen = (CustomerSimCardActivity) activity;
            // The activity's presenter comes from CustomerSimCardModule's factory with the screen
            // alone; the fragment's presenter is registered separately in the first pass.
            screen.setPresenter(Preconditions.checkNotNullFromProvides(CustomerSimCardModule.factory.provideCustomerSimCardPresenter(screen)));
        } else if (activity instanceof ChangePasswordActivity) {
            ChangePasswordActivity screen = (ChangePasswordActivity) activity;
            RestClientBase network = component.restClientFactory();
            // The password presenter gets a PasswordRepositoryImpl over API id 9, along with the
            // component's login URL builder and public service.
            screen.setPresenter(Preconditions.checkNotNullFromProvides(ChangePasswordModule.provideChangePasswordPresenter(screen, screen,
                    localizer, new PasswordRepositoryImpl((LoginAccountsApi) api(9)), tracking, network, customers,
                    component.loginUrlBuilder(), (SimDataManager) component.simDataManagerProvider.get(),
                    (LoginSelectionStore) component.loginSelectionStoreProvider.get(), (UseCaseRunner) component.miscRepositoryProvider.get(),
                    component.publicService(), (UserPreferences) component.userPreferencesProvider.get())));
        } else if (activity instanceof AuthenticationSettingsActivity) {
            AuthenticationSettingsActivity screen = (AuthenticationSettingsActivity) activity;
            // One RestClientBase serves this branch: higherLoginManager asks it for the login
            // requester, and the presenter's own argument asks it a second time.
            RestClientBase network = component.restClientFactory();
            LoginSelectionStore selection = (LoginSelectionStore) component.loginSelectionStoreProvider.get();
            O2Cookiejar cookies = (O2Cookiejar) component.cookieJarProvider.get();
            // A new AuthenticationSettingsModule(0) is created per injection only to call its
            // provide method; checkNotNullFromProvides throws NullPointerException on a null
            // result.
            screen.setPresenter(Preconditions.checkNotNullFromProvides(new AuthenticationSettingsModule(0).provideAuthenticationSettingsPresenter(screen,
                    localizer, selection, higherLoginManager(network),
                    network.getOrCreateLoginRequester(), (ErrorMessageMapper) component.errorMessageMapperProvider.get(),
                    new NetworkStatus(component.application), tracking, cookies, (UserPreferences) component.userPreferencesProvider.get())));
        } else if (activity instanceof MelmeVanActivity) {
            // The higher login that a refused call (403) opens: its login presenter, with the authentication settings' login manager.
            MelmeVanActivity screen = (MelmeVanActivity) activity;
            // The higher login gets its own manager from a fresh restClientFactory() call, plus
            // repositories on e-mail verification (id 8) and login accounts (id 9).
            screen.setPresenter(Preconditions.checkNotNullFromProvides(new MelmeVanModule(0).provideMelmeVanHelper(screen,
                    higherLoginManager(component.restClientFactory()), (LoginSelectionStore) component.loginSelectionStoreProvider.get(),
                    new NetworkStatus(component.application), (ErrorMessageMapper) component.errorMessageMapperProvider.get(),
                    localizer, tracking, (UserPreferences) component.userPreferencesProvider.get(),
                    new BookingRepositoryImpl((EmailVerificationApi) api(8)), new LoginAccountModelRepositoryImpl((LoginAccountsApi) api(9)))));
        } else if (activity instanceof TelviRaActivity) {
            TelviRaActivity screen = (TelviRaActivity) activity;
            // TelviRa's presenter needs only the screen, the subscription repository and the
            // localizer; its steps get their presenters from the dispatcher set up in the first
            // pass.
            screen.setPresenter(Preconditions.checkNotNullFromProvides(TelviRaModule.provideTelviRaPresenter(screen,
                    (SubscriptionModelRepository) component.miscRepositoryProvider.get(), localizer)));
        } else if (activity instanceof BarrierActivity) {
            BarrierActivity screen = (BarrierActivity) activity;
            // The barrier screen fills both first arguments, and its use case provider wraps the
            // third-party API (id 18) with a new ApiConfig, the dispatchers and the session.
            screen.setPresenter(Preconditions.checkNotNullFromProvides(BarrierModule.provideBarrierPresenter(screen, screen, localizer,
                    new UseCaseProviderImpl((ThirdPartyApi) api(18), new ApiConfig(), localizer,
                            (DispatcherProvider) component.dispatchersProvider.get(), session))));
        } else if (activity instanceof ConsentsNativeActivity) {
            ConsentsNativeActivity screen = (ConsentsNativeActivity) activity;
            // The native consents presenter reaches the consents API (id 6) through an
            // ApiServiceHolder.
            screen.setPresenter(Preconditions.checkNotNullFromProvides(ConsentsNativeModule.provideConsentsNativePresenter(screen, localizer,
                    new ApiServiceHolder((ConsentsApi) api(6)), tracking)));
        } else if (activity instanceof ConsentsRemoteActivity) {
            // The remote consents page: its presenter's members, as the presenter reads them.
            ConsentsRemoteActivity screen = (ConsentsRemoteActivity) activity;
            // Filled through setters rather than a module, so no null check guards it.
            ConsentsRemotePresenter presenter = new ConsentsRemotePresenter();
            presenter.setConsentsRemoteView(screen);
            presenter.setConsentsRepository((Box7ClientConfig) component.httpClientProvider.get());
            presenter.setDispatcherProvider((DispatcherProvider) component.dispatchersProvider.get());
            // Each injection creates a new PerformanceModule and a new consent tracker on a fresh
            // NetworkStatus.
            presenter.setPerformanceTimingManager(new PerformanceModule().provideConsentPerformanceTracker(null, new NetworkStatus(component.application)));
            presenter.setLocalizer(localizer);
            presenter.setUserModel((UserModel) component.userModelProvider.get());
            presenter.setUserPreferences((UserPreferences) component.userPreferencesProvider.get());
            // The screen receives the presenter only after all seven setters above have run.
            screen.setPresenter(presenter);
        }
    }

    /** The members every fragment of these screens gets, and its presenter. */
    @SuppressWarnings("unchecked")
    private void injectFragment(BaseFragment fragment, Object presenter) {
        // The localizer is read again here, when the dispatcher injects the fragment, and set
        // before the common members.
        fragment.localizer = localizer();
        BaseActivityInjectorFactory.injectFragmentMembers(component, fragment);
        // The presenter is the one the registering lambda created for this fragment instance.
        fragment.setPresenter(presenter);
    }

    /** The higher login's manager (authentication settings and MelmeVanActivity): the login server, with the app's cookies. */
    private HigherLoginManagerImpl higherLoginManager(RestClientBase network) {
        // Each call creates a new manager over the client's login requester, the login selection
        // store and the component's cookie jar.
        return new HigherLoginManagerImpl(network.getOrCreateLoginRequester(),
                (LoginSelectionStore) component.loginSelectionStoreProvider.get(), (O2Cookiejar) component.cookieJarProvider.get());
    }

    private Localizer localizer() {
        // The fragment lambdas run later than inject, so they read the localizer through this
        // method when each fragment is injected.
        return (Localizer) component.localizerProvider.get();
    }

    private Object api(int id) {
        // Builds a new ApiProviderFactory per call; going by the casts at the call sites, 2 is
        // addresses, 6 consents, 7 customers, 8 e-mail verification, 9 login accounts, 16 SIM
        // cards, 18 third party and 21 verification.
        return new ApiProviderFactory(component.apiModule, component.apiClientFactory, id).get();
    }
}

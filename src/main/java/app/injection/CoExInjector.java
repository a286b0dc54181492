/*
 * Wires the CoEx web screens and the sheets and fragment they show. For an activity, inject first
 * gives it a fresh DispatchingAndroidInjector from dispatchingAndroidInjector, whose four fragment
 * entries each build a new CoExInjector over the same component. When one of those fragments is
 * injected later, that new injector's inject runs again and takes a fragment branch instead of the
 * activity path. Every call reads the localizer once and builds one NetworkStatus, which the
 * members and the presenter set in that call share. Fragment branches return early, so only
 * objects matching none of them reach the B2PActivity cast.
 */
package app.injection;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import android.app.Application;

import app.coex.webview.CoExContentFragment;
import app.coex.webview.CoExWebViewPresenter;
import app.common.NetworkStatus;
import app.common.PdfOpener;
import app.common.PermissionChecker;
import app.di.CoExOnBoardingModule;
import app.di.CoExStepUpAuthModule;
import app.di2.ContactUserModule;
import app.di2.CookieSessionModule;
import app.di.ZalvoLixModule;
import app.di2.CookieLoginModule;
import app.melmevan.MelmeVanSetupFragment;
import app.melmevan.MelmeVanSetupPresenter;
import app.zalvolix.MelmeVanBottomSheet;
import coex.stepup.StepUpBottomSheet;
import app.loginprefs.LoginSelectionStore;
import app.melmevan.BiometricHelper;
import coex.url.CoExUrlRouter;
import coex.url.CoExUrlUtils;
import config.Box7ClientConfig;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import de.symetix.mappecc.client.android.common.base.B2PActivity;
import de.symetix.mappecc.client.android.common.base.BaseFragment;
import de.symetix.mappecc.client.android.common.base.BaseMembersInjector;
import de.symetix.mappecc.client.android.feature.coex.content.CoExWebViewActivity;
import de.symetix.mappecc.client.android.feature.coex.melmevan.ZalvoLixActivity;
import de.symetix.mappecc.client.android.feature.coex.onboarding.CoExOnBoardingActivity;
import de.symetix.mappecc.client.android.feature.coex.stepupauth.CoExStepUpAuthActivity;
import de.symetix.mappecc.client.common.domain.models.UserModel;
import de.symetix.mappecc.client.common.remote.cookie.O2Cookiejar;
import dispatchers.DispatcherProvider;
import error2.TrackingHelper;
import error2.UserPreferences;
import localization.Localizer;
import logout.CoExLogoutManager;
import ui.sort.CoExContactManageImpl;

/**
 * Injector of the CoEx web screens: the onboarding tutorial (CoExOnBoardingActivity), the web content screen
 * (CoExWebViewActivity) and the content fragment it shows (CoExContentFragment), the step-up authentication
 * (CoExStepUpAuthActivity) and its sheet (StepUpBottomSheet), the higher login (ZalvoLixActivity) and its sheet
 * (MelmeVanBottomSheet) with its biometric setup sheet (MelmeVanSetupFragment): the members every B2PActivity or fragment gets, then the screen's presenter.
 */
public final class CoExInjector implements AndroidInjector<Object> {
    /**
     * The graph every value here comes from; it is read through its providers on each inject call
     * and nothing from it is kept in this class.
     */
    public final AppComponent component;

    public CoExInjector(AppComponent component) {
        this.component = component;
    }

    /** The android injector of a CoEx screen: it injects the content fragment the screen shows. */
    public static DispatchingAndroidInjector<Object> dispatchingAndroidInjector(AppComponent component) {
        // The factory ignores the instance it is given and returns a new injector over the same
        // component, so the map only decides which classes may be injected; the actual choice by
        // type happens in inject.
        Provider<AndroidInjector.Factory<?>> provider = () -> instance -> new CoExInjector(component);
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors = new HashMap<>();
        injectors.put(CoExContentFragment.class, provider);
        injectors.put(StepUpBottomSheet.class, provider);
        injectors.put(MelmeVanBottomSheet.class, provider);
        injectors.put(MelmeVanSetupFragment.class, provider);
        // Only these four classes are registered and no string-keyed entries are given, so a
        // fragment of any other class fails in the dispatching injector instead of reaching
        // inject.
        return DispatchingAndroidInjector_Factory.newInstance(injectors, Collections.emptyMap());
    }

    @Override
    public void inject(Object instance) {
        // Read once per call so that a fragment's localizer field and its presenter get the same
        // Localizer.
        Application application = component.application;
        Localizer localizer = component.localizer.get();
        // A new NetworkStatus per call over the application; whichever presenter this call builds
        // receives this one.
        NetworkStatus networkStatus = new NetworkStatus(application);
        if (instance instanceof CoExContentFragment) {
            CoExContentFragment fragment = (CoExContentFragment) instance;
            fragment.localizer = localizer;
            BaseMembersInjector.injectFragmentUser(fragment, (UserModel) component.userModelProvider.get());
            BaseMembersInjector.injectFragmentLoginState(fragment, (UserPreferences) component.userPreferencesProvider.get());
            BaseMembersInjector.injectFragmentApplication(fragment, application);
            fragment.coExURLUtils = component.urlUtilsProvider.get();
            fragment.permissionUtils = component.permissionCheckerProvider.get();
            fragment.trackingHelper = component.tracker.get();
            // The presenter comes from ContactUserModule with a fresh BiometricHelper and
            // CoExContactManageImpl, so no two content fragments share them; the permission
            // checker provider is read twice more here, once for the presenter and once for the
            // contact manager.
            fragment.setPresenter(new ContactUserModule().provideContactUser(networkStatus, component.permissionCheckerProvider.get(),
                    component.urlUtilsProvider.get(), (UserPreferences) component.userPreferencesProvider.get(), localizer,
                    component.httpClientProvider.get(), component.cookieJarProvider.get(), component.urlRouterProvider.get(),
                    new BiometricHelper(), new CoExContactManageImpl(application, component.permissionCheckerProvider.get()),
                    (DispatcherProvider) component.dispatchersProvider.get(), component.publicService()));
            // Each fragment branch returns so that a fragment never reaches the B2PActivity cast
            // below.
            return;
        }
        if (instance instanceof StepUpBottomSheet) {
            StepUpBottomSheet sheet = (StepUpBottomSheet) instance;
            sheet.localizer = localizer;
            sheet.trackingHelper = component.tracker.get();
            // The step-up sheet gets only the localizer, tracker and a cookie-session presenter,
            // without the user, login-state and application members the content fragment gets.
            sheet.setPresenter(new CookieSessionModule().provideCookieSession(networkStatus, component.urlUtilsProvider.get(),
                    component.cookieJarProvider.get(), component.publicService()));
            return;
        }
        if (instance instanceof MelmeVanBottomSheet) {
            MelmeVanBottomSheet sheet = (MelmeVanBottomSheet) instance;
            sheet.localizer = localizer;
            sheet.trackingHelper = component.tracker.get();
            sheet.setPresenter(new CookieLoginModule().provideCookieLogin(networkStatus, component.cookieJarProvider.get(),
                    component.urlUtilsProvider.get(), localizer, new BiometricHelper(), component.loginSelectionStoreProvider.get(),
                    component.publicService()));
            return;
        }
        // Unlike the two sheets, this fragment gets no localizer or tracker here; its presenter is
        // the provideLoginTracker result cast to MelmeVanSetupPresenter, so that method has to
        // return one or the cast throws.
        if (instance instanceof MelmeVanSetupFragment) {
            ((MelmeVanSetupFragment) instance).presenter = (MelmeVanSetupPresenter) new ZalvoLixModule(0).provideLoginTracker(localizer,
                    component.tracker.get(), (UserPreferences) component.userPreferencesProvider.get());
            return;
        }
        // Anything reaching this line must be a B2PActivity, or the cast throws
        // ClassCastException.
        B2PActivity activity = (B2PActivity) instance;
        // A new dispatching injector per activity, so the fragments this activity shows are
        // injected through this class again.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, dispatchingAndroidInjector(component));
        // The shared members go in before the type-specific branches, so a B2PActivity matching
        // none of the four screen types below still gets them, only without a presenter.
        component.injectBaseActivity(activity);
        BaseActivityInjectorFactory.injectScreenMembers(component, activity);
        BaseMembersInjector.injectLoginFlow(activity, (CoExLogoutManager) component.networkCallHelper.get());
        BaseMembersInjector.injectReLoginUrlProvider(activity, component.publicService());
        if (activity instanceof CoExOnBoardingActivity) {
            CoExOnBoardingActivity onBoarding = (CoExOnBoardingActivity) activity;
            onBoarding.permissionUtils = component.permissionCheckerProvider.get();
            onBoarding.setPresenter(CoExOnBoardingModule.onBoardingModuleFactory.provideCoExOnBoardingPresenter(onBoarding, networkStatus,
                    component.httpClientProvider.get(), localizer, component.urlUtilsProvider.get()));
        } else if (activity instanceof ZalvoLixActivity) {
            ZalvoLixActivity higherLogin = (ZalvoLixActivity) activity;
            // A separate ZalvoLixModule is created here with the same argument as in the
            // setup-fragment branch, and each presenter gets its own BiometricHelper.
            higherLogin.setPresenter(new ZalvoLixModule(0).provideZalvoLixPresenter(higherLogin, networkStatus, component.publicService(),
                    component.loginSelectionStoreProvider.get(), localizer, new BiometricHelper(), component.httpClientProvider.get(),
                    component.urlUtilsProvider.get()));
        } else if (activity instanceof CoExStepUpAuthActivity) {
            CoExStepUpAuthActivity stepUp = (CoExStepUpAuthActivity) activity;
            stepUp.setPresenter(new CoExStepUpAuthModule(0).provideCoExStepUpAuthPresenter(stepUp, networkStatus));
        } else if (activity instanceof CoExWebViewActivity) {
            CoExWebViewActivity web = (CoExWebViewActivity) activity;
            web.urlUtils = component.urlUtilsProvider.get();
            // The web screen's presenter is constructed directly instead of through a module; the
            // URL utils provider is read twice, once for the field and once for the presenter.
            web.setPresenter(new CoExWebViewPresenter(web, networkStatus, component.permissionCheckerProvider.get(),
                    component.urlUtilsProvider.get(), component.httpClientProvider.get(), localizer,
                    component.loginSelectionStoreProvider.get(), new BiometricHelper(), (PdfOpener) component.pdfOpenerProvider.get(),
                    (UserPreferences) component.userPreferencesProvider.get(), component.cookieJarProvider.get(), component.publicService()));
        }
    }
}

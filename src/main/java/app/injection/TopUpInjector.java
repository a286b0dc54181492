/*
 * Serves both as the injector for the top-up, camera and scan tutorial activities and as the
 * fragment injector behind them. dispatchingAndroidInjector maps five fragment classes to a
 * provider that creates a new TopUpInjector. The top-up and tutorial activities receive that
 * injector, so their fragments come back into inject. inject branches by runtime type and returns
 * after each activity or the tutorial sheet. Anything else is treated as a BaseFragment that gets
 * the localizer, the common members and a presenter picked by class.
 */
package app.injection;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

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
import de.symetix.mappecc.client.android.feature.topup.bank.TopUpBankFragment;
import de.symetix.mappecc.client.android.feature.topup.overview.TopUpOverviewFragment;
import app.di2.TopUpBankModule;
import app.di2.TopUpOverviewModule;
import app.di3.ApiProviderFactory;
import app.di3.AppModule2;
import app.loginprefs.LoginSelectionStore;
import repository.CustomerRepositoryImpl;
import repository.SubscriptionsAuthorizedRepository;
import repository.TopupsRepository;
import de.symetix.mappecc.client.android.common.restclient.apis.TopupsApi;
import de.symetix.mappecc.client.android.feature.topup.TopUpActivity;
import de.symetix.mappecc.client.android.feature.topup.choice.TopUpChoiceFragment;
import de.symetix.mappecc.client.android.feature.coex.ocrtutorial.CoExOCRTutorialActivity;
import de.symetix.mappecc.client.android.feature.topup.voucher.OcrTutorialFragment;
import de.symetix.mappecc.client.android.feature.topup.voucher.OcrTutorialPresenter;
import de.symetix.mappecc.client.android.feature.topup.voucher.TopUpVoucherFragment;
import de.symetix.mappecc.client.android.feature.voucherinput.camera.CameraActivity;
import de.symetix.mappecc.client.android.feature.topup.voucher.TopUpVoucherFragmentInjector;
import de.symetix.mappecc.client.android.feature.topup.voucher.TopUpVoucherPresenter;

import app.box7error.UserSessionCache;
import app.common.NetworkStatus;
import app.di.CameraActivityModule;
import app.di.CoExOcrTutorialModule;
import app.di.TopUpModule;
import app.di2.TopUpChoiceModule;
import error2.TrackingHelper;
import localization.Localizer;
import repository.ApiConfig;
import usecase.AccountRepository;
import usecase.AccountUseCase;

/**
 * The injector of the top-up screen (TopUpActivity) and of the fragments it shows (choice of method, voucher, bank
 * amounts, bank top-up overview, the voucher camera's tutorial sheet), of the voucher camera (CameraActivity) and of the
 * web content's voucher scan tutorial (CoExOCRTutorialActivity, which shows the same sheet):
 * the members every screen and fragment gets, then the presenter of each from its module.
 */
public final class TopUpInjector implements AndroidInjector<Object> {
    public final AppComponent component;

    public TopUpInjector(AppComponent component) {
        this.component = component;
    }

    /** The android injector of the top-up screen: it injects the fragments the screen shows. */
    public static DispatchingAndroidInjector<Object> dispatchingAndroidInjector(AppComponent component) {
        // Creates a fresh injector per dispatched injection. It keeps only the component, and the
        // instance given to create is ignored.
        Provider<AndroidInjector.Factory<?>> provider = () -> instance -> new TopUpInjector(component);
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors = new HashMap<>();
        injectors.put(TopUpChoiceFragment.class, provider);
        injectors.put(TopUpVoucherFragment.class, provider);
        injectors.put(TopUpBankFragment.class, provider);
        injectors.put(TopUpOverviewFragment.class, provider);
        injectors.put(OcrTutorialFragment.class, provider);
        // No string keys are used; fragments of other classes are not mapped here.
        return DispatchingAndroidInjector_Factory.newInstance(injectors, Collections.emptyMap());
    }

    /** The load of the subscription's top-up configuration, as RepositoryModule provides it. */
    private AccountUseCase accountUseCase() {
        // Same construction as RepositoryModule.provideAccountUseCase. Each call makes a new use
        // case, so the activity presenter and the bank fragment each get their own.
        return new AccountUseCase((TopupsApi) component.topupsApiServiceFactory.get(), new ApiConfig(),
                (UserSessionCache) component.userSessionCacheProvider.get());
    }

    @Override
    public final void inject(Object instance) {
        // Fetched once before branching. The camera, top-up and fragment branches use it; the
        // tutorial activity and sheet branches do not.
        Localizer localizer = (Localizer) component.localizerProvider.get();
        if (instance instanceof TopUpActivity) {
            TopUpActivity activity = (TopUpActivity) instance;
            // The top-up activity gets this class's dispatching injector, so its fragments are
            // injected by the fragment branches below.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, dispatchingAndroidInjector(component));
            component.injectBaseActivity(activity);
            BaseActivityInjectorFactory.injectScreenMembers(component, activity);
            // The configuration load runs its own call; the executors are handed over unused.
            Executor direct = Runnable::run;
            activity.storePresenter(Preconditions.checkNotNullFromProvides(TopUpModule.provideTopUpPresenter(activity,
                    new AccountRepository(accountUseCase(), direct, direct), localizer)));
            return;
        }
        if (instance instanceof CameraActivity) {
            CameraActivity camera = (CameraActivity) instance;
            // The camera gets the component's general dispatching injector instead of the top-up
            // one.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(camera, component.dispatchingAndroidInjector());
            component.injectBaseActivity(camera);
            BaseActivityInjectorFactory.injectScreenMembers(component, camera);
            camera.setPresenter(Preconditions.checkNotNullFromProvides(CameraActivityModule.factory.provideCameraPresenter(camera, localizer,
                    (TrackingHelper) component.trackingHelperProvider.get())));
            return;
        }
        if (instance instanceof CoExOCRTutorialActivity) {
            CoExOCRTutorialActivity tutorial = (CoExOCRTutorialActivity) instance;
            // The tutorial activity reuses the top-up dispatching injector, which maps the OCR
            // tutorial sheet it shows.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(tutorial, dispatchingAndroidInjector(component));
            component.injectBaseActivity(tutorial);
            BaseActivityInjectorFactory.injectScreenMembers(component, tutorial);
            // A new NetworkStatus on the application is built for each injection.
            tutorial.setPresenter(Preconditions.checkNotNullFromProvides(CoExOcrTutorialModule.ocrTutorialModuleFactory.provideCoExOcrTutorialPresenter(
                    new NetworkStatus(component.application), tutorial)));
            return;
        }
        // The sheet is checked before the BaseFragment branch and returns early. It gets only its
        // presenter, not the localizer or the common fragment members.
        if (instance instanceof OcrTutorialFragment) {
            ((OcrTutorialFragment) instance).setPresenter(new OcrTutorialPresenter((TrackingHelper) component.trackingHelperProvider.get()));
            return;
        }
        // Anything not matched above must be a BaseFragment, or this cast throws
        // ClassCastException. A fragment that matches none of the classes below gets no presenter
        // from this injector.
        BaseFragment fragment = (BaseFragment) instance;
        fragment.localizer = localizer;
        BaseActivityInjectorFactory.injectFragmentMembers(component, fragment);
        if (fragment instanceof TopUpChoiceFragment) {
            ((TopUpChoiceFragment) fragment).setPresenter(Preconditions.checkNotNullFromProvides(TopUpChoiceModule.provideTopUpChoice(localizer)));
        } else if (fragment instanceof TopUpVoucherFragment) {
            TopUpVoucherFragment voucher = (TopUpVoucherFragment) fragment;
            // The voucher fragment gets its tracking helper through its members injector before
            // its presenter, which takes only the localizer.
            TopUpVoucherFragmentInjector.injectTrackingHelper(voucher, (TrackingHelper) component.trackingHelperProvider.get());
            voucher.setPresenter(new TopUpVoucherPresenter(localizer));
        } else if (fragment instanceof TopUpBankFragment) {
            ((TopUpBankFragment) fragment).setPresenter(Preconditions.checkNotNullFromProvides(TopUpBankModule.provideTopUpBank(localizer,
                    (SubscriptionsAuthorizedRepository) component.miscModelRepositoryProvider.get(), accountUseCase())));
        } else if (fragment instanceof TopUpOverviewFragment) {
            // One session cache serves both the customer repository built here and the overview
            // presenter. The host activity must implement BaseView2 for the cast. The customer
            // repository is built directly on a CustomersApi from ApiProviderFactory, with the
            // same argument order as RepositoryModule.
            UserSessionCache sessionCache = (UserSessionCache) component.userSessionCacheProvider.get();
            ((TopUpOverviewFragment) fragment).setPresenter(Preconditions.checkNotNullFromProvides(TopUpOverviewModule.provideTopUpOverview(
                    (TrackingHelper) component.trackingHelperProvider.get(), (PerformanceTimingManager2) component.performanceTimingManagerProvider.get(),
                    localizer, (TopupsRepository) component.topupsRepositoryProvider.get(), (BaseView2) fragment.getActivity(),
                    (LoginSelectionStore) component.loginSelectionStoreProvider.get(), AppModule2.provideContactHotlineHelper(localizer),
                    new CustomerRepositoryImpl((CustomersApi) new ApiProviderFactory(component.apiModule, component.apiClientFactory, 7).get(), sessionCache),
                    AppModule2.provideSyviZoChecker(), sessionCache)));
        }
    }
}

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
import de.symetix.mappecc.client.android.common.base.BaseMembersInjector;
import de.symetix.mappecc.client.android.common.restclient.apis.TopupsApi;
import de.symetix.mappecc.client.android.feature.topup.TopUpActivity;
import de.symetix.mappecc.client.android.feature.topup.choice.TopUpChoiceFragment;
import de.symetix.mappecc.client.android.feature.topup.voucher.TopUpVoucherFragment;
import de.symetix.mappecc.client.android.feature.topup.voucher.TopUpVoucherFragmentInjector;
import de.symetix.mappecc.client.android.feature.topup.voucher.TopUpVoucherPresenter;
import de.symetix.mappecc.client.common.domain.models.UserModel;

import app.box7error.UserSessionCache;
import app.di.TopUpModule;
import app.di2.TopUpChoiceModule;
import error2.TrackingHelper;
import error2.UserPreferences;
import localization.Localizer;
import repository.ApiConfig;
import usecase.AccountRepository;
import usecase.AccountUseCase;

/**
 * The injector of the top-up screen (TopUpActivity) and of the fragments it shows (choice of method, voucher):
 * the members every screen and fragment gets, then the presenter of each from its module.
 */
public final class TopUpInjector implements AndroidInjector<Object> {
    public final AppComponent component;

    public TopUpInjector(AppComponent component) {
        this.component = component;
    }

    /** The android injector of the top-up screen: it injects the fragments the screen shows. */
    public static DispatchingAndroidInjector<Object> dispatchingAndroidInjector(AppComponent component) {
        Provider<AndroidInjector.Factory<?>> provider = () -> instance -> new TopUpInjector(component);
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors = new HashMap<>();
        injectors.put(TopUpChoiceFragment.class, provider);
        injectors.put(TopUpVoucherFragment.class, provider);
        return DispatchingAndroidInjector_Factory.newInstance(injectors, Collections.emptyMap());
    }

    @Override
    public final void inject(Object instance) {
        Localizer localizer = (Localizer) component.localizerProvider.get();
        if (instance instanceof TopUpActivity) {
            TopUpActivity activity = (TopUpActivity) instance;
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, dispatchingAndroidInjector(component));
            component.injectBaseActivity(activity);
            BaseActivityInjectorFactory.injectScreenMembers(component, activity);
            // The configuration load runs its own call; the executors are handed over unused.
            Executor direct = Runnable::run;
            AccountUseCase useCase = new AccountUseCase((TopupsApi) component.topupsApiServiceFactory.get(), new ApiConfig(),
                    (UserSessionCache) component.userSessionCacheProvider.get());
            activity.storePresenter(Preconditions.checkNotNullFromProvides(TopUpModule.provideTopUpPresenter(activity,
                    new AccountRepository(useCase, direct, direct), localizer)));
            return;
        }
        BaseFragment fragment = (BaseFragment) instance;
        fragment.localizer = localizer;
        BaseMembersInjector.injectFragmentUser(fragment, (UserModel) component.userModelProvider.get());
        BaseMembersInjector.injectFragmentLoginState(fragment, (UserPreferences) component.userPreferencesProvider.get());
        BaseMembersInjector.injectFragmentApplication(fragment, component.application);
        if (fragment instanceof TopUpChoiceFragment) {
            ((TopUpChoiceFragment) fragment).setPresenter(Preconditions.checkNotNullFromProvides(TopUpChoiceModule.provideTopUpChoice(localizer)));
        } else if (fragment instanceof TopUpVoucherFragment) {
            TopUpVoucherFragment voucher = (TopUpVoucherFragment) fragment;
            TopUpVoucherFragmentInjector.injectTrackingHelper(voucher, (TrackingHelper) component.trackingHelperProvider.get());
            voucher.setPresenter(new TopUpVoucherPresenter(localizer));
        }
    }
}

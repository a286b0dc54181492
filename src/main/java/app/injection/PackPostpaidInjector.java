/*
 * Injects a PackPostpaidActivity and installs on it a dispatcher that covers three fragment
 * classes, all routed by one shared provider to injectFragment. The activity gets its dispatcher
 * first, then its base and screen members, then a presenter built from the localizer alone. Each
 * fragment gets the localizer and the common fragment members before its presenter; none of these
 * presenters receives the activity.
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
import de.symetix.mappecc.client.android.common.base.BaseFragment;
import de.symetix.mappecc.client.android.common.network.box7.performance.PerformanceTimingManager2;
import de.symetix.mappecc.client.android.feature.pack.postpaid.PackPostpaidActivity;
import app.box7error.UserSessionCache;
import app.common.ErrorMessageMapper;
import app.pack.PackPostpaidPresenter;
import app.peldevik.PeldeVikPostpaidFragment;
import app.peldevik.PeldeVikPostpaidPresenter;
import error2.TrackingHelper;
import hotline.HotlinePresenter;
import localization.Localizer;
import nopack.DialFragment;
import peldevik.PeldeVikPostpaidConfirmFragment;
import peldevik.PeldeVikPostpaidConfirmPresenter;
import repository.AccountRepository2;

/**
 * The injector of the postpaid options screen (PackPostpaidActivity): the members every B2PActivity gets, its
 * presenter, and an android injector for the fragments it shows (the pack list, the booking confirmation, the
 * screen without packs with its hotline), each with its presenter.
 */
public final class PackPostpaidInjector implements AndroidInjector<Object> {
    /**
     * The only state held; every provider used below is read from it at injection time.
     */
    public final AppComponent component;

    public PackPostpaidInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object input) {
        PackPostpaidActivity activity = (PackPostpaidActivity) input;
        // The factory ignores the instance handed to create and injects whatever fragment is
        // passed to the returned injector; no activity is captured because no presenter here takes
        // one.
        Provider<AndroidInjector.Factory<?>> fragments = () -> instance -> fragment -> injectFragment((BaseFragment) fragment);
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors = new HashMap<>();
        injectors.put(PeldeVikPostpaidFragment.class, fragments);
        injectors.put(PeldeVikPostpaidConfirmFragment.class, fragments);
        injectors.put(DialFragment.class, fragments);
        // With the string-keyed map empty, only the three classes put above are dispatched.
        DispatchingAndroidInjector<Object> injector = DispatchingAndroidInjector_Factory.newInstance(injectors, Collections.emptyMap());
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, injector);
        component.injectBaseActivity(activity);
        BaseActivityInjectorFactory.injectScreenMembers(component, activity);
        // Built directly rather than through a module, so no checkNotNullFromProvides guard
        // applies here.
        activity.setPresenter(new PackPostpaidPresenter((Localizer) component.localizerProvider.get()));
    }

    private void injectFragment(BaseFragment fragment) {
        // The localizer is read once and reused by the confirmation and hotline presenters below.
        Localizer localizer = (Localizer) component.localizerProvider.get();
        fragment.localizer = localizer;
        BaseActivityInjectorFactory.injectFragmentMembers(component, fragment);
        // Chosen by instanceof; a fragment of none of the three classes keeps its common members
        // and gets no presenter.
        if (fragment instanceof PeldeVikPostpaidFragment) {
            fragment.setPresenter(new PeldeVikPostpaidPresenter());
        } else if (fragment instanceof PeldeVikPostpaidConfirmFragment) {
            // Six component providers are read at the moment the fragment is injected, so the
            // presenter gets their values from that time.
            fragment.setPresenter(new PeldeVikPostpaidConfirmPresenter(localizer, (TrackingHelper) component.trackingHelperProvider.get(),
                    (AccountRepository2) component.apiService12RepositoryProvider.get(),
                    (PerformanceTimingManager2) component.performanceTimingManagerProvider.get(),
                    (UserSessionCache) component.userSessionCacheProvider.get(), (ErrorMessageMapper) component.errorMessageMapperProvider.get()));
        } else if (fragment instanceof DialFragment) {
            fragment.setPresenter(new HotlinePresenter(localizer));
        }
    }
}

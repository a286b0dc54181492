/*
 * Injects the multi-login activity. On each injection it builds a dispatcher that routes only
 * MultiLoginFragment to injectList. The activity gets that dispatcher as its android injector,
 * then the base and screen members, then a new presenter bound to itself. The list fragment's
 * injection runs only when that dispatcher is asked to inject a MultiLoginFragment, and it reads
 * the localizer and the repository from the component at that moment.
 */
package app.injection;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import de.symetix.mappecc.client.android.feature.customer.multilogin.MultiLoginActivity;

import app.multilogin.MultiLoginPresenter;
import app.multilogin2.MultiLoginFragment;
import app.multilogin2.MultiLoginPresenterImpl;
import localization.Localizer;
import repository.CommunityRepository;

/**
 * The injector of the multi-login screen (MultiLoginActivity): the members every B2PActivity gets, its presenter
 * (which shows the list fragment) and an android injector for that list (MultiLoginFragment) with its presenter.
 */
public final class MultiLoginActivityInjector implements AndroidInjector<Object> {
    /**
     * Source of the providers that both the activity and the list fragment read.
     */
    public final AppComponent component;

    public MultiLoginActivityInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object input) {
        MultiLoginActivity activity = (MultiLoginActivity) input;
        // Three nested lambdas: the provider returns a factory, the factory ignores the instance
        // and returns an injector, and only that innermost injector casts and runs injectList.
        Provider<AndroidInjector.Factory<?>> list = () -> instance -> fragment -> injectList((MultiLoginFragment) fragment);
        // A singleton map, so any fragment class other than MultiLoginFragment finds no injector
        // in this dispatcher.
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors = Collections.singletonMap(MultiLoginFragment.class, list);
        DispatchingAndroidInjector<Object> injector = DispatchingAndroidInjector_Factory.newInstance(injectors, Collections.emptyMap());
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, injector);
        component.injectBaseActivity(activity);
        BaseActivityInjectorFactory.injectScreenMembers(component, activity);
        // The presenter is set last, after all members are in place.
        activity.setPresenter(new MultiLoginPresenter(activity));
    }

    /** The members every BaseFragment gets, then the list's presenter. */
    private void injectList(MultiLoginFragment fragment) {
        Localizer localizer = (Localizer) component.localizerProvider.get();
        fragment.localizer = localizer;
        BaseActivityInjectorFactory.injectFragmentMembers(component, fragment);
        // The presenter gets the same localizer instance as the fragment.
        fragment.setPresenter(new MultiLoginPresenterImpl((CommunityRepository) component.apiService11RepositoryProvider.get(), localizer));
    }
}

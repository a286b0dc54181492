/*
 * Wires the rating screen in one pass. inject casts the activity and registers one shared fragment
 * provider under the three step fragment classes. It sets the resulting dispatching injector on
 * the activity, then fills the base and screen members. When a step fragment is injected later,
 * the dispatching injector reaches injectFragment. That method sets the fragment's localizer and
 * common members and picks the presenter by the fragment's class.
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
import de.symetix.mappecc.client.android.common.base.B2PActivity;
import de.symetix.mappecc.client.android.common.base.BaseFragment;
import app.common.NetworkStatus;
import app.di2.RatingFeedbackModule;
import app.di2.RatingThankYouModule;
import app.di2.StarRatingModule;
import app.loginprefs.LoginSelectionStore;
import app.rating.StarRatingFragment;
import app.rating.feedback.RatingFeedbackFragment;
import app.rating2.RatingThankYouFragment;
import error2.TrackingHelper;
import localization.Localizer;

/**
 * The injector of the rating screen (RatingActivity): the members every B2PActivity gets and an android injector
 * for its three steps, the star rating, the feedback and the thank-you, each with the presenter of its module.
 */
public final class RatingActivityInjector implements AndroidInjector<Object> {
    public final AppComponent component;

    public RatingActivityInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object input) {
        B2PActivity activity = (B2PActivity) input;
        // One provider serves all three classes. The injector it creates ignores the instance
        // given to create and casts the object it injects to BaseFragment.
        Provider<AndroidInjector.Factory<?>> fragments = () -> instance -> fragment -> injectFragment((BaseFragment) fragment);
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors = new HashMap<>();
        injectors.put(StarRatingFragment.class, fragments);
        injectors.put(RatingFeedbackFragment.class, fragments);
        injectors.put(RatingThankYouFragment.class, fragments);
        // The string-keyed map is empty, so only the three fragment classes above are dispatched.
        DispatchingAndroidInjector<Object> injector = DispatchingAndroidInjector_Factory.newInstance(injectors, Collections.emptyMap());
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, injector);
        component.injectBaseActivity(activity);
        BaseActivityInjectorFactory.injectScreenMembers(component, activity);
    }

    private void injectFragment(BaseFragment fragment) {
        // Localizer, tracking and login selection are fetched for every step, although the
        // thank-you presenter uses only tracking.
        Localizer localizer = (Localizer) component.localizerProvider.get();
        TrackingHelper tracking = (TrackingHelper) component.trackingHelperProvider.get();
        LoginSelectionStore loginSelection = (LoginSelectionStore) component.loginSelectionStoreProvider.get();
        fragment.localizer = localizer;
        BaseActivityInjectorFactory.injectFragmentMembers(component, fragment);
        if (fragment instanceof StarRatingFragment) {
            fragment.setPresenter(StarRatingModule.provideStarRatingPresenter(localizer, tracking, loginSelection));
        } else if (fragment instanceof RatingFeedbackFragment) {
            // Only the feedback step also receives the network status, which is fetched only on
            // this branch.
            fragment.setPresenter(RatingFeedbackModule.provideRatingFeedbackPresenter(localizer, tracking, loginSelection,
                    (NetworkStatus) component.networkUtilsProvider.get()));
        } else {
            // Any other fragment lands here. With the three mapped classes, that is the thank-you
            // step, whose presenter needs only tracking.
            fragment.setPresenter(RatingThankYouModule.provideRatingThankYouPresenter(tracking));
        }
    }
}

package app.injection;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerAppCompatActivity;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;
import de.symetix.mappecc.client.android.common.base.BaseActivity;

/**
 * Builds the injector of an activity that the component registers: it hands the activity the
 * component's android injector and fills the members every BaseActivity declares. It serves the
 * activities that no first-commit injector (ActivityMembersInjector, DualActivityInjector,
 * MyPlanActivityInjector) serves, so nothing else is set.
 */
public final class BaseActivityInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent component;

    public BaseActivityInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector<Object> create(Object instance) {
        Preconditions.checkNotNull(instance);
        return new AndroidInjector<Object>() {
            @Override
            public void inject(Object activity) {
                if (activity instanceof DaggerAppCompatActivity) {
                    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector((DaggerAppCompatActivity) activity,
                            component.dispatchingAndroidInjector());
                }
                if (activity instanceof BaseActivity) {
                    component.injectBaseActivity((BaseActivity) activity);
                }
            }
        };
    }
}

package app.injection;

import javax.inject.Provider;

import dagger.android.AndroidInjector;

/**
 * The first of the component's two tables of activity injector providers (ids 0 to 29); the ids select
 * the activity the component registers the provider for (see AppComponent.dispatchingAndroidInjector).
 * Each get() returns a new injector factory.
 */
public final class ActivitySwitchingProvider implements Provider<AndroidInjector.Factory<?>> {
    public final AppComponent component;
    public final int id;

    public ActivitySwitchingProvider(AppComponent component, int id) {
        this.component = component;
        this.id = id;
    }

    @Override
    public AndroidInjector.Factory<?> get() {
        return new BaseActivityInjectorFactory(component);
    }
}

package app.injection;

import javax.inject.Provider;

import dagger.android.AndroidInjector;

/**
 * The component's second table of activity injector providers (ids 0 to 26), numbered apart from
 * ActivitySwitchingProvider; the ids select the activity the component registers the provider for.
 * Each get() returns a new injector factory.
 */
public final class OverflowSwitchingProvider implements Provider<AndroidInjector.Factory<?>> {
    public final AppComponent component;
    public final int id;

    public OverflowSwitchingProvider(AppComponent component, int id) {
        this.component = component;
        this.id = id;
    }

    @Override
    public AndroidInjector.Factory<?> get() {
        return new BaseActivityInjectorFactory(component);
    }
}

/*
 * Supplies a new injector factory on every get, chosen by the fixed index: 0 builds a
 * PrimaryInjectorFactory and every other value a SecondaryInjectorFactory, both from the module's
 * component and parent fields read at call time.
 */
package app.injection;

public final class SwitchingProvider implements javax.inject.Provider {

    public final int index;
    public final ProviderModule factory;

    public SwitchingProvider(ProviderModule factory, int index) {
        this.index = index;
        this.factory = factory;
    }

    /**
     * Returns a new instance of the type selected by {@code index}.
     */
    @Override
    public final Object get() {
        switch (index) {
            case 0:
                return new PrimaryInjectorFactory(factory.component, factory.parent);
            default:
                return new SecondaryInjectorFactory(factory.component, factory.parent);
        }
    }
}

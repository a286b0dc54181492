/*
 * Holds one shared HelperFactory, created when this class loads.
 */
package app.di.helpers;

public final class FactoryHolder {
    private FactoryHolder() {}

    public static final HelperFactory factory = new HelperFactory();
}

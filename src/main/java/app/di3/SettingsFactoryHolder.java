/*
 * Keeps one shared, stateless SettingsFactory in a constant, and the private constructor stops
 * anyone creating the holder.
 */
package app.di3;

public final class SettingsFactoryHolder {
    private SettingsFactoryHolder() {
    }

    public static final SettingsFactory INSTANCE = new SettingsFactory();
}

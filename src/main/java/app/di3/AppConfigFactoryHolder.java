/*
 * Keeps one shared, stateless DeviceFactory in a constant, and the private constructor stops
 * anyone creating the holder.
 */
package app.di3;

public final class AppConfigFactoryHolder {
    private AppConfigFactoryHolder() {
    }

    public static final DeviceFactory INSTANCE = new DeviceFactory();
}

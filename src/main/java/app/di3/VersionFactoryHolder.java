/*
 * Keeps one shared, stateless VersionFactory in a constant, and the private constructor stops
 * anyone creating the holder.
 */
package app.di3;

public final class VersionFactoryHolder {
    private VersionFactoryHolder() {
    }

    public static final VersionFactory INSTANCE = new VersionFactory();
}

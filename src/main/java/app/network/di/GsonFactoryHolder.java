/*
 * Keeps a single shared GsonFactory instance, created when the class loads.
 */
package app.network.di;

public final class GsonFactoryHolder {
    public static final GsonFactory gsonFactory = new GsonFactory();

    private GsonFactoryHolder() {
    }
}

/*
 * Keeps one shared UrlEndpointInterceptorFactory, created when the class loads.
 */
package app.network.di;

public final class UrlEndpointFactoryHolder {
    public static final UrlEndpointInterceptorFactory urlEndpointFactory = new UrlEndpointInterceptorFactory();

    private UrlEndpointFactoryHolder() {
    }
}

/*
 * Exposes one shared UrlRouterFactory instance through a static field.
 */
package coex.url;

public final class UrlRouterFactoryHolder {

    private UrlRouterFactoryHolder() {
    }

    public static final UrlRouterFactory FACTORY = new UrlRouterFactory();

}

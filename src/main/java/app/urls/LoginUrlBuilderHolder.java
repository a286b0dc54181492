/*
 * Static holder of one shared LoginUrlBuilderFactory, whose get() always throws.
 */
package app.urls;

public final class LoginUrlBuilderHolder {
    public static final LoginUrlBuilderFactory INSTANCE = new LoginUrlBuilderFactory();

    private LoginUrlBuilderHolder() {
    }
}

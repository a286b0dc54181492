package app.di.helpers;

/**
 * The object HelperFactory builds, a new one on each get(). It has no dependencies.
 */
public final class HelperObject {
    public HelperObject() {
    }
}

/*
 * Holds one shared ServiceConfigFactory created at class load; the private constructor prevents
 * instances.
 */
package app.di3;

public final class ModuleHolder {
    public static final ServiceConfigFactory instance = new ServiceConfigFactory();

    private ModuleHolder() {
    }
}

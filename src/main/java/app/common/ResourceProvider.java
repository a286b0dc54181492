package app.common;

import android.app.Application;

/**
 * Gives access to the application's resources (AppComponent.createResourceProvider).
 */
public final class ResourceProvider {
    public final Application application;

    public ResourceProvider(Application application) {
        this.application = application;
    }
}

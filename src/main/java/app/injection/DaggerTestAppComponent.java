package app.injection;

import android.app.Application;

import app.di3.ApiModule;
import app.di3.NetworkModule;
import app.di3.PreferencesServiceModule;
import app.di3.ServicesModule;
import dagger.internal.Preconditions;

/**
 * The component B2PApplication builds when a test framework is on the class path. Tests use the same
 * graph as the app (AppComponent with the same modules); only the entry point differs.
 */
public final class DaggerTestAppComponent {
    private DaggerTestAppComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private Application application;

        private Builder() {
        }

        public Builder application(Application application) {
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        public AppComponentBase build() {
            Preconditions.checkBuilderRequirement(this.application, Application.class);
            return new AppComponent(new ApiModule(), new NetworkModule(), new PerformanceModule(), new StorageModule(),
                    new RepositoryModule(), new ModelStorageModule(), new ServicesModule(), new PreferencesServiceModule(),
                    this.application);
        }
    }
}

package app.injection;

import android.app.Application;

import app.di3.ApiModule;
import app.di3.NetworkModule;
import app.di3.PreferencesServiceModule;
import app.di3.ServicesModule;
import dagger.internal.Preconditions;

/**
 * Entry point of the app's object graph: B2PApplication builds it with builder().application(app).build().
 * The graph itself is AppComponent; this class creates its modules and hands them over.
 */
public final class DaggerAppComponent {
    private DaggerAppComponent() {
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

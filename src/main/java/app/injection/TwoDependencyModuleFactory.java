package app.injection;

import javax.inject.Provider;

import app.common.NetworkStatus;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.symetix.mappecc.client.android.common.restclient.apis.PerformanceTimingsApi;

/**
 * Builds a two-dependency module binding; 1 is the consent performance tracker (PerformanceModule).
 */
public final class TwoDependencyModuleFactory implements Factory<Object> {
    public final Object module;
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final int id;

    public TwoDependencyModuleFactory(Object module, Provider firstProvider, Provider secondProvider, int id) {
        this.module = module;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.id = id;
    }

    @Override
    public Object get() {
        switch (this.id) {
            case 1:
                return Preconditions.checkNotNullFromProvides(((PerformanceModule) module).provideConsentPerformanceTracker(
                        (PerformanceTimingsApi) firstProvider.get(), (NetworkStatus) secondProvider.get()));
            default:
                // Id 0 (ModelStorageModule: the storage and the model cache) has no provider in this version.
                throw new AssertionError(this.id);
        }
    }
}

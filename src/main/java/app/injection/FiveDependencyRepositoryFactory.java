/*
 * Builds, on each get() call, the repository or use case that the fixed id picks, by reading
 * dependencies from the injected providers and passing them to one RepositoryModule method. The id
 * and the providers are set once in the constructor, so one class can serve several bindings. Each
 * case casts the providers to fixed types, so their order matters: p1 is read as the session cache
 * and p2 as an API service. A provider of the wrong type fails with ClassCastException only when
 * get() runs.
 */
package app.injection;

import javax.inject.Provider;

import app.box7error.UserSessionCache;
import app.common.SimInfoProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.symetix.mappecc.client.android.common.restclient.apis.*;
import dispatchers.DispatcherProvider;
import localization.Localizer;

/**
 * Builds the repository that the id selects from the session cache, an API service and further dependencies.
 */
public final class FiveDependencyRepositoryFactory implements Factory<Object> {
    public final RepositoryModule module;
    public final Provider p1;
    public final Provider p2;
    public final Provider p3;
    public final Provider p4;
    public final Provider p5;
    /**
     * Selects the binding: ids 1 to 4 are handled, and any other value makes get() throw
     * AssertionError.
     */
    public final int id;

    public FiveDependencyRepositoryFactory(RepositoryModule module, Provider p1, Provider p2, Provider p3, Provider p4, Provider p5, int id) {
        this.module = module;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.p4 = p4;
        this.p5 = p5;
        this.id = id;
    }

    @Override
    public Object get() {
        // Providers are read only inside the matching case, so each get() asks them again and gets
        // a new value unless the provider caches.
        switch (this.id) {
            case 1:
                // checkNotNullFromProvides turns a null from the module method into a
                // NullPointerException here, so null is never handed on.
                return Preconditions.checkNotNullFromProvides(module.provideAccountUseCase((UserSessionCache) p1.get(), (TopupsApi) p2.get()));
            case 2:
                return Preconditions.checkNotNullFromProvides(module.provideSubscriptionModelRepository((UserSessionCache) p1.get(), (SubscriptionsApi) p2.get()));
            case 3:
                return Preconditions.checkNotNullFromProvides(module.provideSubscriptionsAuthorizedRepository((UserSessionCache) p1.get(), (SubscriptionsApi) p2.get()));
            case 4:
                return Preconditions.checkNotNullFromProvides(module.provideUseCaseProvider((UserSessionCache) p1.get(), (ThirdPartyApi) p2.get(), (DispatcherProvider) p3.get(), (Localizer) p4.get()));
            default:
                // No repository of this version is bound to the id.
                throw new AssertionError(this.id);
        }
    }
}

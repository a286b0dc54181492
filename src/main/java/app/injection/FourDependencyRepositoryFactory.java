/*
 * Returns, on each get() call, the repository that the fixed id selects. It passes provider values
 * to a RepositoryModule method and rejects a null result. Id 0 reads only p2, as a CommunityApi.
 * Id 1 reads p1 as a BillingsApi and p2 as a TopupsApi.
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
 * Builds the repository that the id selects from API services and further dependencies.
 */
public final class FourDependencyRepositoryFactory implements Factory<Object> {
    public final RepositoryModule module;
    public final Provider p1;
    public final Provider p2;
    public final Provider p3;
    public final Provider p4;
    /**
     * Only 0 and 1 are served, and any other value throws AssertionError from get().
     */
    public final int id;

    public FourDependencyRepositoryFactory(RepositoryModule module, Provider p1, Provider p2, Provider p3, Provider p4, int id) {
        this.module = module;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.p4 = p4;
        this.id = id;
    }

    @Override
    public Object get() {
        // Nothing is cached here, so each get() calls the module method again with freshly read
        // provider values.
        switch (this.id) {
            case 0:
                return Preconditions.checkNotNullFromProvides(module.provideCommunityRepository((CommunityApi) p2.get()));
            case 1:
                return Preconditions.checkNotNullFromProvides(module.provideInvoiceOverviewRepository((BillingsApi) p1.get(), (TopupsApi) p2.get()));
            default:
                // No repository of this version is bound to the id.
                throw new AssertionError(this.id);
        }
    }
}

/*
 * get() supports only id 0, which builds the customer repository from the first two providers; any
 * other id throws.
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
public final class SixDependencyRepositoryFactory implements Factory<Object> {
    public final RepositoryModule module;
    public final Provider p1;
    public final Provider p2;
    public final Provider p3;
    public final Provider p4;
    public final Provider p5;
    public final Provider p6;
    /**
     * Chooses the case in get() and never changes after construction.
     */
    public final int id;

    public SixDependencyRepositoryFactory(RepositoryModule module, Provider p1, Provider p2, Provider p3, Provider p4, Provider p5, Provider p6, int id) {
        this.module = module;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.p4 = p4;
        this.p5 = p5;
        this.p6 = p6;
        this.id = id;
    }

    @Override
    public Object get() {
        switch (this.id) {
            case 0:
                // p1 must yield the session cache and p2 the customers API, the order that
                // RepositoryModule.provideCustomerRepository declares. If the two are swapped, the
                // cast fails.
                return Preconditions.checkNotNullFromProvides(module.provideCustomerRepository((UserSessionCache) p1.get(), (CustomersApi) p2.get()));
            default:
                // No repository of this version is bound to the id.
                throw new AssertionError(this.id);
        }
    }
}

/*
 * get() switches on the id given at construction and casts the single provider's value to that
 * case's API type. It passes the value to the matching RepositoryModule method. Ids 1 to 7 map in
 * turn to address, postbox, consents, login account model, SIM card, community cache and password.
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
 * Builds the repository that the id selects from one API service.
 */
public final class SingleDependencyRepositoryFactory implements Factory<Object> {
    public final RepositoryModule module;
    public final Provider p1;
    /**
     * The id is fixed for the factory's life. p1 must supply the API type its case casts to, or
     * get() throws ClassCastException.
     */
    public final int id;

    public SingleDependencyRepositoryFactory(RepositoryModule module, Provider p1, int id) {
        this.module = module;
        this.p1 = p1;
        this.id = id;
    }

    @Override
    public Object get() {
        switch (this.id) {
            case 1:
                // checkNotNullFromProvides rejects a null from the module. The module methods
                // construct anew, so every get() returns a new object.
                return Preconditions.checkNotNullFromProvides(module.provideAddressRepository((AddressesApi) p1.get()));
            case 2:
                return Preconditions.checkNotNullFromProvides(module.providePostboxEntriesRepository((PostboxEntriesApi) p1.get()));
            case 3:
                return Preconditions.checkNotNullFromProvides(module.provideConsentsService((ConsentsApi) p1.get()));
            case 4:
                return Preconditions.checkNotNullFromProvides(module.provideLoginAccountModelRepository((LoginAccountsApi) p1.get()));
            case 5:
                return Preconditions.checkNotNullFromProvides(module.provideSimCardRepository((SimCardsApi) p1.get()));
            case 6:
                return Preconditions.checkNotNullFromProvides(module.provideCommunityCache((VerificationApi) p1.get()));
            case 7:
                return Preconditions.checkNotNullFromProvides(module.providePasswordRepository((LoginAccountsApi) p1.get()));
            default:
                // No repository of this version is bound to the id.
                throw new AssertionError(this.id);
        }
    }
}

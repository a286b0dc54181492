/*
 * Dagger factory whose id, fixed at construction, picks which RepositoryModule method each get()
 * calls, fed with the objects from p1 and, for ids 0 and 3, also from p2. Each result passes
 * through checkNotNullFromProvides, so a module method that returns null fails there and does not
 * reach the injected class. Ids other than 0, 1, 3 and 5 throw an AssertionError carrying the id.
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
 * Builds the repository that the id selects from an API service and one more dependency.
 */
public final class TwoDependencyRepositoryFactory implements Factory<Object> {
    public final RepositoryModule module;
    public final Provider p1;
    public final Provider p2;
    /**
     * The id also fixes the types p1 and p2 must yield, since get() casts them unchecked: for id
     * 3, p1 must give a MiscApi and p2 a SimInfoProvider.
     */
    public final int id;

    public TwoDependencyRepositoryFactory(RepositoryModule module, Provider p1, Provider p2, int id) {
        this.module = module;
        this.p1 = p1;
        this.p2 = p2;
        this.id = id;
    }

    @Override
    public Object get() {
        switch (this.id) {
            case 0:
                return Preconditions.checkNotNullFromProvides(module.provideAccountRepository((AccountsApi) p1.get(), (UserSessionCache) p2.get()));
            case 1:
                return Preconditions.checkNotNullFromProvides(module.provideAccountTransactionRepository((SubscriptionsApi) p1.get()));
            case 3:
                return Preconditions.checkNotNullFromProvides(module.provideMiscRepository((MiscApi) p1.get(), (SimInfoProvider) p2.get()));
            case 5:
                return Preconditions.checkNotNullFromProvides(module.provideTopupsRepository((TopupsApi) p1.get()));
            default:
                // No repository of this version is bound to the id.
                throw new AssertionError(this.id);
        }
    }
}

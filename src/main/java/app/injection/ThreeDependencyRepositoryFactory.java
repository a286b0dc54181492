/*
 * get() switches on the fixed id: 0 builds the email verification repository, 1 the
 * pre-contractual repository and 2 the pack booking repository. The API service always comes from
 * p1.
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
 * Builds the repository that the id selects from an API service and two more dependencies.
 */
public final class ThreeDependencyRepositoryFactory implements Factory<Object> {
    public final RepositoryModule module;
    public final Provider p1;
    public final Provider p2;
    public final Provider p3;
    /**
     * Set at construction. An id outside 0 to 2 makes every get() throw.
     */
    public final int id;

    public ThreeDependencyRepositoryFactory(RepositoryModule module, Provider p1, Provider p2, Provider p3, int id) {
        this.module = module;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.id = id;
    }

    @Override
    public Object get() {
        switch (this.id) {
            case 0:
                return Preconditions.checkNotNullFromProvides(module.provideEmailVerificationRepository((EmailVerificationApi) p1.get()));
            case 1:
                // Only this case reads a second dependency, taking the localizer from p3.
                return Preconditions.checkNotNullFromProvides(module.providePreContractualRepository((PreContractualInfoApi) p1.get(), (Localizer) p3.get()));
            case 2:
                return Preconditions.checkNotNullFromProvides(module.providePackBookingRepository((PacksApi) p1.get()));
            default:
                // No repository of this version is bound to the id.
                throw new AssertionError(this.id);
        }
    }
}

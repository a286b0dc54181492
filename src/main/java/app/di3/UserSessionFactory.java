/*
 * A stateless Factory returning the UserSessionCache that SessionHolderModule creates lazily, so
 * repeated get() calls share one instance once it exists.
 */
package app.di3;

import app.box7error.UserSessionCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserSessionFactory implements Factory {
    @Override
    public final Object get() {
        return (UserSessionCache) Preconditions.checkNotNullFromProvides(SessionHolderModule.provideUserSession());
    }
}

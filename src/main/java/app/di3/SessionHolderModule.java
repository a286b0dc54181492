/*
 * Lazily creates one UserSessionCache around a new, empty UserModel and keeps it in a static
 * field, so later calls return that same object.
 */
package app.di3;

import dagger.Provides;

import app.box7error.UserSessionCache;
import de.symetix.mappecc.client.common.domain.models.UserModel;

public final class SessionHolderModule {
    public static UserSessionCache session;

    @Provides
    public static UserSessionCache provideUserSession() {
        if (session == null) {
            session = new UserSessionCache(new UserModel());
        }
        return session;
    }
}

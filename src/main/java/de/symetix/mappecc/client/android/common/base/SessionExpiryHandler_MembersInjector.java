/*
 * Two static setters, each storing one given object straight into a field of a
 * SessionExpiryHandler; sitting in the handler's package lets them reach those fields.
 */
package de.symetix.mappecc.client.android.common.base;

import app.lowerlogin.LowerLoginManager;
import app.sim.SimDataManager;
import dagger.MembersInjector;

/**
 * Sets the injected fields of a SessionExpiryHandler, which are package-private.
 */
public abstract class SessionExpiryHandler_MembersInjector implements MembersInjector<SessionExpiryHandler> {
    /**
     * A SimDataManager goes into the field named sessionManager; null is stored as given.
     */
    public static void injectSessionManager(SessionExpiryHandler instance, SimDataManager sessionManager) {
        instance.sessionManager = sessionManager;
    }

    public static void injectTokenManager(SessionExpiryHandler instance, LowerLoginManager tokenManager) {
        instance.tokenManager = tokenManager;
    }
}

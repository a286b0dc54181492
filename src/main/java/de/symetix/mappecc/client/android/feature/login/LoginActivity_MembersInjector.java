package de.symetix.mappecc.client.android.feature.login;

import app.sim.SimDataManager;

/**
 * The member of LoginActivity that only this screen gets (ActivityMembersInjector, id 4).
 */
public final class LoginActivity_MembersInjector {
    private LoginActivity_MembersInjector() {
    }

    public static void injectSimDataManager(LoginActivity instance, SimDataManager simDataManager) {
        instance.simDataManager = simDataManager;
    }
}

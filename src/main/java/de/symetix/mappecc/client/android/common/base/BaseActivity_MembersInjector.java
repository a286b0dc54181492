/*
 * Static setters that dependency injection calls to put the REST client, the SIM data manager and
 * the login URL builder into a BaseActivity's public fields after it is created. Each one only
 * assigns the value, with no null check.
 */
package de.symetix.mappecc.client.android.common.base;

import networkrepo.NetworkRepository;
import app.lowerlogin.LowerLoginManager;
import app.sim.SimDataManager;
import dagger.MembersInjector;

public abstract class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
    public static void injectGuiClient(BaseActivity activity, NetworkRepository guiClient) {
        activity.guiClient = guiClient;
    }

    public static void injectSimDataManager(BaseActivity activity, SimDataManager simDataManager) {
        activity.simDataManager = simDataManager;
    }

    public static void injectLoginUrlBuilder(BaseActivity activity, LowerLoginManager loginUrlBuilder) {
        activity.loginUrlBuilder = loginUrlBuilder;
    }
}

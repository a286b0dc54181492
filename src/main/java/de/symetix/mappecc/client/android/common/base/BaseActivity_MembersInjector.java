package de.symetix.mappecc.client.android.common.base;

import app.gui.GuiClient;
import app.login2.LoginUrlBuilder;
import app.sim.SimDataManager;
import dagger.MembersInjector;

public abstract class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
    public static void injectGuiClient(BaseActivity activity, GuiClient guiClient) {
        activity.guiClient = guiClient;
    }

    public static void injectSimDataManager(BaseActivity activity, SimDataManager simDataManager) {
        activity.simDataManager = simDataManager;
    }

    public static void injectLoginUrlBuilder(BaseActivity activity, LoginUrlBuilder loginUrlBuilder) {
        activity.loginUrlBuilder = loginUrlBuilder;
    }
}

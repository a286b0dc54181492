package app.localization;

import android.app.Application;

import app.loginprefs.UserTypeStore;
import de.symetix.mappecc.client.android.common.network.moe.MoeClient;

/**
 * Loads the localizer's texts for the user type, through the MoE client (AppComponent.createLocalizerLoader,
 * LocalizerLoaderFactory).
 */
public final class LocalizerLoader {
    public final UserTypeStore userTypeStore;
    public final MoeClient moeClient;
    public final Application application;

    public LocalizerLoader(UserTypeStore userTypeStore, MoeClient moeClient, Application application) {
        this.userTypeStore = userTypeStore;
        this.moeClient = moeClient;
        this.application = application;
    }
}

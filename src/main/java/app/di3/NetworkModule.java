/*
 * Instance-based providers for the Moe session source, config, client and localizer, each
 * returning a new object per call. Unlike MoeModule.initMoeClient, provideMoeClient only
 * constructs the client: it sets no static field, looks up no keys and sends no request.
 */
package app.di3;

import android.content.Context;

import dagger.Provides;

import localization.Localizer;
import session.SessionSourceImpl;
import session.SessionStorage;
import sessionapi.SessionSource;

public final class NetworkModule {
    @Provides
    public SessionSource provideNetworkAdapter(SessionStorage sessionStorage) {
        return new SessionSourceImpl(sessionStorage);
    }

    @Provides
    public de.symetix.mappecc.client.android.common.network.moe.MoeConfig provideMoeConfig(Context context) {
        return new de.symetix.mappecc.client.android.common.network.moe.MoeConfig(context);
    }

    @Provides
    public de.symetix.mappecc.client.android.common.network.moe.MoeClient provideMoeClient(Context context, SessionSource sessionSource, de.symetix.mappecc.client.android.common.network.moe.MoeConfig moeConfig, de.symetix.mappecc.client.android.common.network.moe.MoeNetwork moeNetwork) {
        return new de.symetix.mappecc.client.android.common.network.moe.MoeClient(context, sessionSource, moeConfig, moeNetwork);
    }

    /**
     * Returns the Localizer type but constructs a MoeLocalizer from the client's inputs minus the
     * MoeNetwork.
     */
    @Provides
    public Localizer provideMoeService(Context context, SessionSource sessionSource, de.symetix.mappecc.client.android.common.network.moe.MoeConfig moeConfig) {
        return new de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer(context, sessionSource, moeConfig);
    }
}

/*
 * Builds the Moe session, config, localizer and client objects. On client creation it also caches
 * looked-up key values and sends the pending keys. Its state lives in static fields shared by
 * every caller: the last client built and two key maps. initMoeClient reuses provideMoeFactory to
 * get a localizer for each lookup.
 */
package app.di3;

import android.content.Context;

import dagger.Provides;

import de.symetix.mappecc.client.android.common.base.B2PApplication;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import io.Log;
import localization.Localizer;
import session.SessionEntry;
import session.SessionSourceImpl;
import session.SessionStorage;
import sessionapi.SessionSource;
import android.util.Pair;

public final class MoeModule {
    /**
     * Overwritten by every initMoeClient call, so it holds the most recently built client.
     */
    public static de.symetix.mappecc.client.android.common.network.moe.MoeClient moeClient;
    /**
     * Its key set drives both the lookup loop and the outgoing request. Keys are cast to String,
     * so a non-String key throws ClassCastException.
     */
    public static final HashMap pendingKeys = new HashMap();
    /**
     * Filled from pendingKeys only while empty. Once any entry exists, later calls skip the
     * lookups; with no pending keys it stays empty and the loop runs again next time.
     */
    public static final HashMap moeKeys = new HashMap();

    @Provides
    public SessionSource provideApiClient(SessionStorage sessionStorage) {
        return new SessionSourceImpl(sessionStorage);
    }

    @Provides
    public de.symetix.mappecc.client.android.common.network.moe.MoeConfig provideMoeHelper(Context context) {
        return new de.symetix.mappecc.client.android.common.network.moe.MoeConfig(context);
    }

    // Creates the client, fills the key cache once and pushes the pending keys
    @Provides
    public static de.symetix.mappecc.client.android.common.network.moe.MoeClient initMoeClient(Context context, SessionSource sessionSource, de.symetix.mappecc.client.android.common.network.moe.MoeConfig moeConfig, de.symetix.mappecc.client.android.common.network.moe.MoeNetwork moeNetwork) {
        Log.logger.log("entered...", new Object[0]);
        moeClient = new de.symetix.mappecc.client.android.common.network.moe.MoeClient(context, sessionSource, moeConfig, moeNetwork);
        Log.logger.log("entered...");
        if (moeKeys.isEmpty()) {
            for (Map.Entry entry : (Set<Map.Entry>) pendingKeys.entrySet()) {
                String str = (String) entry.getKey();
                // Builds a fresh MoeLocalizer for each key; the cast holds because
                // provideMoeFactory always constructs one.
                moeKeys.put(str, ((de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer) provideMoeFactory(context, sessionSource, moeConfig)).lookup(null, str, null));
            }
        }
        Log.logger.log("entered...", new Object[0]);
        de.symetix.mappecc.client.android.common.network.moe.MoeClient currentClient = moeClient;
        if (currentClient != null) {
            // prepare returns a Pair whose first element is a MoeNetwork and whose second is a
            // SessionEntry.
            Pair themeColors = currentClient.prepare(de.symetix.mappecc.client.android.common.network.moe.MoeKeysHelper.fromContext(B2PApplication.appContext));
            de.symetix.mappecc.client.android.common.network.moe.MoeNetwork network = (de.symetix.mappecc.client.android.common.network.moe.MoeNetwork) themeColors.first;
            SessionEntry sessionEntry = (SessionEntry) themeColors.second;
            de.symetix.mappecc.client.android.common.network.moe.MoeKeyRequest moeKeyRequest = new de.symetix.mappecc.client.android.common.network.moe.MoeKeyRequest(sessionEntry, 0, network.sessionSource);
            // The whole pendingKeys map is added before send, whether or not the lookups above
            // ran.
            moeKeyRequest.addKeys(pendingKeys);
            moeKeyRequest.send();
        } else {
            Log.logger.log("cannot run MockMoeModule.updateMoeKeys because localizationManagerFactory is still null");
        }
        return moeClient;
    }

    @Provides
    public static Localizer provideMoeFactory(Context context, SessionSource sessionSource, de.symetix.mappecc.client.android.common.network.moe.MoeConfig moeConfig) {
        return new de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer(context, sessionSource, moeConfig);
    }
}

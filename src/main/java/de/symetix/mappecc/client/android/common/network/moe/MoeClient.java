package de.symetix.mappecc.client.android.common.network.moe;

import android.content.Context;
import android.util.Pair;

import java.io.IOException;
import java.util.Map;

import environment.MoeEnvironment;
import session.SessionEntry;
import sessionapi.SessionSource;

/**
 * Downloads the localization (texts and properties by key) of one language from the MOE
 * environment: GET {base url}moe/{language}.
 */
public final class MoeClient {

    public final Context context;
    public final SessionSource sessionSource;
    public final MoeConfig moeConfig;
    public final MoeNetwork moeNetwork;

    public MoeClient(Context context, SessionSource sessionSource, MoeConfig moeConfig, MoeNetwork moeNetwork) {
        this.context = context;
        this.sessionSource = sessionSource;
        this.moeConfig = moeConfig;
        this.moeNetwork = moeNetwork;
    }

    /**
     * What a key request needs: the network to send it through and a new session entry for it.
     */
    public Pair<MoeNetwork, SessionEntry> prepare(MoeConfig config) {
        return new Pair<>(moeNetwork, new SessionEntry(0, null, System.currentTimeMillis()));
    }

    public Map<String, String> download(String language) throws IOException {
        return moeNetwork.load(MoeEnvironment.PROD.getBaseUrl() + "moe/" + language);
    }
}

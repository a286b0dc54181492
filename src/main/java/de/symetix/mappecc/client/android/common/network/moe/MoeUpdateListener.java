package de.symetix.mappecc.client.android.common.network.moe;

/**
 * Told on the main thread when a localization update has ended.
 */
public interface MoeUpdateListener {

    void onMoeUpdateResult(MoeUpdateResult moeUpdateResult);
}

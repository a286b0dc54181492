package de.symetix.mappecc.client.android.common.network.moe;

/**
 * Updates the downloaded localization store; implemented by MoeUpdateManager.
 */
public interface MoeManager {

    void update(MoeUpdateListener listener);
}

package de.symetix.mappecc.client.android.common.network.moe;

/**
 * The MOE content repository; injected into B2PActivity.moeRepository.
 */
public interface MoeRepository {
}

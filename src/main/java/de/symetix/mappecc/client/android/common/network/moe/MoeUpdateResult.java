package de.symetix.mappecc.client.android.common.network.moe;

/**
 * Outcome of a localization update.
 */
public enum MoeUpdateResult {
    /** New texts were downloaded and stored. */
    MOE_UPDATE_SUCCESS,
    /** The download failed; the texts stored before (or the app's own) stay in use. */
    MOE_UPDATE_FAILED
}

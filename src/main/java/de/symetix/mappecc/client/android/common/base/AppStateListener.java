package de.symetix.mappecc.client.android.common.base;

/**
 * Told when the app goes to the background or comes back to the foreground.
 */
public interface AppStateListener {
    void onAppStateChanged(boolean inBackground);
}

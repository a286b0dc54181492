package de.symetix.mappecc.client.android.common.base;

/**
 * Answer of B2PActivity.checkForeground: whether the app is in the background. Listeners
 * implement one of the two names; each forwards to the other.
 */
public interface ForegroundListener {
    default void onForegroundChanged(boolean inBackground) {
        onVisibilityChanged(inBackground);
    }

    default void onVisibilityChanged(boolean inBackground) {
        onForegroundChanged(inBackground);
    }
}

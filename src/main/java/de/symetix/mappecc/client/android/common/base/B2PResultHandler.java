/*
 * An error callback for the Usercentrics SDK that logs one of two debug messages, picked by the
 * index fixed at construction. Index 0 logs that Usercentrics is not ready, index 1 that the
 * language change failed, and any other index does nothing. Every path returns null.
 */
package de.symetix.mappecc.client.android.common.base;

import timber.log.Timber;

import kotlin.jvm.functions.Function1;
import com.usercentrics.sdk.errors.UsercentricsError;

// Several error callbacks in one class, selected by index.
public final class B2PResultHandler implements Function1 {
    public final int index;

    public B2PResultHandler(final int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(final Object p0) {
        final int n = this.index;
        // The cast runs before the switch, so any non-null argument that is not a
        // UsercentricsError throws ClassCastException, even for the silent index.
        final UsercentricsError error = (UsercentricsError) p0;
        switch (n) {
            case 0: {
                final String tag = B2PActivity.TAG;
                Timber.d("Usercentrics is not ready.", new Object[0]);
                return null;
            }
            case 1: {
                final String tag = B2PActivity.TAG;
                Timber.d("Failed to change the language.", new Object[0]);
                return null;
            }
            default: {
                final int value = 0; // the DEFAULT_VALUE constant of the fragments (0)
                return null;
            }
        }
    }
}

package de.symetix.mappecc.client.android.common.network.moe;

import android.content.Context;

/**
 * Builds the localization configuration of the app from a context.
 */
public final class MoeKeysHelper {

    private MoeKeysHelper() {
    }

    public static MoeConfig fromContext(Context context) {
        return new MoeConfig(context);
    }
}

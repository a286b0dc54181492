package de.symetix.mappecc.client.android.common.network.moe;

import android.content.Context;

/**
 * What the localization download needs to know about the app: its context, package and version.
 */
public final class MoeConfig {

    public final Context context;

    public MoeConfig(Context context) {
        this.context = context;
    }

    public String getPackageName() {
        return context.getPackageName();
    }
}

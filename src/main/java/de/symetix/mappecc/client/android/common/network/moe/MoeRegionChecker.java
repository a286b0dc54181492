package de.symetix.mappecc.client.android.common.network.moe;

import android.content.Context;

import de.symetix.mappecc.client.android.ayyildiz.R;

/**
 * Tells whether the device is set to the app's home language, i.e. its language is the app's
 * default language (property properties_language_default).
 */
public final class MoeRegionChecker {

    private MoeRegionChecker() {
    }

    public static boolean isInRegion(Context context) {
        String defaultLanguage = new MoeLocalizer(context, null, null).getString(R.string.properties_language_default);
        return LanguageUtils.getCurrentLanguage(context).equalsIgnoreCase(defaultLanguage.trim());
    }
}

package de.symetix.mappecc.client.android.common.network.moe;

import android.content.Context;

import de.symetix.mappecc.client.android.ayyildiz.R;

/**
 * Chooses the language of texts that are not served by the localizer (such as the consent layer):
 * the app's default language inside its home region, the device language outside it.
 */
public final class MoeHelper {

    public final Context context;

    public MoeHelper(Context context) {
        this.context = context;
    }

    public String resolve(boolean inRegion) {
        if (inRegion) {
            return new MoeLocalizer(context, null, null).getString(R.string.properties_language_default).trim();
        }
        return LanguageUtils.getCurrentLanguage(context);
    }
}

package de.symetix.mappecc.client.android.common.network.moe;

import android.content.Context;

import java.util.Locale;

import de.symetix.mappecc.client.android.ayyildiz.R;

/**
 * Maps a device language to the language the app's texts are loaded in: the given language, or the
 * app's default language (property properties_language_default) when none is given.
 */
public final class LanguageResolver {

    private final Context context;

    public LanguageResolver(Context context) {
        this.context = context;
    }

    public String mapLanguage(String language) {
        if (language == null || language.trim().isEmpty()) {
            return new MoeLocalizer(context, null, null).getString(R.string.properties_language_default);
        }
        return language.trim().toLowerCase(Locale.ROOT);
    }

    public String resolve(String language) {
        return mapLanguage(language);
    }

    public String getSupportedLanguageCode(String language) {
        return mapLanguage(language);
    }
}

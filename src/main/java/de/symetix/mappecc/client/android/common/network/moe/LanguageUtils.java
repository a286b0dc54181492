package de.symetix.mappecc.client.android.common.network.moe;

import android.content.Context;

import java.util.Locale;

/**
 * The device's language as a lower-case ISO 639 code, e.g. "de".
 */
public final class LanguageUtils {

    private LanguageUtils() {
    }

    public static String getCurrentLanguage(Context context) {
        Locale locale = context.getResources().getConfiguration().locale;
        if (locale == null) {
            locale = Locale.getDefault();
        }
        return locale.getLanguage().toLowerCase(Locale.ROOT);
    }

    public static String getDeviceLanguage(Context context) {
        return getCurrentLanguage(context);
    }

    public static String getLanguage(Context context) {
        return getCurrentLanguage(context);
    }

    /** The language code the web content takes: the given language, lower case ("" for none). */
    public static String getSupportedLanguageCode(String language) {
        return language == null ? "" : language.trim().toLowerCase(Locale.ROOT);
    }
}

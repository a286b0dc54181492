/*
 * Resolves texts and typed properties for the app's screens, either by resource id or by string
 * key. Id-based calls go through valueOf. It turns the id into its entry name, tries MoeStore
 * under that name and falls back to the resource text itself. Key-based calls go through lookup
 * and findString, which try MoeStore, then a string resource found by that name, then the caller's
 * default. Every result passes through fill to substitute placeholders, and the Spanned variants
 * then pass it through html. The boolean and int properties parse the same id-based text and fall
 * back to the caller's default when it does not parse.
 */
package de.symetix.mappecc.client.android.common.network.moe;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;

import java.util.Map;

import app.common.HtmlListTagHandler;
import localization.Localizer;
import sessionapi.SessionSource;

/**
 * The app's localizer. A text or property is looked up by its key (the resource name of an
 * R.string id, or a key built by the caller): first in the downloaded localization store
 * (MoeStore), then in the app's string resources. An unknown key gives the caller's default, or ""
 * when the caller gives none. Placeholders in a text are written {name} and are replaced with the
 * values of the map a caller passes.
 */
public class MoeLocalizer implements Localizer {

    public final Context context;
    public final SessionSource sessionSource;
    public final MoeConfig moeConfig;
    /** Maps a device language to the language the texts are served in. */
    public final LanguageResolver languageMapper;

    public MoeLocalizer(Context context, SessionSource sessionSource, MoeConfig moeConfig) {
        // Keeps the application context when there is one, so the MoeStore singleton and resource
        // lookups are tied to the application rather than to the caller's activity. The caller's
        // context is used only if getApplicationContext returns null.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.sessionSource = sessionSource;
        this.moeConfig = moeConfig;
        this.languageMapper = new LanguageResolver(this.context);
    }

    /** The language the texts are served in: the device language, e.g. "de". */
    public static String get(Context context) {
        return LanguageUtils.getCurrentLanguage(context);
    }

    // ---- core lookup ----

    /**
     * The value of the key with the placeholders filled in, or defaultValue (also filled in) when
     * neither the store nor the resources know the key; "" when there is no default either.
     */
    public String lookup(Map<String, String> placeholders, String key, String defaultValue) {
        // Called with no placeholders and no default, so null here means the key is unknown.
        // Placeholders are filled once below, whichever value wins.
        String value = findString(null, key, null);
        if (value == null) {
            value = defaultValue;
        }
        // An unknown key with no default gives callers "" rather than null.
        if (value == null) {
            return "";
        }
        return fill(value, placeholders);
    }

    /** The value of the key with the placeholders filled in, or defaultValue when it is unknown. */
    public String findString(Map<String, String> placeholders, String key, String defaultValue) {
        String value = null;
        // A null or empty key is never looked up and goes straight to the default.
        if (key != null && !key.isEmpty()) {
            value = MoeStore.get(context).getValue(key);
            if (value == null) {
                Resources resources = context.getResources();
                // getIdentifier answers 0 when the app package has no string resource of that
                // name. For example, key "welcome_title" finds R.string.welcome_title only if it
                // is defined.
                int id = resources.getIdentifier(key, "string", context.getPackageName());
                if (id != 0) {
                    value = resources.getString(id);
                }
            }
        }
        if (value == null) {
            // The default is filled like a found value, so a default of "Hi {name}" still gets its
            // placeholders replaced.
            return defaultValue == null ? null : fill(defaultValue, placeholders);
        }
        return fill(value, placeholders);
    }

    private String keyOf(int resId) {
        // The entry name is the key MoeStore uses for an id, e.g. R.string.login_title gives
        // "login_title". An id that is not a resource makes getResourceEntryName throw
        // Resources.NotFoundException.
        return context.getResources().getResourceEntryName(resId);
    }

    private String valueOf(int resId, Map<String, String> placeholders) {
        String key = keyOf(resId);
        // The store wins over the bundled resource, so a downloaded text replaces the app's own
        // text under the same name.
        String value = MoeStore.get(context).getValue(key);
        if (value == null) {
            value = context.getResources().getString(resId);
        }
        return fill(value, placeholders);
    }

    /**
     * Replaces each {key} with its value, and a null value with "". Placeholders with no entry
     * stay as written. Example: "Hello {name}, {n} items" with name=Ana and n=3 gives "Hello Ana,
     * 3 items". Entries are applied one after another in the map's iteration order, so a value
     * that itself contains {other} can be replaced by a later entry.
     */
    private static String fill(String text, Map<String, String> placeholders) {
        if (text == null || placeholders == null || placeholders.isEmpty()) {
            return text;
        }
        String result = text;
        for (Map.Entry<String, String> entry : placeholders.entrySet()) {
            String replacement = entry.getValue() == null ? "" : entry.getValue();
            result = result.replace("{" + entry.getKey() + "}", replacement);
        }
        return result;
    }

    /** Html text to Spanned; list tags are handled like the rest of the app does. */
    @SuppressWarnings("deprecation")
    private static Spanned html(String text) {
        // Literal backslash-n sequences become line breaks. The list tags are renamed because Html
        // only passes tags it does not know to the TagHandler; keeping ul, ol and li would let
        // Html handle them itself instead of HtmlListTagHandler. Null text gives an empty Spanned.
        String source = text == null ? "" : text.replace("\\n", "<br/>")
                .replace("<ul>", "<ulist>").replace("</ul>", "</ulist>")
                .replace("<ol>", "<olist>").replace("</ol>", "</olist>")
                .replace("<li>", "<list>").replace("</li>", "</list>");
        // The overload with flags exists only from API 24; older devices use the deprecated one,
        // which behaves like FROM_HTML_MODE_LEGACY.
        if (Build.VERSION.SDK_INT >= 24) {
            return Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY, null, new HtmlListTagHandler());
        }
        return Html.fromHtml(source, null, new HtmlListTagHandler());
    }

    // ---- texts by resource id ----

    @Override
    public String getString(int resId) {
        return valueOf(resId, null);
    }

    public String getString(int resId, Map<String, String> placeholders) {
        return valueOf(resId, placeholders);
    }

    public String localize(int resId) {
        return getString(resId);
    }

    @Override
    public String getLocalizedString(int resId) {
        return getString(resId);
    }

    @Override
    public String getStringWithDefault(int resId, String defaultValue) {
        // Goes by the entry name through lookup instead of valueOf. The default is used when
        // neither the store nor a string resource of that name in the app package answers. Since
        // no placeholders are passed, the default is returned as written.
        return lookup(null, keyOf(resId), defaultValue);
    }

    public String localizeOrDefault(int resId, String defaultValue) {
        return lookup(null, keyOf(resId), defaultValue);
    }

    @Override
    public String getFormattedString(int resId, Map<String, String> placeholders) {
        return valueOf(resId, placeholders);
    }

    @Override
    public String formatText(int resId, Map<String, String> placeholders) {
        return valueOf(resId, placeholders);
    }

    @Override
    public String formatAmountText(int resId, Map<String, String> placeholders) {
        return valueOf(resId, placeholders);
    }

    public String getFormattedWith(int resId, Map<String, String> placeholders) {
        return valueOf(resId, placeholders);
    }

    public String getStringWithArgs(int resId, Map<String, String> placeholders) {
        return valueOf(resId, placeholders);
    }

    public Spanned getHtmlString(int resId, Map<String, String> placeholders) {
        return html(valueOf(resId, placeholders));
    }

    public String getFormatted(int resId, Map<String, String> placeholders) {
        return valueOf(resId, placeholders);
    }

    public String localizeWithArgs(int resId, Map<String, String> placeholders) {
        return valueOf(resId, placeholders);
    }

    public String getText(int resId) {
        return getString(resId);
    }

    public CharSequence getText(int resId, Map<String, String> placeholders) {
        return html(valueOf(resId, placeholders));
    }

    public CharSequence getCharSequence(int resId, Map<String, String> placeholders) {
        return html(valueOf(resId, placeholders));
    }

    public Spanned getSpanned(int resId, Map<String, String> placeholders) {
        return html(valueOf(resId, placeholders));
    }

    public Spanned getHtml(int resId, Map<String, String> placeholders) {
        return html(valueOf(resId, placeholders));
    }

    public Spanned localizeSpanned(int resId, Map<String, String> placeholders) {
        return html(valueOf(resId, placeholders));
    }

    // ---- texts by key ----

    @Override
    public String getString(Map<String, String> placeholders, String key, String defaultValue) {
        return lookup(placeholders, key, defaultValue);
    }

    @Override
    public String getLocalized(Map<String, String> placeholders, String key, String defaultValue) {
        return lookup(placeholders, key, defaultValue);
    }

    public String localize(Map<String, String> placeholders, String key, String defaultValue) {
        return lookup(placeholders, key, defaultValue);
    }

    @Override
    public String getStringByKey(Map<String, String> placeholders, String key, String defaultValue) {
        return lookup(placeholders, key, defaultValue);
    }

    public String getLocalizedString(Map<String, String> placeholders, String key, String defaultValue) {
        return lookup(placeholders, key, defaultValue);
    }

    public String getStringOrDefault(Map<String, String> placeholders, String key, String defaultValue) {
        return lookup(placeholders, key, defaultValue);
    }

    public String getStringOrDefault(String key, String defaultValue) {
        return lookup(null, key, defaultValue);
    }

    public String getLocalizedString(String key, String defaultValue) {
        return lookup(null, key, defaultValue);
    }

    public String getStringByKey(String key, String defaultValue) {
        return lookup(null, key, defaultValue);
    }

    public String getStringByName(String key, String defaultValue) {
        return lookup(null, key, defaultValue);
    }

    public String getNonHtmlString(String key, String defaultValue) {
        // Rendering through Html and then taking toString drops the markup. For example,
        // "<b>Hi</b>" gives "Hi", and a literal \n in the text becomes a newline character.
        return html(lookup(null, key, defaultValue)).toString();
    }

    public String getPropertyValue(Map<String, String> placeholders, String key, String defaultValue) {
        return lookup(placeholders, key, defaultValue);
    }

    public String getText(Map<String, String> placeholders, String key, String defaultValue) {
        return lookup(placeholders, key, defaultValue);
    }

    public CharSequence getText(String key) {
        // No default is passed, so an unknown key gives "" and thus an empty Spanned, not null.
        return html(lookup(null, key, null));
    }

    public CharSequence getCharSequenceByKey(String key) {
        return html(lookup(null, key, null));
    }

    public Spanned getHtmlString(String key) {
        return html(lookup(null, key, null));
    }

    // ---- given html text to Spanned ----

    public Spanned toSpanned(String text) {
        return html(text);
    }

    public Spanned toHtml(String text) {
        return html(text);
    }

    public Spanned getHtmlText(String text) {
        return html(text);
    }

    public Spanned formatHtml(String text) {
        return html(text);
    }

    // ---- properties ----

    @Override
    public boolean getBoolean(int resId, boolean defaultValue) {
        // Trimmed and compared ignoring case: " TRUE " gives true and "false" gives false.
        // Anything else, such as "yes" or "1", gives defaultValue.
        String value = valueOf(resId, null).trim();
        if ("true".equalsIgnoreCase(value)) {
            return true;
        }
        if ("false".equalsIgnoreCase(value)) {
            return false;
        }
        return defaultValue;
    }

    public boolean getBoolean(int resId) {
        return getBoolean(resId, false);
    }

    @Override
    public boolean isEnabled(int resId) {
        return getBoolean(resId, false);
    }

    @Override
    public int getInt(int resId, int defaultValue) {
        try {
            // " 42 " gives 42. "4.2", "" or a number beyond int range throws NumberFormatException
            // and gives defaultValue.
            return Integer.parseInt(valueOf(resId, null).trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    @Override
    public int getInteger(int resId, int defaultValue) {
        return getInt(resId, defaultValue);
    }

    public int getPropertyInt(int resId, int defaultValue) {
        return getInt(resId, defaultValue);
    }
}

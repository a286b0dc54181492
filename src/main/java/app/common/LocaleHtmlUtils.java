/*
 * Static wrappers around platform calls: LocaleList comparison and first entry, the flag-taking
 * Html.fromHtml overloads, and the ICU UTC time zone.
 */
package app.common;

import android.icu.util.TimeZone;
import android.os.LocaleList;
import android.text.Html;
import android.text.Spanned;

import java.util.Locale;

public abstract class LocaleHtmlUtils {
    public static boolean localeListEquals(Object other, LocaleList localeList) {
        return localeList.equals(other);
    }

    public static Locale firstLocale(LocaleList list) {
        return list.get(0);
    }

    public static Spanned fromHtmlWithSpans(String html, HtmlListTagHandler handler) {
        // Flag 4 is Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM.
        return Html.fromHtml(html, 4, null, handler);
    }

    public static Spanned fromHtml(String html) {
        // 63 is Html.FROM_HTML_MODE_COMPACT.
        return Html.fromHtml(html, 63);
    }

    public static TimeZone utcTimeZone() {
        return TimeZone.getTimeZone("UTC");
    }
}

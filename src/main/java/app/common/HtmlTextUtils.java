package app.common;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

import java.io.IOException;
import java.io.StringWriter;
import java.io.UncheckedIOException;

public final class HtmlTextUtils {

    public static String sanitizeName(String s) {
        // Every non-word character becomes an underscore, so "a.b c" becomes "a_b_c".
        return s.replaceAll("[^\\w]", "_").replace(":", "_");
    }

    public static Spanned toSpannedText(CharSequence charSequence) {
        // The input is escaped first, so only the tags added below reach the parser. Null gives
        // empty text.
        String escaped = charSequence != null ? escapeHtml(charSequence.toString()) : "";
        String lineBreaks = zn.q_2.p(-1, escaped, "\\n", "<br/>");
        String quotes = zn.q_2.p(-1, lineBreaks, "\\'", "'");
        // List tags are renamed before parsing.
        String ulOpen = zn.q_2.p(-1, quotes, "<ul>", "<ulist>");
        String ulClose = zn.q_2.p(-1, ulOpen, "</ul>", "</ulist>");
        String olOpen = zn.q_2.p(-1, ulClose, "<ol>", "<olist>");
        String olClose = zn.q_2.p(-1, olOpen, "</ol>", "</olist>");
        String liOpen = zn.q_2.p(-1, olClose, "<li>", "<list>");
        String html = zn.q_2.p(-1, liOpen, "</li>", "</list>");
        // The renamed list tags are unknown to Html, so they reach HtmlListTagHandler. API 24 and
        // later use the overload that takes flags.
        return Build.VERSION.SDK_INT >= 24?LocaleHtmlUtils.fromHtmlWithSpans(html, new HtmlListTagHandler()):Html.fromHtml(html, null, new HtmlListTagHandler());
    }

    public static boolean hasMinLength(int minLength, String input) {
        // Null never meets the minimum, even when minLength is zero or negative.
        if (input == null) {
            return false;
        }
        return input.length() >= minLength;
    }

    public static String escapeHtml(String input) {
        if (input == null) {
            return "";
        }
        if (Build.VERSION.SDK_INT < 24) {
            return zn.p_2.c.b(input);
        }
        do_.c_2 escaper = co.b_2.a;
        try {
            // Starts at twice the input length to leave room for escaped entities; StringWriter
            // grows further if needed.
            StringWriter writer = new StringWriter(input.length() * 2);
            escaper.b(input, writer);
            return writer.toString();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}

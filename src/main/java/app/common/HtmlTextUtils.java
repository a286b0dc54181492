/*
 * Static text helpers that turn input text into Android Spanned text. They escape HTML, expand
 * written line breaks and apostrophes, bring back a fixed set of list tags, and parse the result
 * with a list-aware tag handler. Name sanitizing and a null-safe length check sit alongside them.
 */
package app.common;

import org.apache.commons.lang3.StringEscapeUtils;

import org.apache.commons.lang3.StringUtils;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

import java.io.IOException;
import java.io.StringWriter;
import java.io.UncheckedIOException;

public final class HtmlTextUtils {

    public static String sanitizeName(String s) {
        // Each character outside [A-Za-z0-9_] becomes an underscore, so "a-b.c" gives "a_b_c" and
        // "Über Uns" gives "_ber_Uns".
        return s.replaceAll("[^\\w]", "_").replace(":", "_");
    }

    /**
     * Readies a localized text for the HTML parser: its written line breaks ("\\n") become
     * <br/> and its written apostrophes ("\\'") plain ones. Null gives empty text.
     */
    public static String prepare(String text) {
        if (text == null) {
            return "";
        }
        String lineBreaks = StringUtils.replace(text, "\\n", "<br/>", -1);
        return StringUtils.replace(lineBreaks, "\\'", "'", -1);
    }

    public static Spanned toSpannedText(CharSequence charSequence) {
        // Escaping runs before the replacements so markup in the input shows as text. ESCAPE_HTML4
        // leaves backslashes and apostrophes alone, so the written "\n" and "\'" survive to be
        // replaced next.
        String escaped = charSequence != null ? escapeHtml(charSequence.toString()) : "";
        String lineBreaks = StringUtils.replace(escaped, "\\n", "<br/>", -1);
        String quotes = StringUtils.replace(lineBreaks, "\\'", "'", -1);
        // List tags are renamed before parsing.
        String ulOpen = StringUtils.replace(quotes, "&lt;ul&gt;", "<ulist>", -1);
        String ulClose = StringUtils.replace(ulOpen, "&lt;/ul&gt;", "</ulist>", -1);
        String olOpen = StringUtils.replace(ulClose, "&lt;ol&gt;", "<olist>", -1);
        String olClose = StringUtils.replace(olOpen, "&lt;/ol&gt;", "</olist>", -1);
        String liOpen = StringUtils.replace(olClose, "&lt;li&gt;", "<list>", -1);
        // Only exact lowercase tags without attributes come back: "<ul><li>A</li></ul>" becomes
        // "<ulist><list>A</list></ulist>", while "<b>" or "<li class=x>" stays visible as text.
        String html = StringUtils.replace(liOpen, "&lt;/li&gt;", "</list>", -1);
        // Html.fromHtml hands tags it does not know to the TagHandler, so on both paths the
        // renamed tags reach HtmlListTagHandler. The flagged overload used from API 24 does not
        // exist below it.
        return Build.VERSION.SDK_INT >= 24?LocaleHtmlUtils.fromHtmlWithSpans(html, new HtmlListTagHandler()):Html.fromHtml(html, null, new HtmlListTagHandler());
    }

    public static boolean hasMinLength(int minLength, String input) {
        if (input == null) {
            return false;
        }
        // With minLength 3, "ab" gives false and "abc" gives true; null always gives false.
        return input.length() >= minLength;
    }

    public static String escapeHtml(String input) {
        if (input == null) {
            return "";
        }
        // Below API 24, escapeHtml4 uses the same ESCAPE_HTML4 translator, so both paths produce
        // the same text.
        if (Build.VERSION.SDK_INT < 24) {
            return StringEscapeUtils.escapeHtml4(input);
        }
        org.apache.commons.lang3.text.translate.CharSequenceTranslator escaper = StringEscapeUtils.ESCAPE_HTML4;
        try {
            // Sized at twice the input length to leave room for entities, which are longer than
            // the characters they replace.
            StringWriter writer = new StringWriter(input.length() * 2);
            escaper.translate(input, writer);
            return writer.toString();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}

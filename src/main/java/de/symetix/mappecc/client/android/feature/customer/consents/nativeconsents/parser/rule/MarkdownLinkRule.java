/*
 * Turns "[title](url)" into the title alone, carrying a UrlLinkSpan built with the url. matches
 * checks the shape. apply copies the url out, then deletes the markup from the end backwards so
 * the indices it computed up front stay valid for each earlier deletion, and sets the span last on
 * the shortened text.
 */
package de.symetix.mappecc.client.android.feature.customer.consents.nativeconsents.parser.rule;

import app.common.PressableUrlSpan;
import app.common.SpannableUtils;
import app.consents.parser.ParserRule;

import android.text.SpannableStringBuilder;
import android.text.style.URLSpan;

import androidx.core.content.ContextCompat;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.B2PApplication;

/**
 * Markdown-like URLs like:
 * <p>
 * ```
 * [title](url)
 * ```
 * <p>
 * But without the image marker at the start.
 */
public final class MarkdownLinkRule implements ParserRule {

    @Override
    public SpannableStringBuilder apply(SpannableStringBuilder text, int start) {
        // Trace for "[ab](u)" at 0: the title starts at 1, ']' is at 3, ')' is at 6, '(' sits at 4
        // and the url starts at 5.
        int afterSlug = start + 1;
        int afterTitle = SpannableUtils.indexOfChar(']', text, afterSlug);
        int afterUrl = SpannableUtils.indexOfChar(')', text, afterTitle);

        int beforeUrl = afterTitle + 2;
        int beforeSlug = afterTitle + 1;
        int afterSquareBracket = afterSlug - 1;

        // Add URL as char array to LinkSpan
        int urlSpanStart = 0;
        // The length is afterUrl - beforeUrl, which is one character, "u", in the trace.
        char urlChars[] = new char[afterUrl - 1 - beforeUrl + 1];
        text.getChars(beforeUrl, afterUrl, urlChars, urlSpanStart);

        // Delete URL
        text.delete(beforeSlug, afterUrl + 1);

        // Delete closing square bracket
        text.delete(afterTitle, beforeSlug);

        // Delete square bracket before slug
        text.delete(afterSquareBracket, afterSlug);

        // The url string is built from the characters copied before the deletions, since those
        // characters are no longer in the text.
        String url = new String(urlChars);
        URLSpan urlSpan = new URLSpan(url);

        PressableUrlSpan linkSpan = new UrlLinkSpan(urlSpan,
                ContextCompat.getColor(B2PApplication.appContext, R.color.consents_link_unpressed_color),
                ContextCompat.getColor(B2PApplication.appContext, R.color.consents_link_pressed_color),
                url
        );
        linkSpan.underlined = true;

        // In the trace, the three deletions turned "[ab](u)" into "[ab]", then "[ab", then "ab",
        // so the span covers [0, 2).
        text.setSpan(
                linkSpan,
                // title now starts where the opening bracket was
                afterSquareBracket,
                // title ends one before the former closing bracket
                afterTitle - 1,
                0);
        return text;
    }

    @Override
    public boolean matches(SpannableStringBuilder text, int start) {
        final boolean hasSquareBracketStart = text.charAt(start) == '[';
        if (!hasSquareBracketStart) {
            return false;
        }
        int afterSlug = start + 1;
        int afterTitle = SpannableUtils.indexOfChar(']', text, afterSlug);
        int beforeUrl = SpannableUtils.indexOfChar('(', text, afterSlug);
        int afterUrl = SpannableUtils.indexOfChar(')', text, afterSlug);
        // afterTitle > afterSlug fails when ']' is missing (-1) and also requires a non-empty
        // title; '(' must follow ']' directly, and the first ')' after the '[' must come after
        // that '('.
        return afterTitle > afterSlug && afterUrl > beforeUrl && beforeUrl == afterTitle + 1;
    }
}

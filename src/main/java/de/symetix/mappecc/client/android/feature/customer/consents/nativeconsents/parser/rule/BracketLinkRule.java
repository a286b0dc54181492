/*
 * Turns "[url|message]" into the url text alone, carrying a LinkDialogSpan that keeps both the url
 * characters and the message characters so a click can show the message. matches requires a '|'
 * before the first ']' after the bracket. apply relies on that to size its arrays and to delete
 * the bracket, the bar, the message and the closing bracket in an order that accounts for each
 * shift.
 */
package de.symetix.mappecc.client.android.feature.customer.consents.nativeconsents.parser.rule;

import app.common.PressableUrlSpan;
import app.common.SpannableUtils;
import app.consents.parser.ParserRule;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.URLSpan;

import androidx.core.content.ContextCompat;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.B2PApplication;

/**
 * Clickable link with text shown on click in a dialog. Syntax: [url|message]
 */
public final class BracketLinkRule implements ParserRule {

    @Override
    public SpannableStringBuilder apply(SpannableStringBuilder contentBuilder, int start) {

        int beforeLink = start + 1;
        int beforeMessage = SpannableUtils.indexOfChar('|', contentBuilder, beforeLink);
        int afterMessage = SpannableUtils.indexOfChar(']', contentBuilder, beforeLink);

        // The url is everything between '[' and '|', and the message is everything between '|' and
        // ']'.
        char[] url = new char[beforeMessage - beforeLink];
        contentBuilder.getChars(beforeLink, beforeMessage, url, 0);
        URLSpan urlSpan = new URLSpan(new String(url));

        char[] message = new char[afterMessage - beforeMessage - 1];
        contentBuilder.getChars(beforeMessage + 1, afterMessage, message, 0);

        PressableUrlSpan linkSpan = new LinkDialogSpan(
                this,
                urlSpan,
                ContextCompat.getColor(B2PApplication.appContext, R.color.consents_link_unpressed_color),
                ContextCompat.getColor(B2PApplication.appContext, R.color.consents_link_pressed_color),
                url,
                message
        );
        linkSpan.underlined = true;
        int linkFlags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
        // The span covers only the url text, which is the part left after the deletions below.
        contentBuilder.setSpan(linkSpan, beforeLink, beforeMessage, linkFlags);

        final int afterBracket = beforeLink - 1;
        // Trace for "[u|m]" at 0: '|' is at 2 and ']' is at 4, the span covers [1, 2), and
        // removing '[' leaves "u|m]" with the span at [0, 1).
        contentBuilder.delete(afterBracket, beforeLink);

        final int afterVerticalBar = beforeMessage - 1;
        // With '[' gone, the bar sits one position earlier, at beforeMessage - 1; here "u|m]"
        // becomes "um]".
        contentBuilder.delete(afterVerticalBar, beforeMessage);

        final int afterClosingBracket = afterMessage - 1;
        // After two deletions, the message starts at beforeMessage - 1 and ']' sits at
        // afterMessage - 2, so this range removes the message and the bracket: "um]" becomes "u".
        contentBuilder.delete(afterVerticalBar, afterClosingBracket);

        return contentBuilder;
    }

    @Override
    public boolean matches(SpannableStringBuilder text, int start) {
        final int beforeLink = start + 1;
        // charAt(start) is read without a bounds check, so callers must pass a start inside the
        // text.
        if (text.charAt(start) != '[') {
            return false;
        }
        int beforeMessage = SpannableUtils.indexOfChar('|', text, beforeLink);
        int afterMessage = SpannableUtils.indexOfChar(']', text, beforeLink);
        // Fails when '|' is missing (-1), when '|' comes after the first ']', and when there is no
        // ']' at all, since -1 is below any found '|'.
        return (beforeMessage < afterMessage && beforeMessage != -1);
    }
}

/*
 * Sets a superscript span on the text between two carets and deletes both carets; matches checks
 * for a caret at start, stored under the name firstCharIsTilde, and for a later caret.
 */
package de.symetix.mappecc.client.android.feature.customer.consents.nativeconsents.parser.rule;

import app.common.SpannableUtils;
import app.consents.parser.ParserRule;

import android.text.SpannableStringBuilder;
import android.text.style.SuperscriptSpan;

/**
 * Markup is ^<text>^.
 */
public final class SuperscriptRule implements ParserRule {

    @Override
    public SpannableStringBuilder apply(SpannableStringBuilder text, int start) {
        int end = SpannableUtils.indexOfChar('^', text, start + 1);
        // The span range starts at the opening caret itself; for "^2^" it is [0, 2). Deleting the
        // caret then leaves "2^", and the next deletion leaves "2".
        text.setSpan(new SuperscriptSpan(), start, end, 0);
        text.delete(start, start + 1);
        text.delete(end - 1, end);
        return text;
    }

    @Override
    public boolean matches(SpannableStringBuilder text, int start) {
        boolean firstCharIsTilde = text.charAt(start) == '^';
        int end = SpannableUtils.indexOfChar('^', text, start + 1);
        boolean endFound = end != -1;
        return firstCharIsTilde && endFound;
    }
}

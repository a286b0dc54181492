/*
 * Makes the text between a pair of double asterisks bold and removes both pairs; matches requires
 * a closing pair, found by findBoldEnd, before apply runs.
 */
package de.symetix.mappecc.client.android.feature.customer.consents.nativeconsents.parser.rule;

import app.consents.parser.ParserRule;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

/**
 * Bold text between double asterisks.
 */
public final class BoldRule implements ParserRule {

    /**
     * Returns the index of the first '*' of the first "**" at or after start, or -1; the loop
     * bound keeps i + 1 in range.
     */
    public static int findBoldEnd(Spannable s, int start) {
        for (int i = start; i < s.length() - 1; i++) {
            if (s.charAt(i) == '*' && s.charAt(i + 1) == '*') {
                return i;
            }
        }
        return -1;
    }

    @Override
    public SpannableStringBuilder apply(SpannableStringBuilder text, int start) {
        final int withoutAsteriks = start + 2;
        final int afterEnd = findBoldEnd(text, withoutAsteriks);
        text.setSpan(
                new StyleSpan(Typeface.BOLD),
                withoutAsteriks,
                afterEnd,
                0);
        // Deleting the opening pair first shifts the closing pair left by two, hence afterEnd - 2
        // below: "**hi**" gets bold over [2, 4), then becomes "hi**" and then "hi".
        text.delete(withoutAsteriks - 2, withoutAsteriks);
        text.delete(afterEnd - 2, afterEnd);
        return text;
    }

    @Override
    public boolean matches(SpannableStringBuilder text, int start) {
        // The length check comes first, so start + 1 is never read past the end of the text.
        return start + 1 < text.length() && text.charAt(start) == '*' && text.charAt(start + 1) == '*'
                && findBoldEnd(text, start + 2) != -1;
    }
}

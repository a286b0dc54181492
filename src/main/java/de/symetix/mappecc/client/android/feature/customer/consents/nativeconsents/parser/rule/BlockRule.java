/*
 * Turns text wrapped in a pair of percent signs on each side into a block. matches looks for an
 * opening %% that is followed by a non-% character and then a later closing %%. apply then sets a
 * quote bar span and a block background span over the content and replaces each delimiter pair
 * with a line break. Both methods use findPercentEnd to find the closing pair, and apply assumes
 * matches has returned true at the same start.
 */
package de.symetix.mappecc.client.android.feature.customer.consents.nativeconsents.parser.rule;

import app.consents.parser.ParserRule;

import android.text.Spannable;
import android.text.SpannableStringBuilder;

import javax.inject.Inject;

import localization.Localizer;

import de.symetix.mappecc.client.android.common.base.B2PApplication;

public final class BlockRule implements ParserRule {

    @Inject
    Localizer dependency;

    public BlockRule() {
        B2PApplication.injector.inject(this);
    }

    /**
     * Returns the index of the first '%' of the first "%%" pair at or after start, or -1 when
     * there is none; the loop stops one short of the end so charAt(i + 1) stays in range.
     */
    public static int findPercentEnd(Spannable s, int start) {
        for (int i = start; i < s.length() - 1; i++) {
            if (s.charAt(i) == '%' && s.charAt(i + 1) == '%') {
                return i;
            }
        }
        return -1;
    }

    @Override
    public SpannableStringBuilder apply(SpannableStringBuilder text, int start) {
        final int indexAfterStartDelimiter = start + 2;
        final int indexBeforeEndDelimiter = findPercentEnd(text, indexAfterStartDelimiter);

        // For "%%ab%%" at start 0, the content begins at 2 and the closing pair is found at 4, so
        // both spans cover [2, 4).
        text.setSpan(
                new QuoteBarSpan(),
                indexAfterStartDelimiter,
                indexBeforeEndDelimiter,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        text.setSpan(
                new BlockBackgroundSpan(),
                indexAfterStartDelimiter,
                indexBeforeEndDelimiter,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        // replace the % delimiters with line breaks
        text.replace(indexBeforeEndDelimiter, indexBeforeEndDelimiter + 2, "\n");
        // The closing pair is replaced first because this replacement shortens the text by one and
        // would shift the closing pair's index: "%%ab%%" becomes "%%ab\n" and then "\nab\n".
        text.replace(indexAfterStartDelimiter - 2, indexAfterStartDelimiter, "\n");

        return text;
    }

    @Override
    public boolean matches(SpannableStringBuilder text, int start) {
        // Index start + 2 must exist before any charAt call, so a match needs at least three
        // characters from start.
        boolean outOfBounds = start + 2 >= text.length();
        if (outOfBounds) {
            return false;
        }
        final int firstDelimiter = start;
        final int startOfContent = start + 2;

        final boolean firstCharIsPercent = text.charAt(firstDelimiter) == '%';
        final boolean secondCharIsPercent = text.charAt(firstDelimiter + 1) == '%';
        // Rejects a third '%' in a row, so "%%%" does not open a block.
        final boolean singlePercent = text.charAt(startOfContent) != '%';
        final boolean foundClosing = findPercentEnd(text, startOfContent) != -1;

        return firstCharIsPercent && secondCharIsPercent && singlePercent && foundClosing;
    }
}

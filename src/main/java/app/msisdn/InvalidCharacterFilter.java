package app.msisdn;

import android.text.InputFilter;
import android.text.Spanned;

import de.symetix.mappecc.client.android.common.component.edittext.MoeInputForm;

import kotlin.jvm.internal.Intrinsics;

/**
 * Removes characters whose Character.getType is 19 or 28.
 */
public final class InvalidCharacterFilter implements InputFilter {
    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int destStart, int destEnd) {
        int initFlag = MoeInputForm.initFlag;
        Intrinsics.checkNotNull(source);
        StringBuilder sb = new StringBuilder();
        int length = source.length();
        // Scans only start..end of the source. A null source throws before the loop.
        for (int index = start; index < end; index++) {
            char ch = source.charAt(index);
            // drops surrogates (19) and other symbols (28), e.g. emoji
            boolean b = Character.getType(ch) != 19 && Character.getType(ch) != 28;
            if (b) {
                sb.append(ch);
            }
        }
        // Always returns a new builder, even when nothing was removed, so Android always replaces
        // the inserted text with it.
        return sb;
    }
}

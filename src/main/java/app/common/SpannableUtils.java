/*
 * Character search helper for Spannable text.
 */
package app.common;

import android.text.Spannable;

public final class SpannableUtils {

    private SpannableUtils() {
        // no instances
    }

    /**
     * Returns the first index at or after startIndex holding c, or -1 if there is none, including
     * when startIndex is at or past the end.
     */
    public static int indexOfChar(char c, Spannable spannable, int startIndex) {
        for (int i = startIndex; i < spannable.length(); i++) {
            if (spannable.charAt(i) == c) {
                return i;
            }
        }
        return -1;
    }
}

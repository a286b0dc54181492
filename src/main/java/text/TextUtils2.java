package text;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Null-safe text checks and small text operations the screens share. A null text counts as empty and
 * blank; localized lists are comma separated.
 */
public final class TextUtils2 {

    private TextUtils2() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    /** True when the text is null or holds only whitespace. */
    public static boolean isBlank(CharSequence text) {
        if (text == null) {
            return true;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isNullOrBlank(CharSequence text) {
        return isBlank(text);
    }

    public static boolean isNotBlank(CharSequence text) {
        return !isBlank(text);
    }

    /** True when the text holds something other than whitespace. */
    public static boolean hasText(CharSequence text) {
        return !isBlank(text);
    }

    public static boolean equals(CharSequence a, CharSequence b) {
        if (a == b) {
            return true;
        }
        if (a == null || b == null) {
            return false;
        }
        return a.toString().equals(b.toString());
    }

    public static boolean isEqual(CharSequence a, CharSequence b) {
        return equals(a, b);
    }

    public static String emptyIfNull(String text) {
        return text == null ? "" : text;
    }

    public static String nullToEmpty(String text) {
        return emptyIfNull(text);
    }

    /** A path or text to append to a base: null gives "". */
    public static String normalize(String text) {
        return emptyIfNull(text);
    }

    public static String trim(String text) {
        return text == null ? "" : text.trim();
    }

    public static boolean startsWith(String text, String prefix) {
        return text != null && prefix != null && text.startsWith(prefix);
    }

    public static boolean endsWith(String text, String suffix) {
        return text != null && suffix != null && text.endsWith(suffix);
    }

    /** True when the text contains one of the parts. */
    public static boolean matchesAny(String text, String... parts) {
        if (text == null) {
            return false;
        }
        for (String part : parts) {
            if (part != null && text.contains(part)) {
                return true;
            }
        }
        return false;
    }

    /** The comma-separated entries of a localized list; an empty text gives no entries. */
    public static String[] split(String text) {
        if (isEmpty(text)) {
            return new String[0];
        }
        return text.split(",");
    }

    public static List<String> splitList(String text) {
        return new ArrayList<>(Arrays.asList(split(text)));
    }

    /**
     * Replaces occurrences of target in text, from the start: at most limit of them, or all when limit is
     * negative.
     */
    public static String replace(int limit, String text, String target, String replacement) {
        if (text == null || isEmpty(target) || limit == 0) {
            return text;
        }
        StringBuilder sb = new StringBuilder();
        int from = 0;
        int done = 0;
        int at;
        while ((limit < 0 || done < limit) && (at = text.indexOf(target, from)) >= 0) {
            sb.append(text, from, at).append(replacement);
            from = at + target.length();
            done++;
        }
        sb.append(text, from, text.length());
        return sb.toString();
    }

    /**
     * A formatted amount with its currency code replaced by the currency's label (at most limit
     * times, all when negative).
     */
    public static String formatPrice(int limit, String formattedAmount, String currencyCode, String currencyLabel) {
        if (currencyLabel == null) {
            return formattedAmount;
        }
        return replace(limit, formattedAmount, currencyCode, currencyLabel);
    }
}

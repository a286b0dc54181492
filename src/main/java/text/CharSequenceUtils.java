package text;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Case-sensitive contains and split on char sequences (kotlin's text functions with their default
 * arguments).
 */
public final class CharSequenceUtils {

    private CharSequenceUtils() {
    }

    public static boolean contains(CharSequence text, CharSequence part) {
        return StringsKt.contains(text, part, false);
    }

    public static boolean contains(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    /** The parts between the delimiters, empty parts included, with no limit. */
    public static List<String> split(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}

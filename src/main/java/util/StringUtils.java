package util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Comparator;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Small string and view helpers the screens share: joining parts into one string, null-safe checks,
 * inflating an item view and filling a key/value map.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /** Joins the parts as string concatenation does (a null part gives "null"). */
    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static String concatenate(Object... parts) {
        return concat(parts);
    }

    public static String concatInt(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    public static String concatLong(String prefix, long value) {
        return prefix + value;
    }

    public static String concatBoolean(String prefix, boolean value) {
        return prefix + value;
    }

    public static String concatWithBoolean(String prefix, boolean value) {
        return prefix + value;
    }

    public static String concatObject(String prefix, Object value) {
        return prefix + value;
    }

    public static String append(String prefix, Object value) {
        return prefix + value;
    }

    public static String format(String prefix, Object value) {
        return prefix + value;
    }

    /** prefix + value + suffix. */
    public static String wrap(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    /** first + separator + second. */
    public static String join(Object first, String separator, Object second) {
        return first + separator + second;
    }

    public static String joinWithSeparator(Object first, String separator, Object second) {
        return first + separator + second;
    }

    /** Appends the value and the closing character, then returns the whole text. */
    public static String appendAndBuild(StringBuilder sb, Object value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** True when the text holds something other than whitespace. */
    public static boolean hasText(CharSequence text) {
        return text != null && !StringsKt.isBlank(text);
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static String orEmpty(String text) {
        return text == null ? "" : text;
    }

    public static boolean equals(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean equals(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** The comparator that orders the selected keys (the keys' natural order). */
    public static Comparator comparatorOf(Comparator comparator) {
        return comparator;
    }

    /**
     * Inflates an item layout into (but not attached to) the parent, as a RecyclerView adapter does,
     * and fails with the given expression text if nothing was inflated.
     */
    public static View inflate(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot, String expression) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
        Intrinsics.checkNotNullExpressionValue(view, expression);
        return view;
    }

    /**
     * Puts the entry's value under the key and returns the value the key held before (null when the key
     * was new), so the caller can reject duplicate keys.
     */
    public static Object putEntry(Object key, Map.Entry entry, Map map, Object mapKey) {
        return map.put(mapKey, entry.getValue());
    }
}

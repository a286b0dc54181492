/*
 * Stateless static helpers: a linear remap, scaled hashes, a view lookup that fails fast on null,
 * Dagger provider wrappers and string concatenation. None keeps state between calls.
 */
package app.topup.overview;

import android.view.View;

import dagger.internal.DoubleCheck;

import app.di.ProviderFactory;

import util.StringUtils;

import javax.inject.Provider;

import dagger.Lazy;

import java.util.Collections;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


import okio.Path;

import kotlin.jvm.internal.Intrinsics;
// Shared static helpers for arithmetic, hashing, string building and view lookup.
public abstract class TopUpFormUtils {

    /**
     * Shifts value by start, scales it, then adds offset: lerp(5, 2, 3, 1) = (5 - 2) * 3 + 1 = 10.
     */
    public static float lerp(float value, float start, float scale, float offset) {
        return (value - start) * scale + offset;
    }

    /**
     * int arithmetic wraps on overflow, so the result can be negative; a null str throws
     * NullPointerException, and so does a null list in hashListScaled.
     */
    public static int hashStringScaled(String str, int base, int mult) {
        return (str.hashCode() + base) * mult;
    }

    public static int hashListScaled(List items, int base, int mult) {
        return (items.hashCode() + base) * mult;
    }

    /**
     * Throws through the Kotlin checks if root is null or the ID is not found, using rootName and
     * viewName as the messages, so callers never receive null.
     */
    public static View requireViewById(View root, String rootName, int viewId, String viewName) {
        Intrinsics.checkNotNullParameter(root, rootName);
        View view = root.findViewById(viewId);
        Intrinsics.checkNotNullExpressionValue(view, viewName);
        return view;
    }

    /**
     * DoubleCheck.provider memoizes: the wrapped factory runs on the first get, and later calls
     * return that same instance.
     */
    public static Provider provideSingleton(Provider outerModule, int outerFactory) {
        return DoubleCheck.provider(new ProviderFactory(outerModule, outerFactory));
    }

    /**
     * DoubleCheck.lazy defers the factory until the first get on the Lazy, then reuses that value.
     */
    public static Lazy provideFactory(Provider outerModule, int outerFactory) {
        return DoubleCheck.lazy(new ProviderFactory(outerModule, outerFactory));
    }

    /**
     * The ints are appended as decimal text, so ("id", 3, "/", 7) gives "id3/7".
     */
    public static String concatWithInts(String pre, int a, String mid, int b) {
        return new StringBuilder(pre).append(a).append(mid).append(b).toString();
    }

    public static String concatStrings(String prefix, String middle) {
        return prefix + middle;
    }

    public static String concatWithChar(String pre, String a, char c) {
        return new StringBuilder(pre).append(a).append(c).toString();
    }

    public static String concatPath(String prefix, Path path) {
        return new StringBuilder(prefix).append(path).toString();
    }

    /**
     * Mutates the caller's builder and returns all of its contents, not only the two strings
     * appended here.
     */
    public static String appendTwoToBuilder(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    /**
     * The list is appended through its toString, so [1, 2] with ';' adds "[1, 2];".
     */
    public static String appendListToBuilder(StringBuilder sb, List list, char c) {
        sb.append(list);
        sb.append(c);
        return sb.toString();
    }

    // Builds an unmodifiable map holding the single entry "amount" -> pairValue.
    public static Map singletonMap(String pairValue) {
        Map.Entry[] entries = {new AbstractMap.SimpleEntry<>("amount", pairValue)};
        HashMap map = new HashMap<>(1);
        Map.Entry entry = entries[0];
        Object key = entry.getKey();
        if (StringUtils.putEntry(key, entry, map, key) != null) {
            throw new IllegalArgumentException(StringUtils.concat("duplicate key: ", key));
        }
        return Collections.unmodifiableMap(map);
    }

    // Only null is accepted; any view fails the expected cast.
    public static void rejectNonNullView(View view) {
        if (view != null) throw new ClassCastException();
    }

    public static String concatPair(String a, String b) {
        return new StringBuilder(a).append(b).toString();
    }
}

package util;

/**
 * Stands for a cast, left by the code shrinker, to a type the app no longer has: no object can be of that
 * type, so the cast always fails.
 */
public final class Casts {

    private Casts() {
    }

    public static void checkCast(Object value) {
        throw new ClassCastException(value == null ? "null" : value.getClass().getName());
    }
}

/*
 * Holds the constant DEFAULT_VALUE, which is 0. The private constructor is called once from the
 * static initializer, and the instance is not kept.
 */
package app.util;

public final class Defaults {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new Defaults();
    }

    private Defaults() {
    }
}

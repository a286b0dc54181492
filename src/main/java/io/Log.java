package io;

/**
 * Access to the app's shared {@link Logger} under the name these callers use.
 */
public final class Log {

    public static final Logger logger = Logger.INSTANCE;

    private Log() {
    }
}

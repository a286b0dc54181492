package io;

/**
 * Access to the app's shared {@link Logger} under the names these callers use.
 */
public final class AppLog {

    public static final Logger INSTANCE = Logger.INSTANCE;

    public static final Logger logger = Logger.INSTANCE;

    private AppLog() {
    }
}

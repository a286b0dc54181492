package io;

/**
 * Access to the app's shared {@link Logger} under the names these callers use.
 */
public final class Logging {

    public static final Logger logger = Logger.INSTANCE;

    public static final Logger tree = Logger.INSTANCE;

    private Logging() {
    }
}

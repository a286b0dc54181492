package io;

/**
 * Access to the app's shared {@link Logger} under the name these callers use.
 */
public final class Logs {

    public static final Logger logger = Logger.INSTANCE;

    private Logs() {
    }
}

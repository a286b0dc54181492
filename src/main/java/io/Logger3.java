package io;

/**
 * Static access to the app's shared {@link Logger}: the fields are the names the callers reach it by, the
 * methods are short forms of its calls.
 */
public final class Logger3 {

    public static final Logger INSTANCE = Logger.INSTANCE;

    public static final Logger instance = Logger.INSTANCE;

    public static final Logger log = Logger.INSTANCE;

    public static final Logger logger = Logger.INSTANCE;

    public static final Logger tree = Logger.INSTANCE;

    public static final Logger Logger2 = Logger.INSTANCE;

    private Logger3() {
    }

    public static void debug(String message, Object... args) {
        Logger.INSTANCE.debug(message, args);
    }

    public static void d(String message, Object... args) {
        Logger.INSTANCE.d(message, args);
    }

    public static void log(String message, Object... args) {
        Logger.INSTANCE.log(message, args);
    }

    public static void entered(String message) {
        Logger.INSTANCE.debug(message);
    }

    public static void warn(String message, Object... args) {
        Logger.INSTANCE.warn(message, args);
    }

    public static void log(Throwable t) {
        Logger.INSTANCE.error(t);
    }

    public static void error(Throwable t) {
        Logger.INSTANCE.error(t);
    }

    public static void logException(Throwable t) {
        Logger.INSTANCE.error(t);
    }
}

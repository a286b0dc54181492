/*
 * Routes the app's log calls to Timber through one object. The many method names are aliases for
 * Timber's debug, verbose, info, warning and error calls, and the Throwable variants keep the
 * stack trace. Nothing is written unless the app has planted a Timber tree.
 */
package io;

import timber.log.Timber;

/**
 * The app's logger: one shared instance that hands every message to Timber (to whichever trees the app
 * planted). The static fields are the names the callers reach it by.
 */
public final class Logger implements Logger2, LogWriter {

    /**
     * Created once when the class loads. With the private constructor it is the only instance, and
     * every alias below points at it.
     */
    public static final Logger INSTANCE = new Logger();

    public static final Logger instance = INSTANCE;

    public static final Logger tree = INSTANCE;

    public static final Logger log = INSTANCE;

    public static final Logger writer = INSTANCE;

    public static final Logger Logger2 = INSTANCE;

    private Logger() {
    }

    /**
     * debug, d, log and logMessage do the same thing: each passes message and args to Timber.d,
     * which formats them like String.format when args are given.
     */
    @Override
    public void debug(String message, Object... args) {
        Timber.d(message, args);
    }

    @Override
    public void d(String message, Object... args) {
        Timber.d(message, args);
    }

    @Override
    public void log(String message, Object... args) {
        Timber.d(message, args);
    }

    @Override
    public void logMessage(String message, Object... args) {
        Timber.d(message, args);
    }

    @Override
    public void verbose(String message, Object... args) {
        Timber.v(message, args);
    }

    @Override
    public void info(String message, Object... args) {
        Timber.i(message, args);
    }

    @Override
    public void i(String message, Object... args) {
        Timber.i(message, args);
    }

    @Override
    public void logInfo(String message, Object... args) {
        Timber.i(message, args);
    }

    @Override
    public void warn(String message, Object... args) {
        Timber.w(message, args);
    }

    @Override
    public void warning(String message, Object... args) {
        Timber.w(message, args);
    }

    @Override
    public void logWarning(String message, Object... args) {
        Timber.w(message, args);
    }

    @Override
    public void error(String message, Object... args) {
        Timber.e(message, args);
    }

    /**
     * The forms that take only a Throwable log the exception's own message and stack trace with no
     * added text.
     */
    @Override
    public void error(Throwable t) {
        Timber.e(t);
    }

    @Override
    public void error(Throwable t, String message, Object... args) {
        Timber.e(t, message, args);
    }

    @Override
    public void logError(Throwable t) {
        Timber.e(t);
    }

    @Override
    public void logError(String message, Object... args) {
        Timber.e(message, args);
    }

    @Override
    public void logErrorWithMessage(Throwable t, String message, Object... args) {
        Timber.e(t, message, args);
    }

    @Override
    public void logException(Throwable t, String message, Object... args) {
        Timber.e(t, message, args);
    }

    /**
     * The tag applies only to the next log call. Returning this lets a chained call such as
     * tag("Net").debug(...) go through this logger.
     */
    @Override
    public LogTree tag(String tag) {
        Timber.tag(tag);
        return this;
    }
}

package io;

/**
 * The log calls the app makes on its shared logger. {@link Logger} passes each one to Timber at the
 * matching priority (debug, info, warning, error, verbose).
 */
public interface LogTree {

    void debug(String message, Object... args);

    void d(String message, Object... args);

    void log(String message, Object... args);

    void logMessage(String message, Object... args);

    void verbose(String message, Object... args);

    void info(String message, Object... args);

    void i(String message, Object... args);

    void logInfo(String message, Object... args);

    void warn(String message, Object... args);

    void warning(String message, Object... args);

    void logWarning(String message, Object... args);

    void error(String message, Object... args);

    void error(Throwable t);

    void error(Throwable t, String message, Object... args);

    void logError(Throwable t);

    void logError(String message, Object... args);

    void logErrorWithMessage(Throwable t, String message, Object... args);

    void logException(Throwable t, String message, Object... args);

    /** Sets a one-time tag for the next call, as Timber.tag does. */
    LogTree tag(String tag);
}

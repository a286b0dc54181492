package app.log;

import app.errors.SdkError;

/**
 * A sink for the consent UI's log messages (see app.logging.ConsoleLogger).
 */
public interface Logger {

    void debug(String message, Throwable throwable);

    void warn(String message, Throwable throwable);

    void error(String message, Throwable throwable);

    void logFailure(SdkError error);
}

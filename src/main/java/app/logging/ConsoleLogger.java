package app.logging;

import app.config.LogLevel;
import app.errors.ErrorDetail;
import app.errors.SdkError;
import app.log.Logger;

import im.d_2;

import xm.o_2;

/**
 * Writes to standard output. The level set at construction decides which messages pass.
 */
public final class ConsoleLogger implements Logger {

    public final LogLevel level;

    public ConsoleLogger(LogLevel level) {
        o_2.f(level, "level");
        this.level = level;
    }

    @Override
    public final void debug(String message, Throwable throwable) {
        o_2.f(message, "message");
        // DEBUG output needs an exact DEBUG setting. This is an equality test, not an ordinal
        // comparison.
        if (level == LogLevel.DEBUG) {
            print(LogLevel.DEBUG, message, throwable);
        }
    }

    @Override
    public final void warn(String message, Throwable throwable) {
        o_2.f(message, "message");
        // The LogLevel declaration order decides what passes here, so reordering its constants
        // changes the filtering.
        if (level.ordinal() >= LogLevel.WARNING.ordinal()) {
            print(LogLevel.WARNING, message, throwable);
        }
    }

    @Override
    public final void error(String message, Throwable throwable) {
        o_2.f(message, "message");
        if (level.ordinal() >= LogLevel.ERROR.ordinal()) {
            print(LogLevel.ERROR, message, throwable);
        }
    }

    @Override
    public final void logFailure(SdkError error) {
        o_2.f(error, "error");
        ErrorDetail detail = error.detail;
        error(detail.message, detail);
    }

    public final void print(LogLevel level, String message, Throwable th) {
        // With no throwable, nothing follows the message.
        String cause = th == null ? "" : " | cause: ".concat(d_2.b(th));

        // The tag shows the severity passed in, not the configured level. For example,
        // "...][ERROR] Timeout".
        String str = "[USERCENTRICS_UI][" + level.name() + "] " + message + cause;
        System.out.println((Object) str);
    }
}

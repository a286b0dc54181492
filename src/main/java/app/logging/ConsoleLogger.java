/*
 * Logger that writes to standard output and filters each call against the level fixed at
 * construction. The debug, warn and error methods each test that level, then call print.
 * logFailure routes an SdkError through error using its detail. Each printed line carries a fixed
 * UI tag, the level name, the message, and the throwable's stack trace when one is given.
 */
package app.logging;

import app.config.LogLevel;
import app.errors.ErrorDetail;
import app.errors.SdkError;
import app.log.Logger;

import kotlin.ExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
public final class ConsoleLogger implements Logger {

    public final LogLevel level;

    public ConsoleLogger(LogLevel level) {
        Intrinsics.checkNotNullParameter(level, "level");
        this.level = level;
    }

    @Override
    public final void debug(String message, Throwable throwable) {
        Intrinsics.checkNotNullParameter(message, "message");
        // Needs an exact match, so debug output appears only when the configured level is DEBUG
        // itself.
        if (level == LogLevel.DEBUG) {
            print(LogLevel.DEBUG, message, throwable);
        }
    }

    @Override
    public final void warn(String message, Throwable throwable) {
        Intrinsics.checkNotNullParameter(message, "message");
        // Compares declaration positions in LogLevel, so warnings print for the configured level
        // and for any level declared after WARNING.
        if (level.ordinal() >= LogLevel.WARNING.ordinal()) {
            print(LogLevel.WARNING, message, throwable);
        }
    }

    @Override
    public final void error(String message, Throwable throwable) {
        Intrinsics.checkNotNullParameter(message, "message");
        if (level.ordinal() >= LogLevel.ERROR.ordinal()) {
            print(LogLevel.ERROR, message, throwable);
        }
    }

    @Override
    public final void logFailure(SdkError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        ErrorDetail detail = error.detail;
        // The ErrorDetail is passed as the throwable, so its own stack trace is appended as the
        // cause.
        error(detail.message, detail);
    }

    public final void print(LogLevel level, String message, Throwable th) {
        // With no throwable the suffix is empty. For example, print(WARNING, "x", null) yields the
        // tag, then "[WARNING] x", and nothing more.
        String cause = th == null ? "" : " | cause: ".concat(ExceptionsKt.stackTraceToString(th));

        String str = "[USERCENTRICS_UI][" + level.name() + "] " + message + cause;
        System.out.println((Object) str);
    }
}

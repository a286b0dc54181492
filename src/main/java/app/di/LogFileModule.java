/*
 * Provides LogFileViewPresenter from the bound LogFileView after a null check; the int constructor
 * only opens a path to the private one.
 */
package app.di;

import dagger.Provides;

import app.logfile.LogFileView;
import app.logfile.LogFileViewPresenter;

import kotlin.jvm.internal.Intrinsics;
public final class LogFileModule {

    public LogFileModule(int i) {
        this();
    }

    @Provides
    public final LogFileViewPresenter provideLogFilePresenter(LogFileView logFileView) {
        Intrinsics.checkNotNullParameter(logFileView, "logFileView");
        return new LogFileViewPresenter(logFileView);
    }

    private LogFileModule() {}
}

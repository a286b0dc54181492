/*
 * Binds LogFileActivity as the LogFileView and holds the LogFileModule instance, built with 0,
 * that supplies the presenter.
 */
package app.di;

import dagger.Binds;

import app.logfile.LogFileView;

import de.symetix.mappecc.client.android.common.logfiles.LogFileActivity;

public abstract class LogFileBindingModule {
    public static final LogFileModule logFileModule = new LogFileModule(0);

    @Binds
    public abstract LogFileView bindLogFileView(LogFileActivity logFileActivity);
}

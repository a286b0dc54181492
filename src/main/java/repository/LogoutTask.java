package repository;

import app.box7error.Box7ResultHandler;

import de.symetix.mappecc.client.android.common.restclient.apis.MiscApi;

import java.util.concurrent.Executor;

/**
 * The login screen's load of the tariff type properties, started by the constructor; the handler
 * gets them (from the cache when it holds them). kind names the caller's step.
 */
public final class LogoutTask {
    public final LogoutSchedulerImpl scheduler;
    public final Box7ResultHandler handler;

    public LogoutTask(LogoutSchedulerImpl scheduler, Box7ResultHandler handler, MiscApi client, Executor executor, int kind) {
        this.scheduler = scheduler;
        this.handler = handler;
        scheduler.execute(handler);
    }
}

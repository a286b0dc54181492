/*
 * Adds no behavior to BrandTariffRepository: loading, caching and the skipped cache write for
 * multi-login managed contacts all come from the parent.
 */
package repository;

import app.box7error.UserSessionCache;

import de.symetix.mappecc.client.android.common.restclient.apis.MiscApi;

import java.util.concurrent.Executor;

/**
 * BrandTariffRepository under the name the login screen casts to.
 */
public final class LogoutSchedulerImpl extends BrandTariffRepository implements LogoutScheduler {
    public LogoutSchedulerImpl(MiscApi client, Executor executor, ApiConfig apiConfig, UserSessionCache sessionCache) {
        super(client, executor, apiConfig, sessionCache);
    }
}

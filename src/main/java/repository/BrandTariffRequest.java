package repository;

import app.box7error.Box7ResultHandler;

import de.symetix.mappecc.client.android.common.restclient.apis.MiscApi;

import java.util.concurrent.Executor;

/**
 * One load of the tariff type properties, started by the constructor; the handler gets them
 * (from the cache when it holds them). kind names the caller's step.
 */
public final class BrandTariffRequest {
    public final BrandTariffRepository repository;
    public final Box7ResultHandler handler;

    public BrandTariffRequest(BrandTariffRepository repository, Box7ResultHandler handler, MiscApi client, Executor executor, int kind) {
        this.repository = repository;
        this.handler = handler;
        repository.execute(handler);
    }
}

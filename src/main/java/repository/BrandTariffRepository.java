package repository;

import app.box7error.UserSessionCache;

import de.symetix.mappecc.client.android.common.restclient.apis.MiscApi;
import de.symetix.mappecc.client.android.common.restclient.models.BrandTariffTypePropertyModel;

import java.util.concurrent.Executor;

import retrofit2.Call;

import usecase.UseCaseExecutor;

/**
 * Loads the tariff type properties of the signed-in subscription (for example whether direct
 * debit registration is enabled) through MiscApi and keeps them in the session cache. client and
 * requestContext are the same MiscApi; executor and requestQueue the same executor.
 */
public class BrandTariffRepository extends UseCaseExecutor<BrandTariffTypePropertyModel> {
    public final MiscApi client;
    public final MiscApi requestContext;
    public final Executor executor;
    public final Executor requestQueue;
    public final ApiConfig apiConfig;

    public BrandTariffRepository(MiscApi client, Executor executor, ApiConfig apiConfig, UserSessionCache sessionCache) {
        super(sessionCache);
        this.client = client;
        this.requestContext = client;
        this.executor = executor;
        this.requestQueue = executor;
        this.apiConfig = apiConfig;
    }

    @Override
    protected Call<BrandTariffTypePropertyModel> createCall() {
        return client.getBrandTariffTypePropertiesWithBrandUsingGET("2", "ayyildiz", apiConfig.getSubscription_ID_Placeholder(), "b2p-apps");
    }

    @Override
    protected BrandTariffTypePropertyModel getCachedValue() {
        return sessionCache.brandTariffType;
    }

    @Override
    protected void setCachedValue(BrandTariffTypePropertyModel value) {
        if (!sessionCache.user.getMultiLoginManagedContact()) {
            sessionCache.brandTariffType = value;
        }
    }
}

/*
 * Loads the signed-in subscription's top-up configuration through TopupsApi and caches it in the
 * shared UserSessionCache. The inherited execute reads getCachedValue first and calls createCall
 * only when that is null, then stores the answer through setCachedValue.
 */
package usecase;

import app.box7error.UserSessionCache;

import de.symetix.mappecc.client.android.common.restclient.apis.TopupsApi;
import de.symetix.mappecc.client.android.common.restclient.models.PrepaidTopupConfigurationModel;

import repository.AccountUseCaseRegistry;
import repository.ApiConfig;

import retrofit2.Call;

/**
 * Loads the top-up configuration of the signed-in prepaid subscription (payment method, bank
 * account, automatic recharge) through TopupsApi, and keeps it in the session cache.
 */
public final class AccountUseCase extends UseCaseExecutor<PrepaidTopupConfigurationModel> implements AccountUseCaseRegistry {
    public final TopupsApi api;
    public final ApiConfig apiConfig;

    public AccountUseCase(TopupsApi api, ApiConfig apiConfig, UserSessionCache sessionCache) {
        super(sessionCache);
        this.api = api;
        this.apiConfig = apiConfig;
    }

    @Override
    protected Call<PrepaidTopupConfigurationModel> createCall() {
        // Only the subscription id comes from apiConfig; the other arguments are fixed.
        return api.topupConfigurationTypeWithBrandUsingGET("2", "ayyildiz", apiConfig.getSubscription_ID_Placeholder(), "b2p-apps");
    }

    @Override
    protected PrepaidTopupConfigurationModel getCachedValue() {
        // A non-null value here means execute answers at once and makes no call.
        return sessionCache.topupConfiguration;
    }

    @Override
    protected void setCachedValue(PrepaidTopupConfigurationModel value) {
        // For a multi-login managed contact nothing is stored, so each execute calls the API again
        // unless an earlier value is still cached.
        if (!sessionCache.user.getMultiLoginManagedContact()) {
            sessionCache.topupConfiguration = value;
        }
    }
}

package app.repository;

import app.box7error.UserSessionCache;
import de.symetix.mappecc.client.android.common.restclient.apis.SubscriptionsApi;
import repository.ApiConfig;
import repository.ContractRepository;

/**
 * The contract repository of the prepaid home screen: it holds what a TariffPageRequest needs,
 * the subscriptions API, the subscription id and the session cache that keeps the tariff page.
 */
public final class ButtonAction implements ContractRepository {
    public final SubscriptionsApi api;
    public final ApiConfig apiConfig;
    /** Serves a cached tariff page before any call is made. */
    public final UserSessionCache executor;

    public ButtonAction(SubscriptionsApi api, ApiConfig apiConfig, UserSessionCache sessionCache) {
        this.api = api;
        this.apiConfig = apiConfig;
        this.executor = sessionCache;
    }
}

package app.repository;

import de.symetix.mappecc.client.android.common.restclient.apis.SubscriptionsApi;

import repository.AccountTransactionRepository;
import repository.ApiConfig;

/**
 * Holds the SubscriptionsApi of the account transaction screen; subscriptionIdHolder gives the
 * subscription id placeholder.
 */
public final class AccountTransactionRepositoryImpl implements AccountTransactionRepository {
    public final SubscriptionsApi api;
    public final ApiConfig subscriptionIdHolder;

    public AccountTransactionRepositoryImpl(SubscriptionsApi api, ApiConfig subscriptionIdHolder) {
        this.api = api;
        this.subscriptionIdHolder = subscriptionIdHolder;
    }
}

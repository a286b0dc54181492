/*
 * Fetches the subscription balance through SubscriptionsApi by way of UseCaseExecutor.execute.
 * fetchBalance and subscribe both pass their handler to execute, so the payment choice screen and
 * a post-booking listener issue the same request.
 */
package repository;

import app.box7error.Box7ResultHandler;
import app.box7error.UserSessionCache;

import de.symetix.mappecc.client.android.common.restclient.apis.SubscriptionsApi;
import de.symetix.mappecc.client.android.common.restclient.models.BalanceModel;

import retrofit2.Call;

import usecase.UseCaseExecutor;
import usecase.UseCaseInteractor;

/**
 * Loads the balance of the signed-in subscription through SubscriptionsApi, every time anew.
 * subscribe hands a handler the balance after a booking.
 */
public final class PaymentRepositoryImpl extends UseCaseExecutor<BalanceModel> implements PaymentRepository, EventSource, PaymentChoiceInteractor, UseCaseInteractor {
    public final SubscriptionsApi api;
    public final ApiConfig apiConfig;

    public PaymentRepositoryImpl(SubscriptionsApi api, ApiConfig apiConfig, UserSessionCache sessionCache) {
        super(sessionCache);
        this.api = api;
        this.apiConfig = apiConfig;
    }

    @Override
    protected Call<BalanceModel> createCall() {
        // The subscription id comes from apiConfig rather than a fixed placeholder; service
        // version "2".
        return api.getSubscriptionBalanceWithBrandUsingGET("2", "ayyildiz", apiConfig.getSubscription_ID_Placeholder(), "b2p-apps");
    }

    @Override
    public void fetchBalance(Box7ResultHandler handler) {
        execute(handler);
    }

    @Override
    public void subscribe(Box7ResultHandler handler) {
        // Each call starts one load through execute; the handler is not stored here.
        execute(handler);
    }
}

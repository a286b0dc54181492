package repository;

import app.box7error.Box7ResultHandler;
import app.box7error.UserSessionCache;

import de.symetix.mappecc.client.android.common.restclient.apis.SubscriptionsApi;
import de.symetix.mappecc.client.android.common.restclient.models.SubscriptionModel;

import retrofit2.Call;

import usecase.UseCaseExecutor;

/**
 * Loads the signed-in subscription through SubscriptionsApi and keeps it in the session cache;
 * execute hands out the cached one when there is one.
 */
public final class SubscriptionModelRepositoryImpl extends UseCaseExecutor<SubscriptionModel> implements SubscriptionModelRepository, SubscriptionRepository {
    public final SubscriptionsApi api;

    public SubscriptionModelRepositoryImpl(SubscriptionsApi api, UserSessionCache userSessionCache) {
        super(userSessionCache);
        this.api = api;
    }

    @Override
    protected Call<SubscriptionModel> createCall() {
        return api.getSubscriptionWithBrandUsingGET("2", "ayyildiz", "my_subscription_id", "b2p-apps");
    }

    @Override
    protected SubscriptionModel getCachedValue() {
        return userSessionCache.subscription;
    }

    @Override
    protected void setCachedValue(SubscriptionModel value) {
        userSessionCache.setSubscription(value);
    }

    public final void load(Box7ResultHandler callback) {
        execute(callback);
    }

    @Override
    public final void loadSubscription(Box7ResultHandler callback) {
        execute(callback);
    }

    public final void loadSubscriptions(Box7ResultHandler callback) {
        execute(callback);
    }

    /** Loads the subscription from the server even when one is cached, and caches the answer. */
    public final void getSubscriptionWithoutDetails(Box7ResultHandler callback) {
        createCall().enqueue(new RepositoryCallback<>(callback, this::setCachedValue));
    }
}

package repository;

import app.box7error.Box7ResultHandler;
import app.box7error.UserSessionCache;

import de.symetix.mappecc.client.android.common.restclient.apis.SubscriptionsApi;
import de.symetix.mappecc.client.android.common.restclient.models.SubscriptionsAuthorized;

import retrofit2.Call;

import usecase.UseCaseExecutor;

/**
 * Loads the subscriptions the user may access through SubscriptionsApi and keeps them in the
 * session cache (not for a multi-login managed contact, whose cache stays empty).
 */
public final class SubscriptionsAuthorizedRepositoryImpl extends UseCaseExecutor<SubscriptionsAuthorized> implements SubscriptionsAuthorizedRepository {
    public final SubscriptionsApi api;

    public SubscriptionsAuthorizedRepositoryImpl(SubscriptionsApi api, UserSessionCache userSessionCache) {
        super(userSessionCache);
        this.api = api;
    }

    @Override
    protected Call<SubscriptionsAuthorized> createCall() {
        return api.getSubscriptionsAuthorizedWithBrandUsingGET("2", "ayyildiz", "b2p-apps");
    }

    @Override
    protected SubscriptionsAuthorized getCachedValue() {
        return userSessionCache.getSubscriptionsAuthorized();
    }

    @Override
    protected void setCachedValue(SubscriptionsAuthorized value) {
        if (!userSessionCache.user.getMultiLoginManagedContact()) {
            userSessionCache.subscriptionsAuthorized = value;
        }
    }

    @Override
    public final void load(Box7ResultHandler callback) {
        execute(callback);
    }

    /** Loads them from the server, cached or not, and caches the answer. */
    public final void loadSubscriptionsAuthorized(Box7ResultHandler callback) {
        createCall().enqueue(new RepositoryCallback<>(callback, this::setCachedValue));
    }
}

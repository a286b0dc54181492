package repository;

import app.box7error.UserSessionCache;

import dispatchers.DispatcherProvider;

import de.symetix.mappecc.client.android.common.restclient.apis.SubscriptionsApi;

import localization.Localizer;

import storage.Ib2pModelStorage;

/**
 * Subscription data beyond the subscription itself (connection details for the usage screens).
 * The calls go through subscriptionsApi; subscriptionIdProvider gives the subscription id
 * placeholder. SubscriptionsRepositoryImpl is the same repository under the name the usage
 * screen casts to.
 */
public class SubscriptionsRepository {
    public final UserSessionCache sessionCache;
    public final SubscriptionsApi subscriptionsApi;
    public final Ib2pModelStorage modelStorage;
    public final DispatcherProvider dispatcherProvider;
    public final Localizer localizer;
    public final ApiConfig subscriptionIdProvider = new ApiConfig();

    public SubscriptionsRepository(UserSessionCache sessionCache, SubscriptionsApi subscriptionsApi, Ib2pModelStorage modelStorage, DispatcherProvider dispatcherProvider, Localizer localizer) {
        this.sessionCache = sessionCache;
        this.subscriptionsApi = subscriptionsApi;
        this.modelStorage = modelStorage;
        this.dispatcherProvider = dispatcherProvider;
        this.localizer = localizer;
    }
}

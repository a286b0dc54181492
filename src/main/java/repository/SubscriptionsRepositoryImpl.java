/*
 * Adds nothing to SubscriptionsRepository: its one constructor hands the same five dependencies to
 * the parent, so every field, including the ApiConfig the parent creates, comes from the parent
 * class.
 */
package repository;

import app.box7error.UserSessionCache;

import dispatchers.DispatcherProvider;

import de.symetix.mappecc.client.android.common.restclient.apis.SubscriptionsApi;

import localization.Localizer;

import storage.Ib2pModelStorage;

/**
 * SubscriptionsRepository under the name the usage screen casts to.
 */
public final class SubscriptionsRepositoryImpl extends SubscriptionsRepository {
    public SubscriptionsRepositoryImpl(UserSessionCache sessionCache, SubscriptionsApi subscriptionsApi, Ib2pModelStorage modelStorage, DispatcherProvider dispatcherProvider, Localizer localizer) {
        // The arguments go on in the parent constructor's order, so they must be kept matched to
        // it.
        super(sessionCache, subscriptionsApi, modelStorage, dispatcherProvider, localizer);
    }
}

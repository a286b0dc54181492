package app.repository;

import app.box7error.Box7ResultHandler;
import app.box7error.UserSessionCache;
import de.symetix.mappecc.client.android.common.restclient.apis.SubscriptionsApi;
import de.symetix.mappecc.client.android.common.restclient.models.PrepaidMyTariffPageModel;
import repository.RepositoryCallback;

/**
 * One load of the prepaid tariff page: the constructor starts it. A page kept in the session cache
 * goes to the handler at once; otherwise it is requested and the answer is cached before the
 * handler gets it.
 */
public final class TariffPageRequest {
    public final ButtonAction repository;
    public final Box7ResultHandler handler;

    public TariffPageRequest(ButtonAction repository, Box7ResultHandler handler, SubscriptionsApi api, UserSessionCache sessionCache) {
        this.repository = repository;
        this.handler = handler;
        PrepaidMyTariffPageModel cached = sessionCache.myTariffPage;
        if (cached != null) {
            RepositoryCallback.deliver(handler, cached);
            return;
        }
        api.getPrepaidMyTariffPageWithBrandUsingGET("2", "ayyildiz", repository.apiConfig.getSubscription_ID_Placeholder(), "b2p-apps")
                .enqueue(new RepositoryCallback<>(handler, sessionCache::setMyTariffPage));
    }
}

/*
 * Loads the signed-in subscription's third party service settings through ThirdPartyApi and caches
 * them in UserSessionCache, in the same way as AccountUseCase. execute serves
 * sessionCache.thirdPartySettings when it is set, and otherwise runs createCall and stores the
 * answer.
 */
package usecase;

import app.box7error.UserSessionCache;

import de.symetix.mappecc.client.android.common.restclient.apis.ThirdPartyApi;
import de.symetix.mappecc.client.android.common.restclient.models.ThirdPartyServiceSettingsModel;

import dispatchers.DispatcherProvider;

import localization.Localizer;

import repository.ApiConfig;

import retrofit2.Call;

/**
 * Loads the third party service settings through ThirdPartyApi (apiClient) and keeps them in the
 * session cache; subscriptionData gives the subscription id placeholder.
 */
public final class UseCaseProviderImpl extends UseCaseExecutor<ThirdPartyServiceSettingsModel> implements UseCaseProvider {
    public final ThirdPartyApi apiClient;
    public final ApiConfig subscriptionData;
    public final Localizer localizer;
    public final DispatcherProvider dispatcherProvider;

    public UseCaseProviderImpl(ThirdPartyApi apiClient, ApiConfig subscriptionData, Localizer localizer, DispatcherProvider dispatcherProvider, UserSessionCache sessionCache) {
        // The base keeps sessionCache under both sessionCache and userSessionCache, so the two
        // fields are the same object.
        super(sessionCache);
        this.apiClient = apiClient;
        this.subscriptionData = subscriptionData;
        this.localizer = localizer;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    protected Call<ThirdPartyServiceSettingsModel> createCall() {
        // subscriptionData supplies only the subscription id; the other arguments are fixed.
        return apiClient.getThirdPartyServiceSettingsForSubscriptionWithBrandUsingGET("2", "ayyildiz", subscriptionData.getSubscription_ID_Placeholder(), "b2p-apps");
    }

    @Override
    protected ThirdPartyServiceSettingsModel getCachedValue() {
        // A non-null value here means execute makes no call.
        return sessionCache.thirdPartySettings;
    }

    @Override
    protected void setCachedValue(ThirdPartyServiceSettingsModel value) {
        // Managed contacts of a multi-login are never cached, so clearing through
        // cache.setValue(null) also has no effect for them.
        if (!sessionCache.user.getMultiLoginManagedContact()) {
            sessionCache.thirdPartySettings = value;
        }
    }
}

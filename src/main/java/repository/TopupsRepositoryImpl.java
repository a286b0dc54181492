/*
 * Each of the three top-up methods builds a Retrofit call on api and enqueues it, so the request
 * runs asynchronously and callback gets the answer or the failure. Every call passes the same
 * fixed first, second and last string arguments. It also passes the subscription id placeholder,
 * which is read from config each time a call is made. Nothing is returned or cached here, so a
 * caller learns the outcome only through its callback.
 */
package repository;

import com.google.gson.JsonElement;

import de.symetix.mappecc.client.android.common.restclient.apis.TopupsApi;
import de.symetix.mappecc.client.android.common.restclient.models.PrepaidTopupConfigurationModel;
import de.symetix.mappecc.client.android.common.restclient.models.PrepaidTopupDrataNoOptions;
import de.symetix.mappecc.client.android.common.restclient.models.PrepaidVoucherModel;

import retrofit2.Callback;

/**
 * Top-ups through TopupsApi (api); config gives the subscription id placeholder.
 */
public final class TopupsRepositoryImpl implements TopupsRepository {
    public final TopupsApi api;
    public final ApiConfig config;

    public TopupsRepositoryImpl(TopupsApi api, ApiConfig config) {
        this.api = api;
        this.config = config;
    }

    @Override
    public void topupWithVoucher(PrepaidVoucherModel voucher, Callback<JsonElement> callback) {
        // Here the placeholder comes before the voucher body, while both PUT calls below take the
        // body first, so the argument order differs per API method.
        api.topupVoucherWithBrandUsingPOST("2", "ayyildiz", config.getSubscription_ID_Placeholder(), voucher, "b2p-apps")
                .enqueue(callback);
    }

    @Override
    public void updateTopupOptions(PrepaidTopupDrataNoOptions options, Callback<PrepaidTopupConfigurationModel> callback) {
        // The options body sits in third position and the placeholder after it.
        api.updateTopupConfigurationOptionsUsingPUT("2", "ayyildiz", options, config.getSubscription_ID_Placeholder(), "b2p-apps")
                .enqueue(callback);
    }

    @Override
    public void updateTopupConfiguration(PrepaidTopupConfigurationModel configuration, Callback<PrepaidTopupConfigurationModel> callback) {
        api.updateTopupConfigurationUsingPUT("2", "ayyildiz", configuration, config.getSubscription_ID_Placeholder(), "b2p-apps")
                .enqueue(callback);
    }
}

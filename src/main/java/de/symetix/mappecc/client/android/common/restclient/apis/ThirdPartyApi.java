/*
 * Reads and writes the third-party service settings of one subscription. The GET returns the
 * current settings model, and the PUT sends a complete model back in the request body and expects
 * no response body.
 */
package de.symetix.mappecc.client.android.common.restclient.apis;

import de.symetix.mappecc.client.android.common.restclient.models.ThirdPartyServiceSettingsModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * Third party services (barring settings) of a subscription.
 * Every call carries the service version header (X-O2App-ServiceVersion) and the client id header
 * (X-Box7-ClientId).
 */
public interface ThirdPartyApi {
    @GET("brands/{brand}/subscriptions/{subscriptionId}/thirdpartyservicesettings")
    Call<ThirdPartyServiceSettingsModel> getThirdPartyServiceSettingsForSubscriptionWithBrandUsingGET(@Header("X-O2App-ServiceVersion") String xO2AppServiceVersion, @Path("brand") String brand, @Path("subscriptionId") String subscriptionId, @Header("X-Box7-ClientId") String xBox7ClientId);

    /**
     * Here the body parameter comes before subscriptionId, unlike the GET. A null body makes
     * Retrofit throw when it builds the request, and Call<Void> discards any response body, so
     * success shows only in the status code.
     */
    @PUT("brands/{brand}/subscriptions/{subscriptionId}/thirdpartyservicesettings")
    Call<Void> updateThirdPartyServiceSettingsForSubscriptionWithBrandUsingPUT(@Header("X-O2App-ServiceVersion") String xO2AppServiceVersion, @Path("brand") String brand, @Body ThirdPartyServiceSettingsModel body, @Path("subscriptionId") String subscriptionId, @Header("X-Box7-ClientId") String xBox7ClientId);
}

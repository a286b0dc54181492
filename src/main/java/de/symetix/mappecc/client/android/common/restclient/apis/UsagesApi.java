package de.symetix.mappecc.client.android.common.restclient.apis;

import de.symetix.mappecc.client.android.common.restclient.models.UsageMonitorModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

/**
 * Usage (counters) of a subscription (callback style; the coroutine style is de.symetix.mappecc.usage.remote.api.UsagesApi).
 * Every call carries the service version header (X-O2App-ServiceVersion) and the client id header
 * (X-Box7-ClientId).
 */
public interface UsagesApi {
    @GET("brands/{brand}/subscriptions/{subscriptionId}/usagemonitor")
    Call<UsageMonitorModel> getUsageMonitorNgForSubscriptionWithBrandUsingGET(@Header("X-O2App-ServiceVersion") String xO2AppServiceVersion, @Path("brand") String brand, @Path("subscriptionId") String subscriptionId, @Header("X-Box7-ClientId") String xBox7ClientId);
}

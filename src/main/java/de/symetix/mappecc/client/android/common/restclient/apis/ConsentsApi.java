package de.symetix.mappecc.client.android.common.restclient.apis;

import de.symetix.mappecc.client.android.common.restclient.models.ConsentGroupModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * Consents of a customer (callback style; the coroutine style is de.symetix.mappecc.consents.remote.api.ConsentsApi).
 * Every call carries the service version header (X-O2App-ServiceVersion) and the client id header
 * (X-Box7-ClientId).
 */
public interface ConsentsApi {
    @GET("brands/{brand}/subscriptions/{subscriptionId}/consents")
    Call<ConsentGroupModel> getConsentsForCustomerWithBrandUsingGET(@Header("X-O2App-ServiceVersion") String xO2AppServiceVersion, @Path("brand") String brand, @Path("subscriptionId") String subscriptionId, @Header("X-Box7-ClientId") String xBox7ClientId);

    /** Saves the customer's consents (each item with whether it is granted); the answer is the consents saved. */
    @PUT("brands/{brand}/subscriptions/{subscriptionId}/consents")
    Call<ConsentGroupModel> updateConsentsForCustomerWithBrandUsingPUT(@Header("X-O2App-ServiceVersion") String xO2AppServiceVersion, @Path("brand") String brand, @Path("subscriptionId") String subscriptionId, @Header("X-Box7-ClientId") String xBox7ClientId, @Body ConsentGroupModel consents);
}

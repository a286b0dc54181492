/*
 * Retrofit declarations for changing the packs of one subscription. Every call answers Call<Void>,
 * so success or failure is known only from the HTTP status, and any resulting state must be read
 * through another call. Booking and substituting share one path and one body type and differ only
 * in the HTTP verb.
 */
package de.symetix.mappecc.client.android.common.restclient.apis;

import de.symetix.mappecc.client.android.common.restclient.models.ChangePackModel;
import de.symetix.mappecc.client.android.common.restclient.models.PartnerPackConnector;
import de.symetix.mappecc.client.android.common.restclient.models.SubstitutePackModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Packs (tariff options) of a subscription: book, substitute, change the payment method, connect
 * partner packs and cancel.
 * Every call carries the service version header (X-O2App-ServiceVersion) and the client id header
 * (X-Box7-ClientId).
 */
public interface PacksApi {
    /**
     * POST adds the pack described by the SubstitutePackModel.
     */
    @POST("brands/{brand}/subscriptions/{subscriptionId}/packs")
    Call<Void> bookPackWithBrandUsingPOST(@Header("X-O2App-ServiceVersion") String xO2AppServiceVersion, @Path("brand") String brand, @Path("subscriptionId") String subscriptionId, @Body SubstitutePackModel body, @Header("X-Box7-ClientId") String xBox7ClientId);

    /**
     * PUT on the same path swaps a pack using the same body type; sending POST instead would book
     * rather than substitute.
     */
    @PUT("brands/{brand}/subscriptions/{subscriptionId}/packs")
    Call<Void> substitutePackWithBrandUsingPUT(@Header("X-O2App-ServiceVersion") String xO2AppServiceVersion, @Path("brand") String brand, @Path("subscriptionId") String subscriptionId, @Body SubstitutePackModel body, @Header("X-Box7-ClientId") String xBox7ClientId);

    /**
     * Changes the payment method of packs through the paymentmethod sub-path, with a
     * ChangePackModel as the body.
     */
    @PUT("brands/{brand}/subscriptions/{subscriptionId}/packs/paymentmethod")
    Call<Void> changePackWithBrandUsingPUT(@Header("X-O2App-ServiceVersion") String xO2AppServiceVersion, @Path("brand") String brand, @Path("subscriptionId") String subscriptionId, @Body ChangePackModel body, @Header("X-Box7-ClientId") String xBox7ClientId);

    /**
     * Links a partner pack to the subscription from the PartnerPackConnector body.
     */
    @POST("brands/{brand}/subscriptions/{subscriptionId}/partnerpacks")
    Call<Void> connectPartnerPackWithBrandUsingPOST(@Header("X-O2App-ServiceVersion") String xO2AppServiceVersion, @Path("brand") String brand, @Path("subscriptionId") String subscriptionId, @Body PartnerPackConnector body, @Header("X-Box7-ClientId") String xBox7ClientId);

    /**
     * Names the pack by serviceItemCode in the path. The action query parameter is left out of the
     * URL when it is null.
     */
    @DELETE("brands/{brand}/subscriptions/{subscriptionId}/packs/{serviceItemCode}")
    Call<Void> cancelPackWithBrandUsingDELETE(@Header("X-O2App-ServiceVersion") String xO2AppServiceVersion, @Path("brand") String brand, @Path("serviceItemCode") String serviceItemCode, @Path("subscriptionId") String subscriptionId, @Header("X-Box7-ClientId") String xBox7ClientId, @Query("action") String action);
}

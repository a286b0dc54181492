/*
 * Declares the Retrofit calls for a prepaid subscription's top-up settings and its top-ups. The
 * configuration is read with one GET and changed either by a full PUT or by a PUT of the options
 * alone, and both PUTs answer with the resulting configuration. A top-up is posted either against
 * a payment method or with a voucher.
 */
package de.symetix.mappecc.client.android.common.restclient.apis;

import de.symetix.mappecc.client.android.common.restclient.models.PrepaidTopupByPaymentMethodModel;
import de.symetix.mappecc.client.android.common.restclient.models.PrepaidTopupConfigurationModel;
import de.symetix.mappecc.client.android.common.restclient.models.PrepaidTopupDrataNoOptions;
import de.symetix.mappecc.client.android.common.restclient.models.PrepaidVoucherModel;

import com.google.gson.JsonElement;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * Top-ups of a prepaid subscription: configuration, top-up by payment method, vouchers.
 * Every call carries the service version header (X-O2App-ServiceVersion) and the client id header
 * (X-Box7-ClientId).
 */
public interface TopupsApi {
    @GET("brands/{brand}/subscriptions/{subscriptionId}/topupconfiguration")
    Call<PrepaidTopupConfigurationModel> topupConfigurationTypeWithBrandUsingGET(@Header("X-O2App-ServiceVersion") String xO2AppServiceVersion, @Path("brand") String brand, @Path("subscriptionId") String subscriptionId, @Header("X-Box7-ClientId") String xBox7ClientId);

    /**
     * Sends a whole configuration model and gets a configuration model back, so a caller can
     * replace its local copy with the response.
     */
    @PUT("brands/{brand}/subscriptions/{subscriptionId}/topupconfiguration")
    Call<PrepaidTopupConfigurationModel> updateTopupConfigurationUsingPUT(@Header("X-O2App-ServiceVersion") String xO2AppServiceVersion, @Path("brand") String brand, @Body PrepaidTopupConfigurationModel body, @Path("subscriptionId") String subscriptionId, @Header("X-Box7-ClientId") String xBox7ClientId);

    /**
     * Takes a PrepaidTopupDrataNoOptions body on the options sub-path, but answers with the full
     * configuration model, the same as the full update.
     */
    @PUT("brands/{brand}/subscriptions/{subscriptionId}/topupconfiguration/options")
    Call<PrepaidTopupConfigurationModel> updateTopupConfigurationOptionsUsingPUT(@Header("X-O2App-ServiceVersion") String xO2AppServiceVersion, @Path("brand") String brand, @Body PrepaidTopupDrataNoOptions body, @Path("subscriptionId") String subscriptionId, @Header("X-Box7-ClientId") String xBox7ClientId);

    /**
     * The same model type serves as both the request body and the response.
     */
    @POST("brands/{brand}/subscriptions/{subscriptionId}/topups/paymentmethod")
    Call<PrepaidTopupByPaymentMethodModel> topupPaymentMethodWithBrandUsingPOST(@Header("X-O2App-ServiceVersion") String xO2AppServiceVersion, @Path("brand") String brand, @Path("subscriptionId") String subscriptionId, @Body PrepaidTopupByPaymentMethodModel body, @Header("X-Box7-ClientId") String xBox7ClientId);

    /**
     * The answer is a raw Gson JsonElement rather than a typed model, so the caller must inspect
     * its shape itself. It may be an object, an array or a JSON null.
     */
    @POST("brands/{brand}/subscriptions/{subscriptionId}/topups/voucher")
    Call<JsonElement> topupVoucherWithBrandUsingPOST(@Header("X-O2App-ServiceVersion") String xO2AppServiceVersion, @Path("brand") String brand, @Path("subscriptionId") String subscriptionId, @Body PrepaidVoucherModel body, @Header("X-Box7-ClientId") String xBox7ClientId);
}

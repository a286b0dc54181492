package de.symetix.mappecc.client.android.common.restclient.apis;

import de.symetix.mappecc.client.android.common.restclient.models.VallaVioModel;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Invoices of a subscription and their documents (callback style; the coroutine style is de.symetix.mappecc.invoice.remote.api.BillingsApi).
 * Every call carries the service version header (X-O2App-ServiceVersion) and the client id header
 * (X-Box7-ClientId).
 */
public interface BillingsApi {
    @GET("brands/{brand}/subscriptions/{subscriptionId}/invoices")
    Call<VallaVioModel> getInvoicesWithBrandForSubscriptionRxUsingGET(@Header("X-O2App-ServiceVersion") String xO2AppServiceVersion, @Path("brand") String brand, @Path("subscriptionId") String subscriptionId, @Header("X-Box7-ClientId") String xBox7ClientId);

    @GET("brands/{brand}/subscriptions/{subscriptionId}/billingdocuments/{documentId}")
    Call<ResponseBody> getBillingDocumentPartWithBrandForSubscriptionUsingGET(@Header("X-O2App-ServiceVersion") String xO2AppServiceVersion, @Path("brand") String brand, @Path("documentId") String documentId, @Path("subscriptionId") String subscriptionId, @Query("documentType") String documentType, @Header("X-Box7-ClientId") String xBox7ClientId);
}

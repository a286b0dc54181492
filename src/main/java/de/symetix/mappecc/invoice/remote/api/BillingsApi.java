package de.symetix.mappecc.invoice.remote.api;

import de.symetix.mappecc.client.android.common.restclient.models.VallaVioModel;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;

/**
 * The body is returned directly rather than as a Response, so a non-2xx reply surfaces as an
 * exception in the calling coroutine.
 */
public interface BillingsApi {
    /**
     * Returns the invoices of a subscription
     * @param xO2AppServiceVersion Service API version
     * @param brand The unique identifier of a brand
     * @param subscriptionId The subscription id for which the invoices should be returned
     * @param xBox7ClientId The Box7 client ID
     */

    @GET("brands/{brand}/subscriptions/{subscriptionId}/invoices")
    Object getInvoicesWithBrandForSubscriptionRxUsingGET(
            @retrofit2.http.Header("X-O2App-ServiceVersion") String xO2AppServiceVersion,
            @retrofit2.http.Path("brand") String brand,
            @retrofit2.http.Path("subscriptionId") String subscriptionId,
            @retrofit2.http.Header("X-Box7-ClientId") String xBox7ClientId,
            Continuation<? super VallaVioModel> continuation
    );
}

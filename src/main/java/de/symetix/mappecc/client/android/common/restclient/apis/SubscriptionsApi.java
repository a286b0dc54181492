/*
 * Declares the callback-style Retrofit calls for the signed-in user's subscriptions: the
 * authorized list, and then per subscription its details, connection records, balance, monthly
 * balance overview and tariff page. Every call except the authorized list needs both brand and
 * subscriptionId filled into the path. Each method returns an unsent Call that the caller runs
 * with execute or enqueue.
 */
package de.symetix.mappecc.client.android.common.restclient.apis;

import de.symetix.mappecc.client.android.common.restclient.models.BalanceModel;
import de.symetix.mappecc.client.android.common.restclient.models.ConnectionDetailsModel;
import de.symetix.mappecc.client.android.common.restclient.models.PrepaidMyTariffPageModel;
import de.symetix.mappecc.client.android.common.restclient.models.SubscriptionModel;
import de.symetix.mappecc.client.android.common.restclient.models.SubscriptionsAuthorized;
import de.symetix.mappecc.client.android.common.restclient.models.VallaVioModel;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Subscriptions of the signed-in user (callback style; the coroutine style is de.symetix.mappecc.contract.remote.apis.SubscriptionsApi).
 * Every call carries the service version header (X-O2App-ServiceVersion) and the client id header
 * (X-Box7-ClientId).
 */
public interface SubscriptionsApi {
    /**
     * This is the only call in this interface without a subscriptionId in its path.
     */
    @GET("brands/{brand}/subscriptions_authorized")
    Call<SubscriptionsAuthorized> getSubscriptionsAuthorizedWithBrandUsingGET(@Header("X-O2App-ServiceVersion") String xO2AppServiceVersion, @Path("brand") String brand, @Header("X-Box7-ClientId") String xBox7ClientId);

    /**
     * Retrofit URL-encodes path values and throws while building the request when brand or
     * subscriptionId is null.
     */
    @GET("brands/{brand}/subscriptions/{subscriptionId}")
    Call<SubscriptionModel> getSubscriptionWithBrandUsingGET(@Header("X-O2App-ServiceVersion") String xO2AppServiceVersion, @Path("brand") String brand, @Path("subscriptionId") String subscriptionId, @Header("X-Box7-ClientId") String xBox7ClientId);

    /**
     * The parameters type, endDate and startDate are all Strings, so passing startDate and endDate
     * in swapped order still compiles. Retrofit leaves out any query parameter whose value is
     * null, so a null drops that filter from the URL instead of sending it empty.
     */
    @GET("brands/{brand}/subscriptions/{subscriptionId}/connectiondetails")
    Call<List<ConnectionDetailsModel>> getSubscriptionConnectionDetailsWithBrandUsingGET(@Header("X-O2App-ServiceVersion") String xO2AppServiceVersion, @Path("brand") String brand, @Path("subscriptionId") String subscriptionId, @Header("X-Box7-ClientId") String xBox7ClientId, @Query("type") String type, @Query("endDate") String endDate, @Query("startDate") String startDate);

    @GET("brands/{brand}/subscriptions/{subscriptionId}/balance")
    Call<BalanceModel> getSubscriptionBalanceWithBrandUsingGET(@Header("X-O2App-ServiceVersion") String xO2AppServiceVersion, @Path("brand") String brand, @Path("subscriptionId") String subscriptionId, @Header("X-Box7-ClientId") String xBox7ClientId);

    /**
     * The month is sent as a query string. A null month is dropped from the URL rather than sent
     * empty.
     */
    @GET("brands/{brand}/subscriptions/{subscriptionId}/balance/monthlyoverview")
    Call<VallaVioModel> getSubscriptionBalanceMonthlyOverviewWithBrandUsingGET(@Header("X-O2App-ServiceVersion") String xO2AppServiceVersion, @Path("brand") String brand, @Path("subscriptionId") String subscriptionId, @Header("X-Box7-ClientId") String xBox7ClientId, @Query("month") String month);

    /** The prepaid tariff page (balance, counters, order status) of the home screen. */
    @GET("brands/{brand}/subscriptions/{subscriptionId}/mytariffpage")
    Call<PrepaidMyTariffPageModel> getPrepaidMyTariffPageWithBrandUsingGET(@Header("X-O2App-ServiceVersion") String xO2AppServiceVersion, @Path("brand") String brand, @Path("subscriptionId") String subscriptionId, @Header("X-Box7-ClientId") String xBox7ClientId);
}

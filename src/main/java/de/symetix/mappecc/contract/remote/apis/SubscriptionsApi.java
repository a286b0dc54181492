package de.symetix.mappecc.contract.remote.apis;

import de.symetix.mappecc.client.android.common.restclient.models.SubscriptionModel;
import de.symetix.mappecc.client.android.common.restclient.models.SubscriptionsAuthorized;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;

/**
 * Unlike ConsentsApi, the service version header comes first and the client ID last. Results are
 * wrapped in Response, so callers get the HTTP status and error body instead of an exception on
 * non-2xx replies.
 */
public interface SubscriptionsApi {
  /**
   * Get subscription
   * Returns a subscription
   *
   * @param xO2AppServiceVersion Service API version
   * @param brand                The unique identifier of a brand
   * @param subscriptionId       The subscription id
   * @param xBox7ClientId        The Box7 client ID
   */
  @GET("brands/{brand}/subscriptions/{subscriptionId}")
  Object getSubscriptionWithBrandUsingGET(
      @retrofit2.http.Header("X-O2App-ServiceVersion") String xO2AppServiceVersion,
      @retrofit2.http.Path("brand") String brand,
      @retrofit2.http.Path("subscriptionId") String subscriptionId,
      @retrofit2.http.Header("X-Box7-ClientId") String xBox7ClientId,
      Continuation<? super Response<SubscriptionModel>> continuation
  );

  /**
   * Get user-related information
   * Returns the user-related information for accessing a subscription.
   *
   * @param xO2AppServiceVersion Service API version
   * @param brand                The unique identifier of a brand
   * @param xBox7ClientId        The Box7 client ID
   */
  @GET("brands/{brand}/subscriptions_authorized")
  Object getSubscriptionsAuthorizedWithBrandAsyncUsingGET(
      @retrofit2.http.Header("X-O2App-ServiceVersion") String xO2AppServiceVersion,
      @retrofit2.http.Path("brand") String brand,
      @retrofit2.http.Header("X-Box7-ClientId") String xBox7ClientId,
      Continuation<? super Response<SubscriptionsAuthorized>> continuation
  );
}

/*
 * Retrofit declarations for the multi-login endpoints: opening access, listing the reachable
 * subscriptions, and adding, unblocking or removing managed subscriptions. CommunityApi declares
 * the same paths and verbs, so an endpoint change must be made in both interfaces. Only the
 * subscription listing returns a model; the others answer Call<Void> and report only through the
 * HTTP status.
 */
package de.symetix.mappecc.client.android.common.restclient.apis;

import de.symetix.mappecc.client.android.common.restclient.models.MultiLoginSubscriptionsModel;
import de.symetix.mappecc.client.android.common.restclient.models.PasswordModel;
import de.symetix.mappecc.client.android.common.restclient.models.TheRequestModelNeededToSendingManagedSubscriptions;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Multi-login: the contracts (managed subscriptions) one login can switch between.
 * Every call carries the service version header (X-O2App-ServiceVersion) and the client id header
 * (X-Box7-ClientId).
 */
public interface MultiLoginApi {
    /**
     * Carries no body and no customer or subscription id, only the brand.
     */
    @POST("brands/{brand}/multilogin/access")
    Call<Void> accessMultiLoginUsingPOST(@Header("X-O2App-ServiceVersion") String xO2AppServiceVersion, @Path("brand") String brand, @Header("X-Box7-ClientId") String xBox7ClientId);

    /**
     * Reads the list without changing it.
     */
    @GET("brands/{brand}/multilogin/subscriptions")
    Call<MultiLoginSubscriptionsModel> getMultiLoginSubscriptionsUsingGET(@Header("X-O2App-ServiceVersion") String xO2AppServiceVersion, @Path("brand") String brand, @Header("X-Box7-ClientId") String xBox7ClientId);

    /**
     * The body comes first among the arguments, but Retrofit binds each by its annotation, not its
     * position.
     */
    @POST("brands/{brand}/subscriptions/{subscriptionId}/managed_subscriptions")
    Call<Void> addManagedSubscriptionUsingPOST(@Header("X-O2App-ServiceVersion") String xO2AppServiceVersion, @Body TheRequestModelNeededToSendingManagedSubscriptions body, @Path("brand") String brand, @Path("subscriptionId") String subscriptionId, @Header("X-Box7-ClientId") String xBox7ClientId);

    /**
     * Needs a PasswordModel body in addition to the two ids.
     */
    @PUT("brands/{brand}/subscriptions/{subscriptionId}/managed_subscriptions/{managedSubscriptionId}/unblock")
    Call<Void> unblockManagedSubscriptionUsingPUT(@Header("X-O2App-ServiceVersion") String xO2AppServiceVersion, @Path("brand") String brand, @Path("managedSubscriptionId") String managedSubscriptionId, @Body PasswordModel body, @Path("subscriptionId") String subscriptionId, @Header("X-Box7-ClientId") String xBox7ClientId);

    /**
     * relationType comes before subscriptionId here but after it in CommunityApi. Retrofit drops
     * the query parameter when it is null.
     */
    @DELETE("brands/{brand}/subscriptions/{subscriptionId}/managed_subscriptions/{managedSubscriptionId}")
    Call<Void> deleteManagedSubscriptionUsingDELETE(@Header("X-O2App-ServiceVersion") String xO2AppServiceVersion, @Path("brand") String brand, @Path("managedSubscriptionId") String managedSubscriptionId, @Query("relationType") String relationType, @Path("subscriptionId") String subscriptionId, @Header("X-Box7-ClientId") String xBox7ClientId);
}

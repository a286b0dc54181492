/*
 * Retrofit declarations for the community and multi-login endpoints; each returned Call does
 * nothing until it is executed or enqueued. Path arguments bind by their annotation names, so
 * their place in a signature does not matter, and Retrofit URL-encodes each path value. A method
 * typed Call<Void> returns no model, so its only result is the HTTP status. The last five methods
 * use the same paths and verbs as MultiLoginApi, so a change to one of those endpoints must be
 * made in both interfaces.
 */
package de.symetix.mappecc.client.android.common.restclient.apis;

import de.symetix.mappecc.client.android.common.restclient.models.CommunityConnectionsModel;
import de.symetix.mappecc.client.android.common.restclient.models.MultiLoginSubscriptionsModel;
import de.symetix.mappecc.client.android.common.restclient.models.PasswordModel;
import de.symetix.mappecc.client.android.common.restclient.models.TermsAndConditionsModel;
import de.symetix.mappecc.client.android.common.restclient.models.TheRequestModelNeededToBlockFriendRequest;
import de.symetix.mappecc.client.android.common.restclient.models.TheRequestModelNeededToSendingFriendRequest;
import de.symetix.mappecc.client.android.common.restclient.models.TheRequestModelNeededToSendingManagedSubscriptions;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * Community of a customer: connections (friends), friend requests, blocking, terms and conditions,
 * and the multi-login (managed subscriptions) calls made through the community repository.
 * Every call carries the service version header and the client id header. Sending an invitation, blocking a number,
 * unblocking and deleting a connection answer the connections after the change.
 */
public interface CommunityApi {
    /**
     * Reads the customer's connections without changing them; a Call<Void> method here needs this
     * call to show the new state.
     */
    @GET("brands/{brand}/customers/{customerId}/community/connections")
    Call<CommunityConnectionsModel> getCommunityConnectionsUsingGET(
            @Header("X-O2App-ServiceVersion") String xO2AppServiceVersion,
            @Path("brand") String brand,
            @Path("customerId") String customerId,
            @Header("X-Box7-ClientId") String xBox7ClientId);

    /**
     * Creates a connection from the friend request in the body. The body comes before the path
     * arguments in this signature but binds the same way.
     */
    @POST("brands/{brand}/customers/{customerId}/community/connections")
    Call<CommunityConnectionsModel> addFriendUsingPOST(
            @Header("X-O2App-ServiceVersion") String xO2AppServiceVersion,
            @Body TheRequestModelNeededToSendingFriendRequest body,
            @Path("brand") String brand,
            @Path("customerId") String customerId,
            @Header("X-Box7-ClientId") String xBox7ClientId);

    /**
     * Accepts the pending connection named by relationshipId and gives no body back.
     */
    @PUT("brands/{brand}/customers/{customerId}/community/connections/{relationshipId}/accept")
    Call<Void> acceptFriendUsingPUT(
            @Header("X-O2App-ServiceVersion") String xO2AppServiceVersion,
            @Path("brand") String brand,
            @Path("customerId") String customerId,
            @Path("relationshipId") String relationshipId,
            @Header("X-Box7-ClientId") String xBox7ClientId);

    /**
     * Sends the request for an existing relationship again; this call has no request body.
     */
    @POST("brands/{brand}/customers/{customerId}/community/connections/{relationshipId}/resend")
    Call<Void> resendFriendRequestUsingPOST(
            @Header("X-O2App-ServiceVersion") String xO2AppServiceVersion,
            @Path("brand") String brand,
            @Path("customerId") String customerId,
            @Path("relationshipId") String relationshipId,
            @Header("X-Box7-ClientId") String xBox7ClientId);

    /**
     * Removes one connection by its relationship id.
     */
    @DELETE("brands/{brand}/customers/{customerId}/community/connections/{relationshipId}")
    Call<CommunityConnectionsModel> deleteFriendUsingDELETE(
            @Header("X-O2App-ServiceVersion") String xO2AppServiceVersion,
            @Path("brand") String brand,
            @Path("customerId") String customerId,
            @Path("relationshipId") String relationshipId,
            @Header("X-Box7-ClientId") String xBox7ClientId);

    /**
     * Blocks by the data in the request body at the community/blocked path, with no relationship
     * id, unlike blockConnectionUsingPUT.
     */
    @POST("brands/{brand}/customers/{customerId}/community/blocked")
    Call<CommunityConnectionsModel> blockFriendUsingPOST(
            @Header("X-O2App-ServiceVersion") String xO2AppServiceVersion,
            @Body TheRequestModelNeededToBlockFriendRequest body,
            @Path("brand") String brand,
            @Path("customerId") String customerId,
            @Header("X-Box7-ClientId") String xBox7ClientId);

    /**
     * Blocks a connection that already has a relationship id. Unlike blockFriendUsingPOST, it
     * answers with no body.
     */
    @PUT("brands/{brand}/customers/{customerId}/community/connections/{relationshipId}/block")
    Call<Void> blockConnectionUsingPUT(
            @Header("X-O2App-ServiceVersion") String xO2AppServiceVersion,
            @Path("brand") String brand,
            @Path("customerId") String customerId,
            @Path("relationshipId") String relationshipId,
            @Header("X-Box7-ClientId") String xBox7ClientId);

    /**
     * Undoes a block for the given relationship id.
     */
    @PUT("brands/{brand}/customers/{customerId}/community/connections/{relationshipId}/unblock")
    Call<CommunityConnectionsModel> unblockFriendUsingPUT(
            @Header("X-O2App-ServiceVersion") String xO2AppServiceVersion,
            @Path("brand") String brand,
            @Path("customerId") String customerId,
            @Path("relationshipId") String relationshipId,
            @Header("X-Box7-ClientId") String xBox7ClientId);

    /**
     * Deletes the customer's whole community resource, not a single connection; nothing comes
     * back.
     */
    @DELETE("brands/{brand}/customers/{customerId}/community")
    Call<Void> deleteCommunityUsingDELETE(
            @Header("X-O2App-ServiceVersion") String xO2AppServiceVersion,
            @Path("brand") String brand,
            @Path("customerId") String customerId,
            @Header("X-Box7-ClientId") String xBox7ClientId);

    /**
     * Current terms; the same model type is used for the accepted terms below.
     */
    @GET("brands/{brand}/customers/{customerId}/community/termsandconditions")
    Call<TermsAndConditionsModel> getTermsAndConditionsUsingGET(
            @Header("X-O2App-ServiceVersion") String xO2AppServiceVersion,
            @Path("brand") String brand,
            @Path("customerId") String customerId,
            @Header("X-Box7-ClientId") String xBox7ClientId);

    /**
     * Terms the customer has accepted, read from the accepted sub-path.
     */
    @GET("brands/{brand}/customers/{customerId}/community/termsandconditions/accepted")
    Call<TermsAndConditionsModel> getAcceptedTermsAndConditionsUsingGET(
            @Header("X-O2App-ServiceVersion") String xO2AppServiceVersion,
            @Path("brand") String brand,
            @Path("customerId") String customerId,
            @Header("X-Box7-ClientId") String xBox7ClientId);

    /**
     * Names only the brand, with no customer or subscription id and no body.
     */
    @POST("brands/{brand}/multilogin/access")
    Call<Void> accessMultiLoginUsingPOST(
            @Header("X-O2App-ServiceVersion") String xO2AppServiceVersion,
            @Path("brand") String brand,
            @Header("X-Box7-ClientId") String xBox7ClientId);

    /**
     * Lists the subscriptions open to the multi-login; like the access call, it takes only the
     * brand.
     */
    @GET("brands/{brand}/multilogin/subscriptions")
    Call<MultiLoginSubscriptionsModel> getMultiLoginSubscriptionsUsingGET(
            @Header("X-O2App-ServiceVersion") String xO2AppServiceVersion,
            @Path("brand") String brand,
            @Header("X-Box7-ClientId") String xBox7ClientId);

    /**
     * Adds a managed subscription, described in the body, under the given subscription.
     */
    @POST("brands/{brand}/subscriptions/{subscriptionId}/managed_subscriptions")
    Call<Void> addManagedSubscriptionUsingPOST(
            @Header("X-O2App-ServiceVersion") String xO2AppServiceVersion,
            @Body TheRequestModelNeededToSendingManagedSubscriptions body,
            @Path("brand") String brand,
            @Path("subscriptionId") String subscriptionId,
            @Header("X-Box7-ClientId") String xBox7ClientId);

    /**
     * Unblocks a managed subscription with a PasswordModel as the body.
     */
    @PUT("brands/{brand}/subscriptions/{subscriptionId}/managed_subscriptions/{managedSubscriptionId}/unblock")
    Call<Void> unblockManagedSubscriptionUsingPUT(
            @Header("X-O2App-ServiceVersion") String xO2AppServiceVersion,
            @Path("brand") String brand,
            @Path("managedSubscriptionId") String managedSubscriptionId,
            @Body PasswordModel body,
            @Path("subscriptionId") String subscriptionId,
            @Header("X-Box7-ClientId") String xBox7ClientId);

    /**
     * relationType is a query parameter, and Retrofit leaves it out of the URL when it is null.
     * The argument order here differs from MultiLoginApi, where relationType comes before
     * subscriptionId, so a caller must follow the interface it uses.
     */
    @DELETE("brands/{brand}/subscriptions/{subscriptionId}/managed_subscriptions/{managedSubscriptionId}")
    Call<Void> deleteManagedSubscriptionUsingDELETE(
            @Header("X-O2App-ServiceVersion") String xO2AppServiceVersion,
            @Path("brand") String brand,
            @Path("managedSubscriptionId") String managedSubscriptionId,
            @Path("subscriptionId") String subscriptionId,
            @retrofit2.http.Query("relationType") String relationType,
            @Header("X-Box7-ClientId") String xBox7ClientId);
}

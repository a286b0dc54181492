package repository;

import app.box7error.Box7ResultHandler;

import de.symetix.mappecc.client.android.common.restclient.apis.CommunityApi;

import org.joda.time.DateTime;

/**
 * Community calls of the signed-in customer against CommunityApi. Each result goes to the given
 * handler. api, communityApi and service are the same CommunityApi.
 */
public final class CommunityRepositoryImpl implements CommunityRepository {
    public static final String SERVICE_VERSION = "2";
    public static final String BRAND = "ayyildiz";
    public static final String CUSTOMER_ID = "my_customer_id";
    public static final String SUBSCRIPTION_ID = "my_subscription_id";
    public static final String CLIENT_ID = "b2p-apps";

    public final CommunityApi api;
    public final CommunityApi communityApi;
    public final CommunityApi service;

    public CommunityRepositoryImpl(CommunityApi api) {
        this.api = api;
        this.communityApi = api;
        this.service = api;
    }

    /** Loads the connections (active, blocked, sent and received requests) as of requestTime. */
    public final void fetchConnections(DateTime requestTime, Box7ResultHandler callback) {
        api.getCommunityConnectionsUsingGET(SERVICE_VERSION, BRAND, CUSTOMER_ID, CLIENT_ID)
                .enqueue(new RepositoryCallback<>(callback));
    }

    public final void getConnections(DateTime requestTime, Box7ResultHandler callback) {
        fetchConnections(requestTime, callback);
    }

    public final void loadConnections(DateTime requestTime, Box7ResultHandler callback) {
        fetchConnections(requestTime, callback);
    }

    /** Takes back a sent invitation or declines a received one: the connection is deleted. */
    public final void sendRequest(DateTime requestTime, String relationshipId, Box7ResultHandler callback) {
        api.deleteFriendUsingDELETE(SERVICE_VERSION, BRAND, CUSTOMER_ID, relationshipId, CLIENT_ID)
                .enqueue(new RepositoryCallback<>(callback));
    }

    public final void deleteConnection(DateTime requestTime, String relationshipId, Box7ResultHandler callback) {
        api.deleteFriendUsingDELETE(SERVICE_VERSION, BRAND, CUSTOMER_ID, relationshipId, CLIENT_ID)
                .enqueue(new RepositoryCallback<>(callback));
    }

    public final void blockConnection(DateTime requestTime, String relationshipId, Box7ResultHandler callback) {
        api.blockConnectionUsingPUT(SERVICE_VERSION, BRAND, CUSTOMER_ID, relationshipId, CLIENT_ID)
                .enqueue(new RepositoryCallback<>(callback));
    }

    public final void unblockFriend(DateTime requestTime, String relationshipId, Box7ResultHandler callback) {
        api.unblockFriendUsingPUT(SERVICE_VERSION, BRAND, CUSTOMER_ID, relationshipId, CLIENT_ID)
                .enqueue(new RepositoryCallback<>(callback));
    }

    /** Removes a multi-login contract of the given relation type from the signed-in subscription. */
    public final void deleteSubscription(String subscriptionId, String relationType, Box7ResultHandler callback) {
        api.deleteManagedSubscriptionUsingDELETE(SERVICE_VERSION, BRAND, subscriptionId, SUBSCRIPTION_ID, relationType, CLIENT_ID)
                .enqueue(new RepositoryCallback<>(callback));
    }
}

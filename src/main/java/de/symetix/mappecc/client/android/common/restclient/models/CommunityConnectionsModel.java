/*
 * Wraps a single TheRequestModelNeededToGetTheCommunityConnections object under the JSON key
 * connections. That object is null when the key is missing, so callers must check it before
 * reading into it.
 */
package de.symetix.mappecc.client.android.common.restclient.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public final class CommunityConnectionsModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("connections")
    private TheRequestModelNeededToGetTheCommunityConnections connections;

    public TheRequestModelNeededToGetTheCommunityConnections getConnections() {
        return connections;
    }

    public void setConnections(TheRequestModelNeededToGetTheCommunityConnections connections) {
        this.connections = connections;
    }
}

/*
 * Holds four lists of community connections for Gson, under the keys active, blocked, sent and
 * received, each typed by its own model. The setters store the lists by reference and the getters
 * return them without copying.
 */
package de.symetix.mappecc.client.android.common.restclient.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/** The community connections grouped by state. */
public final class TheRequestModelNeededToGetTheCommunityConnections implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Each list is null rather than empty when its key is missing, so iterating over a getter's
     * result needs a null check first.
     */
    @SerializedName("active")
    private List<ActiveModel> active;
    @SerializedName("blocked")
    private List<BlockedModel> blocked;
    @SerializedName("sent")
    private List<SentModel> sent;
    @SerializedName("received")
    private List<ReceivedModel> received;

    public List<ActiveModel> getActive() {
        return active;
    }

    public void setActive(List<ActiveModel> active) {
        this.active = active;
    }

    public List<BlockedModel> getBlocked() {
        return blocked;
    }

    public void setBlocked(List<BlockedModel> blocked) {
        this.blocked = blocked;
    }

    public List<SentModel> getSent() {
        return sent;
    }

    public void setSent(List<SentModel> sent) {
        this.sent = sent;
    }

    public List<ReceivedModel> getReceived() {
        return received;
    }

    public void setReceived(List<ReceivedModel> received) {
        this.received = received;
    }
}

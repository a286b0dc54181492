/*
 * Gson-mapped record of one managed subscription: its id, its msisdn and the label shown for it,
 * each a nullable String with plain accessors. Lists of these records fill
 * MultiLoginSubscriptionsModel.managedSubscriptions.
 */
package de.symetix.mappecc.client.android.common.restclient.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/** A subscription this one manages (multi-login), with the label given to it. */
public final class ManagedSubscriptionModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("subscriptionId")
    private String subscriptionId;
    @SerializedName("msisdn")
    private String msisdn;
    /**
     * Unlike ManagingSubscriptionModel, this side also carries a label, which stays null when the
     * JSON omits it.
     */
    @SerializedName("label")
    private String label;

    public String getSubscriptionId() {
        return subscriptionId;
    }

    public void setSubscriptionId(String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}

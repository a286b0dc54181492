/*
 * Gson-mapped record of a subscription that can manage this one, holding only its id and msisdn;
 * instances fill the managingSubscriptions list of MultiLoginSubscriptionsModel.
 */
package de.symetix.mappecc.client.android.common.restclient.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/** A subscription that may manage this one (multi-login). */
public final class ManagingSubscriptionModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Both fields are nullable Strings that stay null when the JSON omits their keys.
     */
    @SerializedName("subscriptionId")
    private String subscriptionId;
    @SerializedName("msisdn")
    private String msisdn;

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
}

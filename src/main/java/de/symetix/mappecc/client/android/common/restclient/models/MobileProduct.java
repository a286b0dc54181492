/*
 * Adds an msisdn, read from the JSON key of the same name, to the fields inherited from
 * SubscriptionTypeModel; it otherwise has the same shape as PrepaidMobileProduct.
 */
package de.symetix.mappecc.client.android.common.restclient.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public final class MobileProduct extends SubscriptionTypeModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("msisdn")
    private String msisdn;

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }
}

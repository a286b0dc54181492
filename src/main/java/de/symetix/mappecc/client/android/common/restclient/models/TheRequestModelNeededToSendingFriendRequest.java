/*
 * Carries an msisdn and a message for Gson. Each can be set by a plain setter or by a fluent
 * method that returns this, e.g. new
 * TheRequestModelNeededToSendingFriendRequest().msisdn(n).message(m).
 */
package de.symetix.mappecc.client.android.common.restclient.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public final class TheRequestModelNeededToSendingFriendRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("msisdn")
    private String msisdn;
    /**
     * With Gson's default settings, a message left null is left out of the written JSON.
     */
    @SerializedName("message")
    private String message;

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public TheRequestModelNeededToSendingFriendRequest msisdn(String msisdn) {
        this.msisdn = msisdn;
        return this;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public TheRequestModelNeededToSendingFriendRequest message(String message) {
        this.message = message;
        return this;
    }
}

/*
 * Holds three strings for Gson, written under msisdn, label and password, and is
 * Java-serializable; the plain accessors store and return them without checks.
 */
package de.symetix.mappecc.client.android.common.restclient.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/** The request adding a managed subscription: its number, the label and its password. */
public final class TheRequestModelNeededToSendingManagedSubscriptions implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Holds the number as it was given, with no format check or normalisation here.
     */
    @SerializedName("msisdn")
    private String msisdn;
    @SerializedName("label")
    private String label;
    @SerializedName("password")
    private String password;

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

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}

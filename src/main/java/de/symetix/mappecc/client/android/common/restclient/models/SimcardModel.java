/*
 * Maps a SIM card's data with Gson and keeps it Java-serializable: six fields, each read and
 * written under the JSON key named in its SerializedName annotation. The getters and setters only
 * store and return values, with no checks or conversion.
 */
package de.symetix.mappecc.client.android.common.restclient.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import org.joda.time.DateTime;

/** A SIM card of the subscription. */
public final class SimcardModel implements Serializable {

    /**
     * Java serialization compares this value when it reads a stored instance back, and it rejects
     * instances written under a different value.
     */
    private static final long serialVersionUID = 1L;

    @SerializedName("iccid")
    private String iccid;
    @SerializedName("puk1")
    private String puk1;
    @SerializedName("simTechnology")
    private String simTechnology;
    @SerializedName("status")
    private String status;
    @SerializedName("activationCode")
    private String activationCode;
    /**
     * Held as a Joda DateTime, which Gson has no built-in mapping for, so how the JSON value is
     * parsed depends on the adapters of the Gson instance in use.
     */
    @SerializedName("activationDate")
    private DateTime activationDate;

    public String getIccid() {
        return iccid;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }

    public String getPuk1() {
        return puk1;
    }

    public void setPuk1(String puk1) {
        this.puk1 = puk1;
    }

    public String getSimTechnology() {
        return simTechnology;
    }

    public void setSimTechnology(String simTechnology) {
        this.simTechnology = simTechnology;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getActivationCode() {
        return activationCode;
    }

    public void setActivationCode(String activationCode) {
        this.activationCode = activationCode;
    }

    public DateTime getActivationDate() {
        return activationDate;
    }

    public void setActivationDate(DateTime activationDate) {
        this.activationDate = activationDate;
    }
}

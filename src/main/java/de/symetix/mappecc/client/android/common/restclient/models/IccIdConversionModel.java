package de.symetix.mappecc.client.android.common.restclient.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/** The SIM card number (ICCID) sent to the backend and the msisdn it belongs to. */
public final class IccIdConversionModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("iccid")
    private String iccid;
    @SerializedName("msisdn")
    private String msisdn;

    public String getIccid() {
        return iccid;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }
}

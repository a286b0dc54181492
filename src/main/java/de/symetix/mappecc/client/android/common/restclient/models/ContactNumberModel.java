/*
 * Holds a phone number split into countryCode, ndc and subscriberNumber strings, plus a nullValue
 * flag, all as Gson reads them from JSON.
 */
package de.symetix.mappecc.client.android.common.restclient.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public final class ContactNumberModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Strings rather than numbers, so leading zeros in any part survive the JSON round trip.
     */
    @SerializedName("countryCode")
    private String countryCode;
    @SerializedName("ndc")
    private String ndc;
    @SerializedName("subscriberNumber")
    private String subscriberNumber;
    /**
     * Boxed, so it can be null as well as true or false; isNullValue returns it unchanged.
     */
    @SerializedName("nullValue")
    private Boolean nullValue;

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getNdc() {
        return ndc;
    }

    public void setNdc(String ndc) {
        this.ndc = ndc;
    }

    public String getSubscriberNumber() {
        return subscriberNumber;
    }

    public void setSubscriberNumber(String subscriberNumber) {
        this.subscriberNumber = subscriberNumber;
    }

    public Boolean isNullValue() {
        return nullValue;
    }

    public void setNullValue(Boolean nullValue) {
        this.nullValue = nullValue;
    }
}

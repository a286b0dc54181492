/*
 * Holds a postal address as four strings and is the element type of the address list in
 * AddressValidationResult. The house number and zip are strings, so leading zeros and suffixes
 * such as 12a survive unchanged. Gson fills each field from its key and leaves it null when the
 * key is absent.
 */
package de.symetix.mappecc.client.android.common.restclient.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public final class AddressModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("street")
    private String street;
    @SerializedName("houseNumber")
    private String houseNumber;
    @SerializedName("zip")
    private String zip;
    @SerializedName("city")
    private String city;

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getHouseNumber() {
        return houseNumber;
    }

    public void setHouseNumber(String houseNumber) {
        this.houseNumber = houseNumber;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}

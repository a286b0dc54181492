/*
 * Pairs the status of an address check with a list of AddressModel entries, both filled by Gson
 * from the status and addresses keys.
 */
package de.symetix.mappecc.client.android.common.restclient.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/** The answer of the address validation: OK, UPDATED (corrected addresses) or an error state. */
public final class AddressValidationResult implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Gson maps the JSON strings through SerializedName. A status outside OK, UPDATED and INVALID
     * deserializes to null, so callers switching on it need a null case.
     */
    public enum StatusEnum {
        @SerializedName("OK")
        OK("OK"),
        @SerializedName("UPDATED")
        UPDATED("UPDATED"),
        @SerializedName("INVALID")
        INVALID("INVALID");

        private final String value;

        StatusEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return value;
        }

        /**
         * Case-sensitive scan that returns null when nothing matches, for example for "updated" or
         * for null.
         */
        public static StatusEnum fromValue(String text) {
            for (StatusEnum b : values()) {
                if (b.value.equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }

    @SerializedName("status")
    private StatusEnum status;
    /**
     * The list is null when the key is absent. Nothing in this class ties the list's content to
     * the status.
     */
    @SerializedName("addresses")
    private List<AddressModel> addresses;

    public StatusEnum getStatus() {
        return status;
    }

    public void setStatus(StatusEnum status) {
        this.status = status;
    }

    public List<AddressModel> getAddresses() {
        return addresses;
    }

    public void setAddresses(List<AddressModel> addresses) {
        this.addresses = addresses;
    }
}

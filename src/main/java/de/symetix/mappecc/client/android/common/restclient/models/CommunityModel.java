/*
 * Carries only the status of a community, as ACTIVE, INACTIVE or UNKNOWN.
 */
package de.symetix.mappecc.client.android.common.restclient.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public final class CommunityModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * UNKNOWN is a real wire value and is distinct from null. A status string outside the three
     * deserializes to null, while "UNKNOWN" gives the constant, so callers need to handle both
     * cases.
     */
    public enum StatusEnum {
        @SerializedName("ACTIVE")
        ACTIVE("ACTIVE"),
        @SerializedName("INACTIVE")
        INACTIVE("INACTIVE"),
        @SerializedName("UNKNOWN")
        UNKNOWN("UNKNOWN");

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
         * Returns null for text that matches none of the three values exactly, and for null.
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

    public StatusEnum getStatus() {
        return status;
    }

    public void setStatus(StatusEnum status) {
        this.status = status;
    }
}

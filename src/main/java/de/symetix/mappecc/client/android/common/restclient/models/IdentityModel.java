/*
 * Maps the JSON key fraudStatus to FraudStatusEnum and holds nothing else.
 */
package de.symetix.mappecc.client.android.common.restclient.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public final class IdentityModel implements Serializable {

    private static final long serialVersionUID = 1L;

    public enum FraudStatusEnum {
        @SerializedName("FRAUD")
        FRAUD("FRAUD"),
        @SerializedName("NO_FRAUD")
        NO_FRAUD("NO_FRAUD");

        private final String value;

        FraudStatusEnum(String value) {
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
         * Exact, case-sensitive match on FRAUD or NO_FRAUD; any other text or null returns null.
         */
        public static FraudStatusEnum fromValue(String text) {
            for (FraudStatusEnum b : values()) {
                if (b.value.equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }

    /**
     * Null when the key is absent, which is neither FRAUD nor NO_FRAUD, so a test like fraudStatus
     * != FRAUD is also true when the status is missing.
     */
    @SerializedName("fraudStatus")
    private FraudStatusEnum fraudStatus;

    public FraudStatusEnum getFraudStatus() {
        return fraudStatus;
    }

    public void setFraudStatus(FraudStatusEnum fraudStatus) {
        this.fraudStatus = fraudStatus;
    }
}

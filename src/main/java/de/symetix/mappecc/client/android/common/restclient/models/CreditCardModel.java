/*
 * Reports whether a credit card is registered, through the single registrationStatus field mapped
 * from JSON into RegistrationStatusEnum.
 */
package de.symetix.mappecc.client.android.common.restclient.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public final class CreditCardModel implements Serializable {

    private static final long serialVersionUID = 1L;

    public enum RegistrationStatusEnum {
        @SerializedName("REGISTERED")
        REGISTERED("REGISTERED"),
        @SerializedName("UNREGISTERED")
        UNREGISTERED("UNREGISTERED");

        private final String value;

        RegistrationStatusEnum(String value) {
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
         * Matches REGISTERED or UNREGISTERED by exact, case-sensitive comparison; "registered", an
         * unknown value or null returns null.
         */
        public static RegistrationStatusEnum fromValue(String text) {
            for (RegistrationStatusEnum b : values()) {
                if (b.value.equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }

    /**
     * Three states in practice: REGISTERED, UNREGISTERED, or null when the key is missing, so a
     * switch on it needs a null check first.
     */
    @SerializedName("registrationStatus")
    private RegistrationStatusEnum registrationStatus;

    public RegistrationStatusEnum getRegistrationStatus() {
        return registrationStatus;
    }

    public void setRegistrationStatus(RegistrationStatusEnum registrationStatus) {
        this.registrationStatus = registrationStatus;
    }
}

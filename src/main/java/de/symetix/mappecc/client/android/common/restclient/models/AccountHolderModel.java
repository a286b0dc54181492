/*
 * Holds the salutation and name of a bank account holder, which Gson maps to and from JSON through
 * the SerializedName keys.
 */
package de.symetix.mappecc.client.android.common.restclient.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public final class AccountHolderModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Gson reads and writes these constants through their SerializedName values. An unknown
     * salutation string in the JSON deserializes to null rather than failing.
     */
    public enum SalutationEnum {
        @SerializedName("HERR")
        HERR("HERR"),
        @SerializedName("FRAU")
        FRAU("FRAU");

        private final String value;

        SalutationEnum(String value) {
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
         * Linear, case-sensitive scan over the constants. "HERR" gives HERR, while "herr", any
         * other text or null gives null.
         */
        public static SalutationEnum fromValue(String text) {
            for (SalutationEnum b : values()) {
                if (b.value.equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }

    @SerializedName("salutation")
    private SalutationEnum salutation;
    @SerializedName("accountHolderName")
    private String accountHolderName;

    public SalutationEnum getSalutation() {
        return salutation;
    }

    public void setSalutation(SalutationEnum salutation) {
        this.salutation = salutation;
    }

    public String getAccountHolderName() {
        return accountHolderName;
    }

    public void setAccountHolderName(String accountHolderName) {
        this.accountHolderName = accountHolderName;
    }
}

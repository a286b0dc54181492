/*
 * Describes one authentication factor as a type, SMS or EMAIL, plus a single value string whose
 * meaning depends on that type. Gson fills both fields from the factorType and value keys.
 */
package de.symetix.mappecc.client.android.common.restclient.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public final class AuthenticationFactorModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * An unknown type string in the JSON deserializes to null through Gson's enum handling rather
     * than raising an error.
     */
    public enum FactorTypeEnum {
        @SerializedName("SMS")
        SMS("SMS"),
        @SerializedName("EMAIL")
        EMAIL("EMAIL");

        private final String value;

        FactorTypeEnum(String value) {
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
         * Returns null for unmatched or null text. Matching is exact, so "sms" yields null.
         */
        public static FactorTypeEnum fromValue(String text) {
            for (FactorTypeEnum b : values()) {
                if (b.value.equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }

    @SerializedName("factorType")
    private FactorTypeEnum factorType;
    @SerializedName("value")
    private String value;

    public FactorTypeEnum getFactorType() {
        return factorType;
    }

    public void setFactorType(FactorTypeEnum factorType) {
        this.factorType = factorType;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}

/*
 * Names a booked pack by its existing service item code together with the payment method it should
 * switch to. Gson writes both under their SerializedName keys.
 */
package de.symetix.mappecc.client.android.common.restclient.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/** A change of the payment method of a booked pack. */
public final class ChangePackModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The method goes out as BALANCE or DIRECT_DEBIT through SerializedName. By default Gson
     * leaves null fields out when serializing, so an unset paymentMethod drops the key from the
     * body entirely.
     */
    public enum PaymentMethodEnum {
        @SerializedName("BALANCE")
        BALANCE("BALANCE"),
        @SerializedName("DIRECT_DEBIT")
        DIRECT_DEBIT("DIRECT_DEBIT");

        private final String value;

        PaymentMethodEnum(String value) {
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
         * Exact, case-sensitive lookup that returns null for "direct_debit" or for any text
         * outside the two values.
         */
        public static PaymentMethodEnum fromValue(String text) {
            for (PaymentMethodEnum b : values()) {
                if (b.value.equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }

    @SerializedName("existingServiceItemCode")
    private String existingServiceItemCode;
    @SerializedName("paymentMethod")
    private PaymentMethodEnum paymentMethod;

    public String getExistingServiceItemCode() {
        return existingServiceItemCode;
    }

    public void setExistingServiceItemCode(String existingServiceItemCode) {
        this.existingServiceItemCode = existingServiceItemCode;
    }

    public PaymentMethodEnum getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(PaymentMethodEnum paymentMethod) {
        this.paymentMethod = paymentMethod;
    }
}

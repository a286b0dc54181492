/*
 * Describes the booking of a pack for Gson: two service item codes, a payment method from the
 * nested enum and a frontend order id. Values are set one by one through the setters and stored
 * without checks. With Gson's default settings, fields left null are left out of the written JSON.
 */
package de.symetix.mappecc.client.android.common.restclient.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/** The booking of a pack: the pack replaced (if any), the new pack, how it is paid and the order id. */
public final class SubstitutePackModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The two constants are written as their own names, and toString returns that same JSON
     * string.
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
         * Returns the constant whose value equals text exactly: "BALANCE" gives BALANCE, while
         * "balance", null or any other string gives null.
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
    @SerializedName("newServiceItemCode")
    private String newServiceItemCode;
    /**
     * Gson maps an unknown payment string to null, so null here can mean either that the key was
     * absent or that the string was not recognised.
     */
    @SerializedName("paymentMethod")
    private PaymentMethodEnum paymentMethod;
    @SerializedName("frontendOrderId")
    private String frontendOrderId;

    public String getExistingServiceItemCode() {
        return existingServiceItemCode;
    }

    public void setExistingServiceItemCode(String existingServiceItemCode) {
        this.existingServiceItemCode = existingServiceItemCode;
    }

    public String getNewServiceItemCode() {
        return newServiceItemCode;
    }

    public void setNewServiceItemCode(String newServiceItemCode) {
        this.newServiceItemCode = newServiceItemCode;
    }

    public PaymentMethodEnum getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(PaymentMethodEnum paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String getFrontendOrderId() {
        return frontendOrderId;
    }

    public void setFrontendOrderId(String frontendOrderId) {
        this.frontendOrderId = frontendOrderId;
    }
}

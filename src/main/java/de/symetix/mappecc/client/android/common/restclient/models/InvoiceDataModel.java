/*
 * Maps one invoice from JSON: id, type, date, a MoneyModel total and a delivery flag. TypeEnum
 * turns the type string into INVOICE or HANDY_BILL, and every field is null when its key is
 * missing.
 */
package de.symetix.mappecc.client.android.common.restclient.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import org.joda.time.DateTime;

/** One invoice of the subscription. */
public final class InvoiceDataModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Two invoice types; each constant's value equals its name and its JSON string, so toString
     * yields the same text.
     */
    public enum TypeEnum {
        @SerializedName("INVOICE")
        INVOICE("INVOICE"),
        @SerializedName("HANDY_BILL")
        HANDY_BILL("HANDY_BILL");

        private final String value;

        TypeEnum(String value) {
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
         * Case-sensitive linear scan: "HANDY_BILL" gives HANDY_BILL, while "handy_bill", an
         * unknown type or null gives null.
         */
        public static TypeEnum fromValue(String text) {
            for (TypeEnum b : values()) {
                if (b.value.equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }

    @SerializedName("invoiceId")
    private String invoiceId;
    @SerializedName("type")
    private TypeEnum type;
    @SerializedName("invoiceDate")
    private DateTime invoiceDate;
    @SerializedName("invoiceTotal")
    private MoneyModel invoiceTotal;
    /**
     * The JSON key is "isInDelivery" while the field is inDelivery; the annotation string, not the
     * field name, decides which key Gson reads and writes.
     */
    @SerializedName("isInDelivery")
    private Boolean inDelivery;

    public String getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    public TypeEnum getType() {
        return type;
    }

    public void setType(TypeEnum type) {
        this.type = type;
    }

    public DateTime getInvoiceDate() {
        return invoiceDate;
    }

    public void setInvoiceDate(DateTime invoiceDate) {
        this.invoiceDate = invoiceDate;
    }

    public MoneyModel getInvoiceTotal() {
        return invoiceTotal;
    }

    public void setInvoiceTotal(MoneyModel invoiceTotal) {
        this.invoiceTotal = invoiceTotal;
    }

    /**
     * Returns the boxed value unchanged, so null means the backend sent no flag; unboxing it
     * directly throws NullPointerException.
     */
    public Boolean isInDelivery() {
        return inDelivery;
    }

    public void setInDelivery(Boolean inDelivery) {
        this.inDelivery = inDelivery;
    }
}

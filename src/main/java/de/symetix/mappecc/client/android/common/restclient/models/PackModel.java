/*
 * Gson-mapped pack record: identifiers and a display name, a price as FrontendMoneyModel, how it
 * is paid, its lifecycle status, cycle and booking details, and two Joda DateTime values around
 * deactivation. The nested enums follow the same pattern as the other models here: each constant
 * stores its wire string, returns it from getValue and toString, and is found again by fromValue.
 * Every field is nullable with a plain getter and setter, so absent keys simply stay null.
 */
package de.symetix.mappecc.client.android.common.restclient.models;

import com.google.gson.annotations.SerializedName;
import de.symetix.mappecc.client.common.remote.models.FrontendMoneyModel;
import java.io.Serializable;
import org.joda.time.DateTime;

/** A pack (option) of a subscription: bookable, booked or being cancelled. */
public final class PackModel implements Serializable {

    private static final long serialVersionUID = 1L;

    public enum PaymentMethodEnum {
        @SerializedName("BALANCE")
        BALANCE("BALANCE"),
        @SerializedName("DIRECT_DEBIT")
        DIRECT_DEBIT("DIRECT_DEBIT");

        /**
         * Same text as the constant name, e.g. DIRECT_DEBIT has the value "DIRECT_DEBIT".
         */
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
         * Case-sensitive linear search over values(): "BALANCE" gives BALANCE, while "balance", an
         * unknown method or null gives null.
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

    /**
     * ACTIVATION and DEACTIVATION are constants distinct from ACTIVE, so a test for ACTIVE alone
     * treats a pack in either transition as not active.
     */
    public enum PackStatusEnum {
        @SerializedName("ACTIVE")
        ACTIVE("ACTIVE"),
        @SerializedName("ACTIVATION")
        ACTIVATION("ACTIVATION"),
        @SerializedName("DEACTIVATION")
        DEACTIVATION("DEACTIVATION");

        private final String value;

        PackStatusEnum(String value) {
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
         * Same lookup as PaymentMethodEnum.fromValue; for example "DEACTIVATION" maps to
         * DEACTIVATION and "INACTIVE" maps to null.
         */
        public static PackStatusEnum fromValue(String text) {
            for (PackStatusEnum b : values()) {
                if (b.value.equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }

    @SerializedName("id")
    private String id;
    @SerializedName("serviceItemCode")
    private String serviceItemCode;
    @SerializedName("frontendName")
    private String frontendName;
    /**
     * Typed FrontendMoneyModel from the common remote models package, not this package's
     * MoneyModel, so the two are not interchangeable here.
     */
    @SerializedName("packPrice")
    private FrontendMoneyModel packPrice;
    @SerializedName("paymentMethod")
    private PaymentMethodEnum paymentMethod;
    @SerializedName("packStatus")
    private PackStatusEnum packStatus;
    @SerializedName("cycleInfo")
    private CycleInfoModel cycleInfo;
    /**
     * Joda DateTime values; Gson has no built-in adapter for them, so parsing these keys needs a
     * DateTime type adapter registered on the Gson instance.
     */
    @SerializedName("deactivationDate")
    private DateTime deactivationDate;
    @SerializedName("nextPossibleDeactivationDate")
    private DateTime nextPossibleDeactivationDate;
    /**
     * Typed DrataNoInfoModel but read from the key bookingInfo, so the JSON name and the Java type
     * name differ.
     */
    @SerializedName("bookingInfo")
    private DrataNoInfoModel bookingInfo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getServiceItemCode() {
        return serviceItemCode;
    }

    public void setServiceItemCode(String serviceItemCode) {
        this.serviceItemCode = serviceItemCode;
    }

    public String getFrontendName() {
        return frontendName;
    }

    public void setFrontendName(String frontendName) {
        this.frontendName = frontendName;
    }

    public FrontendMoneyModel getPackPrice() {
        return packPrice;
    }

    public void setPackPrice(FrontendMoneyModel packPrice) {
        this.packPrice = packPrice;
    }

    public PaymentMethodEnum getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(PaymentMethodEnum paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public PackStatusEnum getPackStatus() {
        return packStatus;
    }

    public void setPackStatus(PackStatusEnum packStatus) {
        this.packStatus = packStatus;
    }

    public CycleInfoModel getCycleInfo() {
        return cycleInfo;
    }

    public void setCycleInfo(CycleInfoModel cycleInfo) {
        this.cycleInfo = cycleInfo;
    }

    public DateTime getDeactivationDate() {
        return deactivationDate;
    }

    public void setDeactivationDate(DateTime deactivationDate) {
        this.deactivationDate = deactivationDate;
    }

    public DateTime getNextPossibleDeactivationDate() {
        return nextPossibleDeactivationDate;
    }

    public void setNextPossibleDeactivationDate(DateTime nextPossibleDeactivationDate) {
        this.nextPossibleDeactivationDate = nextPossibleDeactivationDate;
    }

    public DrataNoInfoModel getBookingInfo() {
        return bookingInfo;
    }

    public void setBookingInfo(DrataNoInfoModel bookingInfo) {
        this.bookingInfo = bookingInfo;
    }
}

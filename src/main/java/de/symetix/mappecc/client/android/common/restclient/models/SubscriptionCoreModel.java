/*
 * Maps one subscription entry with Gson: an id, a tariff type, the isMySubscription flag, tariff
 * info and the product type. The tariff type is read through the nested enum, whose constants
 * carry their JSON string both in SerializedName and in value. The product type is read through
 * SubscriptionTypeModel's own adapter, which picks a subclass by the JSON "type". The tariff
 * variation code sits two levels down, in TariffInfoModel and then TariffIdentifierModel.
 */
package de.symetix.mappecc.client.android.common.restclient.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/** One subscription of the signed-in customer in the subscriptions_authorized answer. */
public final class SubscriptionCoreModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Each constant's value equals its SerializedName, so Gson's mapping and fromValue and
     * toString all use the same strings.
     */
    public enum TariffTypeEnum {
        @SerializedName("POSTPAID")
        POSTPAID("POSTPAID"),
        @SerializedName("PREPAID")
        PREPAID("PREPAID");

        private final String value;

        TariffTypeEnum(String value) {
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
         * A linear, case-sensitive scan over both constants: fromValue("PREPAID") returns PREPAID,
         * while "prepaid", any unknown string or null all end with null, so a caller has to handle
         * a null result.
         */
        public static TariffTypeEnum fromValue(String text) {
            for (TariffTypeEnum b : values()) {
                if (b.value.equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }

    @SerializedName("subscriptionId")
    private String subscriptionId;
    @SerializedName("tariffType")
    private TariffTypeEnum tariffType;
    /**
     * A Boolean rather than a boolean, so a missing key leaves it null; isMySubscription returns
     * that null as it is, and unboxing it into a boolean would throw a NullPointerException.
     */
    @SerializedName("isMySubscription")
    private Boolean mySubscription;
    @SerializedName("tariffInfo")
    private TariffInfoModel tariffInfo;
    /**
     * Declared as the base type, but the adapter may place a MobileProduct or PrepaidMobileProduct
     * here, depending on the JSON "type", so reading subclass fields needs an instanceof check.
     */
    @SerializedName("subscriptionType")
    private SubscriptionTypeModel subTypeModel;

    public String getSubscriptionId() {
        return subscriptionId;
    }

    public void setSubscriptionId(String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    public TariffTypeEnum getTariffType() {
        return tariffType;
    }

    public void setTariffType(TariffTypeEnum tariffType) {
        this.tariffType = tariffType;
    }

    public Boolean isMySubscription() {
        return mySubscription;
    }

    public void setMySubscription(Boolean mySubscription) {
        this.mySubscription = mySubscription;
    }

    public TariffInfoModel getTariffInfo() {
        return tariffInfo;
    }

    public void setTariffInfo(TariffInfoModel tariffInfo) {
        this.tariffInfo = tariffInfo;
    }

    public SubscriptionTypeModel getSubTypeModel() {
        return subTypeModel;
    }

    public void setSubTypeModel(SubscriptionTypeModel subTypeModel) {
        this.subTypeModel = subTypeModel;
    }
}

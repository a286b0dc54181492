/*
 * Pairs a service category from the nested four-value enum with a barred flag, both mapped by
 * Gson, and offers plain setters as well as fluent methods that return this for chaining.
 */
package de.symetix.mappecc.client.android.common.restclient.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/** One category of third-party services and whether it is barred. */
public final class ThirdPartyServiceTypeModel implements Serializable {

    private static final long serialVersionUID = 1L;

    public enum ServiceTypeEnum {
        @SerializedName("ONE_TIME_PURCHASE")
        ONE_TIME_PURCHASE("ONE_TIME_PURCHASE"),
        @SerializedName("SUBSCRIPTION")
        SUBSCRIPTION("SUBSCRIPTION"),
        @SerializedName("DONATION")
        DONATION("DONATION"),
        @SerializedName("OTHER")
        OTHER("OTHER");

        private final String value;

        ServiceTypeEnum(String value) {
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
         * An exact, case-sensitive match over ONE_TIME_PURCHASE, SUBSCRIPTION, DONATION and OTHER:
         * fromValue("DONATION") gives DONATION, and anything else, including null, gives null.
         */
        public static ServiceTypeEnum fromValue(String text) {
            for (ServiceTypeEnum b : values()) {
                if (b.value.equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }

    @SerializedName("serviceType")
    private ServiceTypeEnum serviceType;
    /**
     * A Boolean read from "isBarred", so it stays null when the key is missing; isIsBarred returns
     * that null, and using it in a boolean condition would throw a NullPointerException on
     * unboxing.
     */
    @SerializedName("isBarred")
    private Boolean isBarred;

    public ServiceTypeEnum getServiceType() {
        return serviceType;
    }

    public void setServiceType(ServiceTypeEnum serviceType) {
        this.serviceType = serviceType;
    }

    public ThirdPartyServiceTypeModel serviceType(ServiceTypeEnum serviceType) {
        this.serviceType = serviceType;
        return this;
    }

    public Boolean isIsBarred() {
        return isBarred;
    }

    public void setIsBarred(Boolean isBarred) {
        this.isBarred = isBarred;
    }

    /**
     * The fluent method shares the field's name, which Java allows because fields and methods live
     * in separate namespaces.
     */
    public ThirdPartyServiceTypeModel isBarred(Boolean isBarred) {
        this.isBarred = isBarred;
        return this;
    }
}

/*
 * Maps one forbidden-use-case entry with Gson as two enum fields, a use case and a reason.
 * Instances are the values of the string-keyed forbiddenUseCases maps in SubscriptionModel and
 * SubscriptionsAuthorized. Both nested enums follow one pattern: each constant stores its JSON
 * string, toString returns it, and fromValue looks it up by exact match.
 */
package de.symetix.mappecc.client.android.common.restclient.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/** A use case the backend forbids for this customer, account or subscription, with the reason. */
public final class SyviZoModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Ten constants under three prefixes: ACCOUNT_ (five), CUSTOMER_ (four) and SUBSCRIPTION_
     * (one). A new constant needs the same string in both its SerializedName and its value, or
     * Gson and fromValue would read it differently.
     */
    public enum UseCaseEnum {
        @SerializedName("ACCOUNT_REGISTER_FOR_DIRECT_DEBIT")
        ACCOUNT_REGISTER_FOR_DIRECT_DEBIT("ACCOUNT_REGISTER_FOR_DIRECT_DEBIT"),
        @SerializedName("ACCOUNT_TOP_UP_ON_DEMAND")
        ACCOUNT_TOP_UP_ON_DEMAND("ACCOUNT_TOP_UP_ON_DEMAND"),
        @SerializedName("ACCOUNT_UPDATE_BANK_ACCOUNT")
        ACCOUNT_UPDATE_BANK_ACCOUNT("ACCOUNT_UPDATE_BANK_ACCOUNT"),
        @SerializedName("ACCOUNT_UPDATE_DATA")
        ACCOUNT_UPDATE_DATA("ACCOUNT_UPDATE_DATA"),
        @SerializedName("ACCOUNT_UPDATE_RECHARGE_OPTIONS")
        ACCOUNT_UPDATE_RECHARGE_OPTIONS("ACCOUNT_UPDATE_RECHARGE_OPTIONS"),
        @SerializedName("CUSTOMER_COMMUNITY_PLUS_DEFAULT_TARGET_PAGE")
        CUSTOMER_COMMUNITY_PLUS_DEFAULT_TARGET_PAGE("CUSTOMER_COMMUNITY_PLUS_DEFAULT_TARGET_PAGE"),
        @SerializedName("CUSTOMER_COMMUNITY_PLUS_FEATURE")
        CUSTOMER_COMMUNITY_PLUS_FEATURE("CUSTOMER_COMMUNITY_PLUS_FEATURE"),
        @SerializedName("CUSTOMER_COMMUNITY_PLUS_REGISTRATION")
        CUSTOMER_COMMUNITY_PLUS_REGISTRATION("CUSTOMER_COMMUNITY_PLUS_REGISTRATION"),
        @SerializedName("CUSTOMER_UPDATE_DATA")
        CUSTOMER_UPDATE_DATA("CUSTOMER_UPDATE_DATA"),
        @SerializedName("SUBSCRIPTION_VERIFICATION_YOUNG_PEOPLE")
        SUBSCRIPTION_VERIFICATION_YOUNG_PEOPLE("SUBSCRIPTION_VERIFICATION_YOUNG_PEOPLE");

        private final String value;

        UseCaseEnum(String value) {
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
         * Walks the ten constants in declaration order and returns the exact match, e.g.
         * "CUSTOMER_UPDATE_DATA" gives CUSTOMER_UPDATE_DATA; null or a string in different case
         * returns null.
         */
        public static UseCaseEnum fromValue(String text) {
            for (UseCaseEnum b : values()) {
                if (b.value.equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }

    /**
     * Three reasons, each with a value and SerializedName equal to its constant name, so a JSON
     * "DISABLED" reads as DISABLED.
     */
    public enum ReasonEnum {
        @SerializedName("ALREADY_DONE")
        ALREADY_DONE("ALREADY_DONE"),
        @SerializedName("DEACTIVATION")
        DEACTIVATION("DEACTIVATION"),
        @SerializedName("DISABLED")
        DISABLED("DISABLED");

        private final String value;

        ReasonEnum(String value) {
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
         * Uses the same exact-match scan as UseCaseEnum.fromValue and returns null when nothing
         * matches.
         */
        public static ReasonEnum fromValue(String text) {
            for (ReasonEnum b : values()) {
                if (b.value.equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }

    /**
     * Each field is null when its key is absent or when the JSON string is not one of the listed
     * constants, since Gson's enum mapping yields null then.
     */
    @SerializedName("useCase")
    private UseCaseEnum useCase;
    @SerializedName("reason")
    private ReasonEnum reason;

    public UseCaseEnum getUseCase() {
        return useCase;
    }

    public void setUseCase(UseCaseEnum useCase) {
        this.useCase = useCase;
    }

    public ReasonEnum getReason() {
        return reason;
    }

    public void setReason(ReasonEnum reason) {
        this.reason = reason;
    }
}

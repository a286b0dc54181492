/*
 * Maps an answer with Gson: a list of SubscriptionCoreModel entries, a map of forbidden use cases,
 * community data, an e-mail verification status and identity data. Each entry's product type goes
 * through SubscriptionTypeModel's adapter. The forbidden use cases have the same
 * string-to-SyviZoModel shape as in SubscriptionModel. All fields are plain holders with no
 * checks.
 */
package de.symetix.mappecc.client.android.common.restclient.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;
import java.util.Map;

/** The answer of subscriptions_authorized: the customer's subscriptions, forbidden use cases, community and e-mail status. */
public final class SubscriptionsAuthorized implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * All four constants use their own names as JSON strings, so the SerializedName annotations,
     * getValue and toString produce the same text, e.g. "EMAIL_NEEDED".
     */
    public enum EmailVerificationStatusEnum {
        @SerializedName("VERIFIED")
        VERIFIED("VERIFIED"),
        @SerializedName("EMAIL_NEEDED")
        EMAIL_NEEDED("EMAIL_NEEDED"),
        @SerializedName("EMAIL_FOR_VERIFICATION_SENT")
        EMAIL_FOR_VERIFICATION_SENT("EMAIL_FOR_VERIFICATION_SENT"),
        @SerializedName("CONFIRMATION_NEEDED")
        CONFIRMATION_NEEDED("CONFIRMATION_NEEDED");

        private final String value;

        EmailVerificationStatusEnum(String value) {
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
         * A case-sensitive lookup: fromValue("VERIFIED") gives VERIFIED, while null or any string
         * outside the four, such as "verified", gives null.
         */
        public static EmailVerificationStatusEnum fromValue(String text) {
            for (EmailVerificationStatusEnum b : values()) {
                if (b.value.equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }

    @SerializedName("subscriptions")
    private List<SubscriptionCoreModel> subscriptions;
    /**
     * A missing key leaves this null rather than empty, so a lookup such as
     * getForbiddenUseCases().get(key) first needs a null check on the map.
     */
    @SerializedName("forbiddenUseCases")
    private Map<String,SyviZoModel> forbiddenUseCases;
    @SerializedName("community")
    private CommunityModel community;
    /**
     * Gson maps a status string it does not know to null instead of failing, so null here can mean
     * either that the key was absent or that the string was not recognised.
     */
    @SerializedName("emailVerificationStatus")
    private EmailVerificationStatusEnum emailVerificationStatus;
    @SerializedName("identity")
    private IdentityModel identity;

    public List<SubscriptionCoreModel> getSubscriptions() {
        return subscriptions;
    }

    public void setSubscriptions(List<SubscriptionCoreModel> subscriptions) {
        this.subscriptions = subscriptions;
    }

    public Map<String,SyviZoModel> getForbiddenUseCases() {
        return forbiddenUseCases;
    }

    public void setForbiddenUseCases(Map<String,SyviZoModel> forbiddenUseCases) {
        this.forbiddenUseCases = forbiddenUseCases;
    }

    public CommunityModel getCommunity() {
        return community;
    }

    public void setCommunity(CommunityModel community) {
        this.community = community;
    }

    public EmailVerificationStatusEnum getEmailVerificationStatus() {
        return emailVerificationStatus;
    }

    public void setEmailVerificationStatus(EmailVerificationStatusEnum emailVerificationStatus) {
        this.emailVerificationStatus = emailVerificationStatus;
    }

    public IdentityModel getIdentity() {
        return identity;
    }

    public void setIdentity(IdentityModel identity) {
        this.identity = identity;
    }
}

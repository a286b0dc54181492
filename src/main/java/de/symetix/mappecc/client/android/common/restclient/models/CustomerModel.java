/*
 * Maps the customer record from JSON: identity fields, name, contact address and phone, e-mail
 * verification state, forbidden use cases and accounts, with the e-mail address itself kept in the
 * CustomerBaseModel superclass. Gson reads superclass fields too, so the "email" key lands in the
 * inherited field while the other keys fill the fields here. The two nested enums turn
 * verification strings into constants, and their fromValue lookups give null for unknown text. No
 * field is validated or defaulted, so each may be null.
 */
package de.symetix.mappecc.client.android.common.restclient.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;
import java.util.Map;

/** The customer's personal data as the backend sends it. */
public final class CustomerModel extends CustomerBaseModel {

    /**
     * Declared again here because serialVersionUID is per class; the superclass keeps its own.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Four wire values for the e-mail verification state; each constant's value equals its name.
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
         * Case-sensitive linear scan: "VERIFIED" gives VERIFIED, while "verified", any unlisted
         * status or null gives null.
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

    /**
     * Two-valued reset flag; a missing key leaves the field null, a third state next to NONE and
     * NEEDED.
     */
    public enum EmailVerificationResetStatusEnum {
        @SerializedName("NONE")
        NONE("NONE"),
        @SerializedName("NEEDED")
        NEEDED("NEEDED");

        private final String value;

        EmailVerificationResetStatusEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return value;
        }

        public static EmailVerificationResetStatusEnum fromValue(String text) {
            for (EmailVerificationResetStatusEnum b : values()) {
                if (b.value.equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }

    /**
     * customerId and customerNumber are separate keys and separate strings; nothing here relates
     * one to the other.
     */
    @SerializedName("customerId")
    private String customerId;
    @SerializedName("customerNumber")
    private String customerNumber;
    @SerializedName("loginName")
    private String loginName;
    @SerializedName("firstName")
    private String firstName;
    @SerializedName("lastName")
    private String lastName;
    @SerializedName("contactAddressId")
    private String contactAddressId;
    /**
     * contactAddressId and contactAddress are independent fields; setting one does not update the
     * other, so they can disagree.
     */
    @SerializedName("contactAddress")
    private AddressModel contactAddress;
    @SerializedName("contactPhoneNumber")
    private ContactNumberModel contactPhoneNumber;
    @SerializedName("emailVerificationStatus")
    private EmailVerificationStatusEnum emailVerificationStatus;
    @SerializedName("emailVerificationResetStatus")
    private EmailVerificationResetStatusEnum emailVerificationResetStatus;
    /**
     * Boxed Boolean; null when the key is absent, so unboxing needs a null check.
     */
    @SerializedName("showEmailVerificationTeaser")
    private Boolean showEmailVerificationTeaser;
    /**
     * Keyed by string; the getter returns the stored map itself, and a missing key in the JSON
     * leaves it null rather than empty.
     */
    @SerializedName("forbiddenUseCases")
    private Map<String,SyviZoModel> forbiddenUseCases;
    @SerializedName("accounts")
    private List<AccountModel> accounts;

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCustomerNumber() {
        return customerNumber;
    }

    public void setCustomerNumber(String customerNumber) {
        this.customerNumber = customerNumber;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    /**
     * Fluent e-mail setter; it goes through setEmail because the field is private to
     * CustomerBaseModel, and it returns this so calls can chain, as in new
     * CustomerModel().email(x).
     */
    public CustomerModel email(String email) {
        setEmail(email);
        return this;
    }

    public String getContactAddressId() {
        return contactAddressId;
    }

    public void setContactAddressId(String contactAddressId) {
        this.contactAddressId = contactAddressId;
    }

    public AddressModel getContactAddress() {
        return contactAddress;
    }

    public void setContactAddress(AddressModel contactAddress) {
        this.contactAddress = contactAddress;
    }

    public ContactNumberModel getContactPhoneNumber() {
        return contactPhoneNumber;
    }

    public void setContactPhoneNumber(ContactNumberModel contactPhoneNumber) {
        this.contactPhoneNumber = contactPhoneNumber;
    }

    public EmailVerificationStatusEnum getEmailVerificationStatus() {
        return emailVerificationStatus;
    }

    public void setEmailVerificationStatus(EmailVerificationStatusEnum emailVerificationStatus) {
        this.emailVerificationStatus = emailVerificationStatus;
    }

    public EmailVerificationResetStatusEnum getEmailVerificationResetStatus() {
        return emailVerificationResetStatus;
    }

    public void setEmailVerificationResetStatus(EmailVerificationResetStatusEnum emailVerificationResetStatus) {
        this.emailVerificationResetStatus = emailVerificationResetStatus;
    }

    public Boolean isShowEmailVerificationTeaser() {
        return showEmailVerificationTeaser;
    }

    public void setShowEmailVerificationTeaser(Boolean showEmailVerificationTeaser) {
        this.showEmailVerificationTeaser = showEmailVerificationTeaser;
    }

    public Map<String,SyviZoModel> getForbiddenUseCases() {
        return forbiddenUseCases;
    }

    /**
     * Stores the given map reference as is, so later changes by the caller show through
     * getForbiddenUseCases.
     */
    public void setForbiddenUseCases(Map<String,SyviZoModel> forbiddenUseCases) {
        this.forbiddenUseCases = forbiddenUseCases;
    }

    /**
     * Returns the list reference; callers that modify it change this customer.
     */
    public List<AccountModel> getAccounts() {
        return accounts;
    }

    public void setAccounts(List<AccountModel> accounts) {
        this.accounts = accounts;
    }
}

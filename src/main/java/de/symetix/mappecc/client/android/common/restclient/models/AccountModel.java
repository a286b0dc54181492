/*
 * Describes one payment account as it arrives in JSON: its id and payment type, whether it belongs
 * to the user, its bank data or credit card details, and two maps of forbidden use cases. Each
 * field is null when its key is absent from the JSON.
 */
package de.symetix.mappecc.client.android.common.restclient.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Map;

public final class AccountModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("accountId")
    private String accountId;
    @SerializedName("paymentType")
    private String paymentType;
    /**
     * The JSON key is isMyAccount while the field is named myAccount. The boxed Boolean stays null
     * when the key is missing, so unboxing it in a condition throws a NullPointerException.
     */
    @SerializedName("isMyAccount")
    private Boolean myAccount;
    @SerializedName("bankData")
    private BankDataModel bankData;
    @SerializedName("creditCard")
    private CreditCardModel creditCard;
    /**
     * A JSON object is read as a map from its string keys to SyviZoModel values. An empty object
     * gives an empty map, while a missing key gives null.
     */
    @SerializedName("forbiddenUseCases")
    private Map<String,SyviZoModel> forbiddenUseCases;
    @SerializedName("forbiddenUseCasesByAccount")
    private Map<String,SyviZoModel> forbiddenUseCasesByAccount;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public Boolean isMyAccount() {
        return myAccount;
    }

    public void setMyAccount(Boolean myAccount) {
        this.myAccount = myAccount;
    }

    public BankDataModel getBankData() {
        return bankData;
    }

    public void setBankData(BankDataModel bankData) {
        this.bankData = bankData;
    }

    public CreditCardModel getCreditCard() {
        return creditCard;
    }

    public void setCreditCard(CreditCardModel creditCard) {
        this.creditCard = creditCard;
    }

    public Map<String,SyviZoModel> getForbiddenUseCases() {
        return forbiddenUseCases;
    }

    public void setForbiddenUseCases(Map<String,SyviZoModel> forbiddenUseCases) {
        this.forbiddenUseCases = forbiddenUseCases;
    }

    public Map<String,SyviZoModel> getForbiddenUseCasesByAccount() {
        return forbiddenUseCasesByAccount;
    }

    public void setForbiddenUseCasesByAccount(Map<String,SyviZoModel> forbiddenUseCasesByAccount) {
        this.forbiddenUseCasesByAccount = forbiddenUseCasesByAccount;
    }
}

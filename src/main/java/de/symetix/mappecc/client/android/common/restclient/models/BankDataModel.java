/*
 * Holds the bank details of an account: IBAN and BIC, bank name, routing and account numbers, the
 * account holder, and the direct debit status. BankDataValidationModel carries the same five bank
 * strings, without the holder or the status. Every field is set by Gson from its SerializedName
 * key or through its setter, and nothing checks format or consistency.
 */
package de.symetix.mappecc.client.android.common.restclient.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public final class BankDataModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /** The app's screens switch over the ordinals in this order (DirectDebitStatusCallback, PaymentChoiceCallback). */
    public enum DirectDebitStatusEnum {
        /**
         * The ordinals run UNREGISTERED 0, IN_PROGRESS 1, FAILED 2, REGISTERED 3. Inserting or
         * moving a constant shifts them, and code keyed on ordinals would then take the wrong
         * branch.
         */
        @SerializedName("UNREGISTERED")
        UNREGISTERED("UNREGISTERED"),
        @SerializedName("IN_PROGRESS")
        IN_PROGRESS("IN_PROGRESS"),
        @SerializedName("FAILED")
        FAILED("FAILED"),
        @SerializedName("REGISTERED")
        REGISTERED("REGISTERED");

        private final String value;

        DirectDebitStatusEnum(String value) {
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
         * Exact-match lookup that returns null for null or unknown text, whereas valueOf would
         * throw.
         */
        public static DirectDebitStatusEnum fromValue(String text) {
            for (DirectDebitStatusEnum b : values()) {
                if (b.value.equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }

    @SerializedName("iban")
    private String iban;
    @SerializedName("bic")
    private String bic;
    @SerializedName("bankName")
    private String bankName;
    /**
     * The IBAN pair and the routing and account number pair are both plain strings. Nothing here
     * requires either pair to be filled.
     */
    @SerializedName("bankRoutingNumber")
    private String bankRoutingNumber;
    @SerializedName("bankAccountNumber")
    private String bankAccountNumber;
    @SerializedName("accountHolder")
    private AccountHolderModel accountHolder;
    /**
     * An unknown status string in the JSON deserializes to null, so a switch on this value must
     * handle null first or it throws a NullPointerException.
     */
    @SerializedName("directDebitStatus")
    private DirectDebitStatusEnum directDebitStatus;

    public String getIban() {
        return iban;
    }

    public void setIban(String iban) {
        this.iban = iban;
    }

    public String getBic() {
        return bic;
    }

    public void setBic(String bic) {
        this.bic = bic;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankRoutingNumber() {
        return bankRoutingNumber;
    }

    public void setBankRoutingNumber(String bankRoutingNumber) {
        this.bankRoutingNumber = bankRoutingNumber;
    }

    public String getBankAccountNumber() {
        return bankAccountNumber;
    }

    public void setBankAccountNumber(String bankAccountNumber) {
        this.bankAccountNumber = bankAccountNumber;
    }

    public AccountHolderModel getAccountHolder() {
        return accountHolder;
    }

    public void setAccountHolder(AccountHolderModel accountHolder) {
        this.accountHolder = accountHolder;
    }

    public DirectDebitStatusEnum getDirectDebitStatus() {
        return directDebitStatus;
    }

    public void setDirectDebitStatus(DirectDebitStatusEnum directDebitStatus) {
        this.directDebitStatus = directDebitStatus;
    }
}

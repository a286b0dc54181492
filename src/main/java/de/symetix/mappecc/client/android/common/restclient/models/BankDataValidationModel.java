/*
 * Holds five plain strings describing a bank account, under the same JSON keys BankDataModel uses
 * for those fields, so the values can be copied across field by field. Nothing here validates
 * their format, and each field is null when its key is missing.
 */
package de.symetix.mappecc.client.android.common.restclient.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/** The answer of the bank account validation. */
public final class BankDataValidationModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The iban and bic fields stay plain strings, so spaces and letter case come through exactly
     * as sent.
     */
    @SerializedName("iban")
    private String iban;
    @SerializedName("bic")
    private String bic;
    @SerializedName("bankName")
    private String bankName;
    @SerializedName("bankRoutingNumber")
    private String bankRoutingNumber;
    @SerializedName("bankAccountNumber")
    private String bankAccountNumber;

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
}

package de.symetix.mappecc.client.android.feature.directdebit;

import de.symetix.mappecc.client.android.common.restclient.models.AccountHolderModel;
import de.symetix.mappecc.client.android.common.restclient.models.BankDataModel;
import de.symetix.mappecc.client.android.common.restclient.models.BankDataValidationModel;

import kotlin.jvm.internal.Intrinsics;
/**
 * Wraps one restclient BankDataModel. Every setter writes through to that same instance, so any
 * other holder of it sees the changes.
 */
public final class BankDataDataModel {
    private final BankDataModel bankDataModel;

    public BankDataDataModel(final BankDataModel bankDataModel) {
        Intrinsics.checkNotNullParameter(bankDataModel, "bankDataModel");
        this.bankDataModel = bankDataModel;
    }

    /**
     * @return AccountHolderModel from restclient model
     */
    public final AccountHolderModel getAccountHolder() {
        return bankDataModel.getAccountHolder();
    }

    /**
     * @return BankDataModel
     */
    public final BankDataModel getBankDataModel() {
        return bankDataModel;
    }

    /**
     * @return iban String from bankDataModel
     */
    public final String getIban() {
        return bankDataModel.getIban();
    }

    /**
     * merging the routing number, account number, bank name, bic and iban from BankDataValidationModel into restclient model
     *
     * @param validationModel BankDataValidationModel
     */
    public final void mergeBankDataModels(final BankDataValidationModel validationModel) {
        // All five fields are copied unconditionally, so a null in the validation model is passed
        // to the setters as null.
        Intrinsics.checkNotNullParameter(validationModel, "validationModel");
        bankDataModel.setBankRoutingNumber(validationModel.getBankRoutingNumber());
        bankDataModel.setBankAccountNumber(validationModel.getBankAccountNumber());
        bankDataModel.setBankName(validationModel.getBankName());
        bankDataModel.setBic(validationModel.getBic());
        // This replaces any IBAN set earlier through setIban with the validated one.
        bankDataModel.setIban(validationModel.getIban());
    }

    /**
     * @param accountHolder set bankDataModel account holder as restclient model
     */
    public final void setAccountHolder(final AccountHolderModel accountHolder) {
        bankDataModel.setAccountHolder(accountHolder);
    }

    /**
     * @param iban String in setter of bankDataModel
     */
    public final void setIban(final String iban) {
        bankDataModel.setIban(iban);
    }
}

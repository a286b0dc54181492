package de.symetix.mappecc.client.android.common.model;

import de.symetix.mappecc.client.android.common.restclient.models.AccountModel;
import de.symetix.mappecc.client.android.common.restclient.models.AddressModel;
import de.symetix.mappecc.client.android.common.restclient.models.BankDataModel;
import de.symetix.mappecc.client.android.common.restclient.models.CustomerModel;

import java.util.List;

import localization.Localizer;

/**
 * The customer together with the account the app works on: the customer's own account (the first
 * one marked as its own, else the first one) and that account's bank data.
 */
public final class CustomerDataModel {

    private final CustomerModel customerModel;
    private final Localizer localizer;
    private AccountModel accountModel;

    public CustomerDataModel(CustomerModel customerModel, Localizer localizer) {
        this.customerModel = customerModel;
        this.localizer = localizer;
        this.accountModel = findAccount(customerModel);
    }

    public static CustomerDataModel newInstance(Localizer localizer, CustomerModel customerModel) {
        return new CustomerDataModel(customerModel, localizer);
    }

    private static AccountModel findAccount(CustomerModel customer) {
        if (customer == null) {
            return null;
        }
        List<AccountModel> accounts = customer.getAccounts();
        if (accounts == null || accounts.isEmpty()) {
            return null;
        }
        for (AccountModel account : accounts) {
            if (account != null && Boolean.TRUE.equals(account.isMyAccount())) {
                return account;
            }
        }
        return accounts.get(0);
    }

    public CustomerModel getCustomerModel() {
        return customerModel;
    }

    public Localizer getLocalizer() {
        return localizer;
    }

    public AccountModel getAccountModel() {
        return accountModel;
    }

    public void setAccountModel(AccountModel accountModel) {
        this.accountModel = accountModel;
    }

    /** The bank data of the account; null without an account. */
    public BankDataModel getBankDataModel() {
        return accountModel != null ? accountModel.getBankData() : null;
    }

    /** The account's bank account number (its IBAN); null without bank data. */
    public String getAccountNumber() {
        BankDataModel bankData = getBankDataModel();
        return bankData != null ? bankData.getIban() : null;
    }

    public void setContactAddress(AddressModel addressModel) {
        if (customerModel != null) {
            customerModel.setContactAddress(addressModel);
        }
    }
}

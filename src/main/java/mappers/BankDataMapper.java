package mappers;

import de.symetix.mappecc.client.android.common.restclient.models.BankDataModel;

/**
 * Copies the bank data of the customer's account for the bank data screen, so that edits on the
 * screen do not change the loaded customer data.
 */
public final class BankDataMapper {

    private BankDataMapper() {
    }

    /** A copy of source; null for null. */
    public static BankDataModel map(BankDataModel source) {
        if (source == null) {
            return null;
        }
        BankDataModel copy = new BankDataModel();
        copy.setIban(source.getIban());
        copy.setBic(source.getBic());
        copy.setBankName(source.getBankName());
        copy.setBankRoutingNumber(source.getBankRoutingNumber());
        copy.setBankAccountNumber(source.getBankAccountNumber());
        copy.setAccountHolder(source.getAccountHolder());
        copy.setDirectDebitStatus(source.getDirectDebitStatus());
        return copy;
    }
}

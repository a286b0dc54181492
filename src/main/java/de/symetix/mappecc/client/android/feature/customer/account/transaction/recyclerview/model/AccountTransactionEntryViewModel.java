/*
 * Holds one formatted transaction row and tells a list diff when two rows are the same entry, by
 * id, and when they look the same, by date, type and amount. The id plays no part in the content
 * check, and fields that are null on both sides compare equal.
 */
package de.symetix.mappecc.client.android.feature.customer.account.transaction.recyclerview.model;

/**
 * One row of the account transactions: its date, kind and amount, already formatted.
 */
public final class AccountTransactionEntryViewModel extends AccountTransactionViewModel {
    public final String id;
    public final String date;
    public final String type;
    public final String amount;

    public AccountTransactionEntryViewModel(String id, String date, String type, String amount) {
        this.id = id;
        this.date = date;
        this.type = type;
        this.amount = amount;
    }

    @Override
    public boolean areItemsTheSame(AccountTransactionViewModel other) {
        // A row of any other class never matches, even if it carries the same id.
        return other instanceof AccountTransactionEntryViewModel && equal(id, ((AccountTransactionEntryViewModel) other).id);
    }

    @Override
    public boolean areContentsTheSame(AccountTransactionViewModel other) {
        if (!(other instanceof AccountTransactionEntryViewModel)) {
            return false;
        }
        AccountTransactionEntryViewModel entry = (AccountTransactionEntryViewModel) other;
        return equal(date, entry.date) && equal(type, entry.type) && equal(amount, entry.amount);
    }

    /**
     * Two nulls are equal; a null and a value are not.
     */
    private static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}

package de.symetix.mappecc.client.android.feature.customer.account.transaction.recyclerview.model;

/**
 * A row of the account transactions list; DiffUtil compares rows with these two methods.
 */
public abstract class AccountTransactionViewModel {

    /** Same row: of the same class (subclasses with an identity compare it). */
    public boolean areItemsTheSame(AccountTransactionViewModel other) {
        return other != null && other.getClass() == getClass();
    }

    public boolean areContentsTheSame(AccountTransactionViewModel other) {
        return equals(other);
    }
}

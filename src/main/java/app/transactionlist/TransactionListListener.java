package app.transactionlist;

/**
 * The screen that shows a transaction list (AccountTransactionFragment); the list's adapter keeps it.
 */
public interface TransactionListListener {
}

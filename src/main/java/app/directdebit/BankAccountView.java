package app.directdebit;

/**
 * View side of the bank account confirmation (DirectDebitConfirmationFragment).
 */
public interface BankAccountView {
}

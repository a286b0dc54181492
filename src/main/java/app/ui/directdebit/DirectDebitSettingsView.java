package app.ui.directdebit;

/**
 * View side of the direct debit settings screen (DirectDebitSettingsActivity).
 */
public interface DirectDebitSettingsView {
}

package app.accountusage2;

/**
 * Answers the account usage list on behalf of its sub groups; AccountUsagePresenter implements it.
 */
public interface AccountUsageSubGroupCallback {
}

package app.accountusage2;

/**
 * Answers the account usage list on behalf of its groups; AccountUsagePresenter implements it.
 */
public interface AccountUsageGroupCallback {
}

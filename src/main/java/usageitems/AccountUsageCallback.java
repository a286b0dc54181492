package usageitems;

/**
 * Answers the account usage screen; AccountUsagePresenter implements it.
 */
public interface AccountUsageCallback {
}

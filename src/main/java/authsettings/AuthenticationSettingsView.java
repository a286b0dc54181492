package authsettings;

/**
 * View side of the authentication settings screen (AuthenticationSettingsActivity): the password prompt and the steps of a settings change.
 */
public interface AuthenticationSettingsView {
    void showPasswordDialog();

    void onPasswordCancelled();

    void onPasswordDialogDismissed();

    /** The password was entered too often wrongly; the prompt is locked. */
    void onPasswordLocked(String password);

    boolean isActionRequired();

    void onActionStarted();

    void onActionSucceeded();

    void onActionFailed();

    void onActionCancelled();

    void onActionRetried();

    void onActionError();

    void onActionHelp();
}

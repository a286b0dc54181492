package melmevan;

/**
 * Host of the higher login dialogs (MelmeVanActivity): login started, password submitted, reauthentication needed, login done.
 */
public interface MelmeVanDialogListener {
    void onLoginStarted();

    void onPasswordSubmitted(String password);

    void showReauthentication();

    void onSuccess();
}

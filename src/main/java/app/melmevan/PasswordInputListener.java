package app.melmevan;

/**
 * Told when the user has entered the password in a password prompt.
 */
public interface PasswordInputListener {
    void onPasswordEntered(String password);
}

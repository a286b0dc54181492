package resetpassword;

/**
 * View side of the password reset screen (PasswordResetActivity).
 */
public interface PasswordResetView {
    /** Shows the first step (login name). */
    void showStartScreen();
}

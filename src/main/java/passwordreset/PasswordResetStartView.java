package passwordreset;

/**
 * View side of the password reset start screen, implemented by PasswordResetStartFragment. The
 * presenter casts it to the fragment for every call.
 */
public interface PasswordResetStartView {
}

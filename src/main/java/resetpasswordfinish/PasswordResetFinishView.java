package resetpasswordfinish;

/**
 * View side of the last password reset step (PasswordResetFinishFragment).
 */
public interface PasswordResetFinishView {
}

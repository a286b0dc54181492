package app.customer.personaldata;

/**
 * View side of the change-email screen (ChangeEmailActivity); the presenter reaches the activity
 * by casting.
 */
public interface ChangeEmailView {
}

package app.customer.personaldata;

/**
 * View side of the change-password screen (ChangePasswordActivity).
 */
public interface ChangePasswordView {
}

package app.multilogin;

/**
 * View side of the multi-login screen (MultiLoginActivity); its presenters reach the activity by
 * casting.
 */
public interface MultiLoginActivityView {
}

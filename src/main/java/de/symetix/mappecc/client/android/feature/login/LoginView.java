package de.symetix.mappecc.client.android.feature.login;

/**
 * View side of the login screen (LoginActivity). The presenter and the login callbacks reach the
 * form itself by casting to LoginActivity.
 */
public interface LoginView {
    /** Shows the login form (phone number and password) instead of the progress. */
    void showLoginScreen();
}

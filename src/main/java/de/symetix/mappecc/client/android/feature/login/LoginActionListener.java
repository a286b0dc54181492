package de.symetix.mappecc.client.android.feature.login;

/**
 * Told when a dialog of the login flow was dismissed.
 */
public interface LoginActionListener {
    void onDismiss();
}

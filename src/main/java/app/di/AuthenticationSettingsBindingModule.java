/*
 * Binds AuthenticationSettingsActivity as the AuthenticationSettingsView and
 * ReauthenticationDialog as the BiometricView, and holds the AuthenticationSettingsModule instance
 * whose methods build the matching presenters.
 */
package app.di;

import dagger.Binds;

import app.melmevan.BiometricView;
import app.melmevan.ReauthenticationDialog;

import de.symetix.mappecc.client.android.feature.customer.authenticationsettings.AuthenticationSettingsActivity;

import authsettings.AuthenticationSettingsView;

public abstract class AuthenticationSettingsBindingModule {
    /**
     * Created through the public int constructor, the only one reachable from outside that class,
     * with 0 as the argument.
     */
    public static final AuthenticationSettingsModule authenticationSettingsModule = new AuthenticationSettingsModule(0);

    @Binds
    public abstract AuthenticationSettingsView bindAuthenticationSettingsView(AuthenticationSettingsActivity authenticationSettingsActivity);

    @Binds
    public abstract BiometricView bindBiometricView(ReauthenticationDialog reauthenticationDialog);
}

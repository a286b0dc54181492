/*
 * Carries the result of a biometric unlock back into the login. Errors become login errors and the
 * cipher IV is saved in the login preferences. A success tracks an event and then logs in with the
 * password held since construction.
 */
package de.symetix.mappecc.client.android.common.base;

import org.apache.commons.lang3.StringUtils;

import kotlin.jvm.internal.Intrinsics;

import app.analytics.AnalyticsTracker;
import android.util.Base64;
import biometric.BiometricResultListener;
import app.loginprefs.LoginSelectionStore;
import tracking.TrackingEvent;

public final class BiometricUnlockCallback implements BiometricResultListener {
    public final LoginPresenter presenter;
    public final String password;

    public BiometricUnlockCallback(LoginPresenter loginPresenter, String password) {
        presenter = loginPresenter;
        this.password = password;
    }

    @Override
    public final void onBiometricError(int errorCode) {
        // Errors go to showLoginError, where code 7 opens the logout dialog and any other code the
        // generic error.
        presenter.showLoginError(errorCode);
    }

    @Override
    public final void onIvReceived(byte[] iv) {
        Intrinsics.checkNotNullParameter(iv, "iv");
        LoginSelectionStore loginSelectionStore = presenter.preferences;
        // Flag 2 is Base64.NO_WRAP, so the string stored under key "iv" has no line breaks.
        loginSelectionStore.prefs.putString("iv", Base64.encodeToString(iv, 2));
    }

    @Override
    public final void onBiometricSuccess(String result) {
        Intrinsics.checkNotNullParameter(result, "result");
        LoginPresenter loginPresenter = this.presenter;
        ((AnalyticsTracker) loginPresenter.trackingHelper).trackEvent(TrackingEvent.HIGHER_LOGIN_BIOMETRIC_UNLOCK);
        String pw = password;

        // Blank means null, empty or whitespace only, so a password of "  " leads to the email
        // verification screen instead of a password login.
        if (StringUtils.isNotBlank(pw)) {
            LoginPresenter.startPasswordLogin(loginPresenter, pw);
        } else {
            loginPresenter.melmeVanView.showEmailVerification();
        }
    }
}

/*
 * Continues a BaseLoginPresenter login after a biometric prompt. An error code goes to
 * showLoginError, and success is tracked as HIGHER_LOGIN_BIOMETRIC_UNLOCK before the flow moves
 * on. A received IV is saved in the presenter's preferences.
 */
package de.symetix.mappecc.client.android.common.base;

import android.util.Base64;

import app.analytics.AnalyticsTracker;
import biometric.BiometricResultListener;
import tracking.TrackingEvent;
import app.loginprefs.LoginSelectionStore;
import error2.TrackingHelper;
import app.common.LocalizerHelper;

public final class BiometricAuthCallback implements BiometricResultListener {
    public final BaseLoginPresenter owner;
    public final boolean rememberPassword;
    public final boolean retry;

    public BiometricAuthCallback(BaseLoginPresenter baseLoginPresenter, boolean z, boolean z2) {
        owner = baseLoginPresenter;
        this.rememberPassword = z;
        this.retry = z2;
    }

    @Override
    public final void onBiometricError(int i) {
        owner.showLoginError(i);
    }

    @Override
    public final void onBiometricSuccess(String result) {
        BaseLoginPresenter baseLoginPresenter = owner;
        TrackingHelper trackingHelper = baseLoginPresenter.trackingHelper;
        ((AnalyticsTracker) trackingHelper).track(TrackingEvent.HIGHER_LOGIN_BIOMETRIC_UNLOCK);
        // For migrated users only the login screen is hidden; otherwise performLogin runs with the
        // rememberPassword and retry flags given at construction.
        if (LocalizerHelper.isMigrated(baseLoginPresenter.localizer, baseLoginPresenter.userPreferences)) {
            baseLoginPresenter.hideLoginScreen();
        } else {
            baseLoginPresenter.performLogin(rememberPassword, retry);
        }
    }

    @Override
    public final void onIvReceived(byte[] iv) {
        LoginSelectionStore preferences = owner.preferences;
        preferences.getClass();
        // Flag 2 is Base64.NO_WRAP, so the IV is stored under key iv as one line without line
        // breaks.
        String encodedIv = Base64.encodeToString(iv, 2);
        preferences.prefs.putString2("iv", encodedIv);
    }
}

/*
 * Starts the biometric step of a BaseLoginPresenter login. It shows SIM card info on the
 * presenter's view, then runs HigherLoginAuthenticator with the string "dummy" and a
 * BiometricAuthCallback carrying the same rememberPassword and retry flags, which continues the
 * login once the prompt reports.
 */
package de.symetix.mappecc.client.android.common.base;

import android.app.Activity;

import biometric.HigherLoginAuthenticator;
import app.customer.personaldata.PersonalAreaView;

public final class DummyAuthRunnable implements Runnable {
    public final BaseLoginPresenter presenter;
    public final boolean rememberPassword;
    public final boolean retry;

    public DummyAuthRunnable(BaseLoginPresenter baseLoginPresenter, boolean z, boolean z2) {
        this.presenter = baseLoginPresenter;
        this.rememberPassword = z;
        this.retry = z2;
    }

    @Override
    public final void run() {
        BaseLoginPresenter baseLoginPresenter = this.presenter;
        // melmeVanView must be an Activity, because it is cast to one for the authenticator.
        PersonalAreaView melmeVanView = baseLoginPresenter.melmeVanView;
        // SIM info appears before the prompt is started.
        melmeVanView.showSimcardInfo();
        new HigherLoginAuthenticator((Activity) melmeVanView, baseLoginPresenter.localizer).authenticate("dummy", new BiometricAuthCallback(baseLoginPresenter, rememberPassword, retry));
    }
}

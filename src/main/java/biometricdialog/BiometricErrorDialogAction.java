/*
 * Confirms the "too many biometric attempts" dialog by handing control to the presenter of the
 * screen that showed it, so the login continues with the password. Kind decides which activity
 * type is assumed, so kind and activity must match.
 */
package biometricdialog;

import app.zalvolix.ZalvoLixPresenter;
import biometric.AuthResultCallback;
import de.symetix.mappecc.client.android.common.base.B2PActivity;
import de.symetix.mappecc.client.android.feature.coex.login.ZaltaDexActivity;
import de.symetix.mappecc.client.android.feature.coex.melmevan.ZalvoLixActivity;
import zaltadex.presenter.ZaltaDexPresenter;

/**
 * OK of the "too many biometric attempts" dialog: the login goes on with the password. kind 1:
 * higher login setup (ZalvoLixActivity), kind 2: CoEx login (ZaltaDexActivity).
 */
public final class BiometricErrorDialogAction implements AuthResultCallback {
    public final int errorCode;
    public final int kind;
    public final B2PActivity activity;

    public BiometricErrorDialogAction(int errorCode, int kind, B2PActivity activity) {
        this.errorCode = errorCode;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void perform() {
        // Kind 1 expects a ZalvoLixActivity with a ZalvoLixPresenter; every other kind takes the
        // else branch and expects a ZaltaDexActivity.
        if (kind == 1) {
            ((ZalvoLixPresenter) ((ZalvoLixActivity) activity).presenter).loadExtendedSimCardsUrl();
        } else {
            // The force-password URL is read from the activity at confirm time and passed to the
            // presenter's biometric-cancel call.
            ZaltaDexActivity zaltaDexActivity = (ZaltaDexActivity) activity;
            ((ZaltaDexPresenter) zaltaDexActivity.presenter).doBiometricCancelForcePassword(zaltaDexActivity.getBiometricLoginForceUrl());
        }
    }
}

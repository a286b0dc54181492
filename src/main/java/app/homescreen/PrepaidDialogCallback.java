/*
 * Button handler for the dialogs PrepaidTariffLoadCallback shows on failure, carrying that
 * callback and a code for the kind of error.
 */
package app.homescreen;

import de.symetix.mappecc.client.android.common.component.dialog.b2pdialog.B2PDialogCallback;

public final class PrepaidDialogCallback implements B2PDialogCallback {
    public final PrepaidTariffLoadCallback target;
    public final int which;

    public PrepaidDialogCallback(PrepaidTariffLoadCallback prepaidTariffLoadCallback, int which) {
        this.which = which;
        this.target = prepaidTariffLoadCallback;
    }

    @Override // de.symetix.mappecc.client.android.common.component.dialog.b2pdialog.B2PDialogCallback
    public void onButtonClick() {
        int i = this.which;
        PrepaidTariffLoadCallback target = this.target;
        // Every branch, including default, calls target.proceed(), so the code (0 to 6 as sent by
        // PrepaidTariffLoadCallback) does not change what a button click does.
        switch (i) {
            case 0:
                target.proceed();
                return;
            case 1:
                target.proceed();
                return;
            case 2:
                target.proceed();
                return;
            case 3:
                target.proceed();
                return;
            case 4:
                target.proceed();
                return;
            case 5:
                target.proceed();
                return;
            default:
                target.proceed();
                return;
        }
    }
}

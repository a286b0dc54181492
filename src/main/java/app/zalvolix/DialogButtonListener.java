/*
 * B2PDialogCallback whose action code picks the ZalvoLixActivity static handler that runs on a
 * button click. 0 runs the MelmeVan-failed popup action, and any other value runs the
 * biometric-setup-failed popup action; each receives the stored activity.
 */
package app.zalvolix;

import de.symetix.mappecc.client.android.common.component.dialog.b2pdialog.B2PDialogCallback;
import de.symetix.mappecc.client.android.feature.coex.melmevan.ZalvoLixActivity;

public final class DialogButtonListener implements B2PDialogCallback {

    /**
     * Set once in the constructor, so a given listener instance always runs the same handler.
     */
    public final int action;

    public final ZalvoLixActivity activity;

    public DialogButtonListener(ZalvoLixActivity zalvoLixActivity, int i) {
        this.action = i;
        this.activity = zalvoLixActivity;
    }

    @Override
    public final void onButtonClicked() {
        int i = this.action;
        ZalvoLixActivity zalvoLixActivity = this.activity;
        switch (i) {
            case 0:
                ZalvoLixActivity.onMelmeVanFailedPopupAction(zalvoLixActivity);
                return;
            default:
                ZalvoLixActivity.onBiometricSetupFailedPopupAction(zalvoLixActivity);
                return;
        }
    }
}

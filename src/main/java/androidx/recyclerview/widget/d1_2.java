package androidx.recyclerview.widget;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import app.permission.Dispatcher2;
import app.web.WebErrorCallback;
import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseDialogActivity;
import de.symetix.mappecc.client.android.common.component.dialog.b2pdialog.B2PDialog;
import dialog.DialogType;

/**
 * The main-URL error callback of the CoEx web view clients (app code the shrinker put under this
 * name). type tells the host apart: 0 re-login activity, 1 campaign sheet, 2 content fragment,
 * 3 higher-login sheet (reloads its page), 4 login activity, 5 onboarding activity, 6 step-up sheet. When the main page cannot be loaded,
 * the host's activity shows the no-connection dialog (for the campaign sheet, its OK reloads the sheet's page).
 */
public final class d1_2 implements WebErrorCallback {
    public final int type;
    public final Object host;

    public d1_2(int type, Object host) {
        this.type = type;
        this.host = host;
    }

    @Override
    public void onNoConnection() {
        if (type == 3) {
            // The higher-login sheet loads its page again, with the same headers as the first load.
            app.zalvolix.MelmeVanBottomSheet sheet = (app.zalvolix.MelmeVanBottomSheet) host;
            sheet.loadMelmeVanUrl(sheet.melmeVanUrl);
            return;
        }
        Activity activity;
        if (host instanceof Fragment) {
            activity = ((Fragment) host).getActivity();
        } else {
            activity = (Activity) host;
        }
        if (!(activity instanceof BaseDialogActivity) || activity.isFinishing()) {
            return;
        }
        BaseDialogActivity dialogActivity = (BaseDialogActivity) activity;
        B2PDialog dialog = new B2PDialog(dialogActivity.localizer);
        dialog.setTitle(R.string.popup_error_no_connection_in_flight_mode_header);
        dialog.setText(R.string.popup_error_no_connection_in_flight_mode_text);
        dialog.dialogType = DialogType.FAILURE;
        dialog.setPositiveButton(R.string.popup_generic_ok);
        dialog.cancelable = true;
        if (type == 1) {
            // The campaign sheet loads its page again (Dispatcher2 kind 12).
            dialog.setPositiveAction(new Dispatcher2(12, host)::onAction);
        }
        dialog.show(dialogActivity, null);
    }
}

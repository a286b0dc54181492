/*
 * Base activity for community screens that shows two error dialogs, each built with the activity's
 * localizer, a title and message resource, a status icon and an OK button, then passed to
 * showDialog. The OK action is a DialogAction bound to this activity: kind 1 for the terms-of-use
 * error and kind 0 for the inactive error. Both kinds finish the screen.
 */
package community;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.B2PActivity;
import de.symetix.mappecc.client.android.common.component.dialog.b2pdialog.B2PDialog;

import app.status.StatusIcon;

public abstract class CommunityActivity2 extends B2PActivity implements CommunityView {

    public final void showTermsOfUseError() {
        B2PDialog errordialog = new B2PDialog(localizer);
        errordialog.setTitle(R.string.popup_error_community_tutorial_termsofuse_header);
        errordialog.setMessage(R.string.popup_error_community_tutorial_termsofuse_text);
        errordialog.statusIcon = StatusIcon.FAILURE;
        errordialog.setPositiveButtonText(R.string.popup_generic_ok);
        errordialog.setPositiveButtonAction(new DialogAction(this, 1));
        showDialog(errordialog);
    }

    public final void showCommunityInactiveError() {
        B2PDialog errordialog = new B2PDialog(localizer);
        errordialog.setTitle(R.string.popup_error_community_inactive_header);
        errordialog.setMessage(R.string.popup_error_community_inactive_text);
        // Unlike the terms-of-use error, this dialog shows no status icon.
        errordialog.statusIcon = StatusIcon.NONE;
        errordialog.setPositiveButtonText(R.string.popup_generic_ok);
        errordialog.setPositiveButtonAction(new DialogAction(this, 0));
        showDialog(errordialog);
    }
}

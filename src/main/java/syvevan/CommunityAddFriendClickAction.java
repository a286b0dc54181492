/*
 * Click callback for the add-friend screen, run as a Kotlin Function0 so invoke only delegates to
 * performAction and returns Unit. Action 0 cancels adding a friend: it tracks the cancel and hides
 * the contact cell through the presenter's view. Any other action handles a tap on the number
 * field's icon, and the icon type decides the path. With ADD_MSISDN it tracks the tap, then shows
 * a contacts-permission dialog or opens the system contact picker. With any other icon it clears
 * the typed number and resets the icon.
 */
package syvevan;

import app.analytics.AnalyticsTracker;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseFragment;
import de.symetix.mappecc.client.android.common.component.dialog.b2pdialog.B2PDialog;
import de.symetix.mappecc.client.android.common.component.edittext.MSISDNSelectionMoeInputForm;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.msisdn.MsisdnAction;

import app.status.StatusIcon;

import tracking.TrackingEvent;

public final class CommunityAddFriendClickAction extends Lambda implements Function0 {

    /**
     * 0 selects the cancel branch; every other value runs the default branch.
     */
    public final int action;
    public final CommunityConnectionSource activity;

    public CommunityAddFriendClickAction(CommunityConnectionSource activity, int action) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        performAction();
        return Unit.INSTANCE;
    }

    @SuppressLint ("InlinedApi")
    public final void performAction() {
        switch (action) {
            case 0: {
                ((AnalyticsTracker) activity.trackingHelper).track(TrackingEvent.CANCEL_ADD_FRIEND);
                // The presenter's view is cast back to CommunityConnectionSource, so the view
                // attached to the presenter must be of that class.
                final SyveVanView view = ((SyveVanPresenter) activity.presenter).view;
                ((CommunityConnectionSource) view).setContactCellVisible(false);
                return;
            }
            default: {
                final MSISDNSelectionMoeInputForm msisdnInput = activity.msisdnInput;
                // The icon type works as the field's state: ADD_MSISDN means no number is set yet,
                // so the tap picks a contact.
                if (msisdnInput.getIconType() == MsisdnAction.ADD_MSISDN) {
                    ((AnalyticsTracker) activity.trackingHelper).track(TrackingEvent.ADD_FRIEND_PHONEBOOK);
                    // Check if we are in a state, where we need to ask for permissions at runtime
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !activity.permissionUtils.hasContactsPermission()) {
                        final SyveVanPresenter presenter = (SyveVanPresenter) activity.presenter;
                        final SyveVanView view = presenter.view;
                        final B2PDialog dialog = new B2PDialog(presenter.localizer);
                        dialog.setHeader(R.string.popup_permission_community_sendfriendrequest_contacts_header);
                        dialog.setMessage(R.string.popup_permission_community_sendfriendrequest_contacts_text);
                        dialog.statusIcon = StatusIcon.NONE;
                        dialog.setPositiveButton(R.string.popup_permission_community_sendfriendrequest_contacts_next);
                        dialog.setNegativeButton(R.string.popup_permission_community_sendfriendrequest_contacts_cancel);
                        // On API 23 and above without contacts permission, the picker is not
                        // opened here; the dialog's positive button is handed to
                        // CommunityDialogListener with code 2.
                        dialog.setPositiveListener(new CommunityDialogListener(presenter, 2));
                        ((BaseFragment) view).showDialog(dialog);
                        return;
                    }
                    // Picks a phone entry from the contacts provider; the chosen contact comes
                    // back to the source with request code 1.
                    final Intent intent = new Intent(Intent.ACTION_PICK, Uri.parse("content://contacts"));
                    intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
                    activity.startActivityForResult(intent, 1);
                } else {
                    ((AnalyticsTracker) activity.trackingHelper).track(TrackingEvent.CANCEL_TYPE_IN);
                    // Clearing the text and setting ADD_MSISDN makes the next icon tap take the
                    // contact-picker path again.
                    activity.msisdnInput.setText("");
                    activity.msisdnInput.setIconType(MsisdnAction.ADD_MSISDN);
                }
                return;
            }
        }
    }
}

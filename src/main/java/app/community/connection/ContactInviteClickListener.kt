/*
 * Runs the click actions of a connection detail bottom sheet, with value choosing the action. 0
 * deletes the connection; on API 23 and up without contacts permission it first asks for
 * READ_CONTACTS through Dexter, and ContactPermissionListener mode 0 calls deleteConnection once
 * the permission is granted. 1 dismisses the sheet with false, and any other value asks for
 * confirmation in a dialog whose OK runs ConnectionDialogAction mode 1. Every branch does nothing
 * while the fragment has no presenter, and each one casts the presenter to
 * ConnectionDetailPresenterImpl and its view to ConnectionDetailBottomSheet.
 */
package app.community.connection

import android.os.Build
import android.view.View
import app.common.ActionDispatcher
import app.status.StatusIcon
import com.karumi.dexter.Dexter
import de.symetix.mappecc.client.android.ayyildiz.R
import de.symetix.mappecc.client.android.common.base.BaseDialogActivity
import de.symetix.mappecc.client.android.common.component.dialog.b2pdialog.B2PDialog
import io.Logger3

class ContactInviteClickListener(val fragment: ConnectionDetailBottomSheet, val value: Int): View.OnClickListener{

    override fun onClick(view: View?) {
        if(value == 0) {
            val presenter = fragment.presenter
            if (presenter != null) {
                val presenterImpl = presenter as ConnectionDetailPresenterImpl
                // Below API 23 permissions are granted at install time, so the else branch deletes
                // at once; on newer devices without the permission the delete waits for the
                // permission callback.
                if (Build.VERSION.SDK_INT >= 23 && !presenterImpl.contactsPermissionHelper.hasContactsPermission()) {
                    val sheet = presenterImpl.getView() as ConnectionDetailBottomSheet
                    Logger3.tree.debug("entered...")
                    // requireContext throws if the sheet is no longer attached when the click
                    // arrives.
                    Dexter.withContext(sheet.requireContext())
                        .withPermission("android.permission.READ_CONTACTS")
                        .withListener(ContactPermissionListener(0, sheet)).check()
                } else {
                    (presenterImpl.getView() as ConnectionDetailBottomSheet).deleteConnection()
                }
            }
        }
        else if(value == 1) {
            val presenter = fragment.presenter
            if (presenter != null) {
                ((presenter as ConnectionDetailPresenterImpl).getView() as ConnectionDetailBottomSheet).dismissSheet(false)
            }
        }
        else {
            val presenter = fragment.presenter
            if (presenter != null) {
                val presenterImpl = presenter as ConnectionDetailPresenterImpl
                val detailView = presenterImpl.getView()
                // The dialog only asks for confirmation; nothing is removed until the positive
                // action runs.
                val dialog = B2PDialog(presenterImpl.context)
                dialog.setTitle(R.string.popup_question_community_remove_contact_header)
                dialog.setMessage(R.string.popup_question_community_remove_contact_text)
                dialog.icon = StatusIcon.NONE
                dialog.setPositiveButton(R.string.popup_generic_ok)
                dialog.setPositiveAction(ConnectionDialogAction(presenterImpl, 1))
                dialog.setNegativeButton(R.string.popup_generic_cancel)
                dialog.setNegativeAction(ActionDispatcher(12))
                ((detailView as ConnectionDetailBottomSheet).activity as BaseDialogActivity).showDialog(dialog)
            }
        }

    }
}

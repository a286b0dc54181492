/*
 * Receives the outcome of a single Dexter permission request and passes it back to the screen that
 * asked, with value choosing both the cast of callee and the reaction. When permission is granted,
 * the contacts screens carry on with the step that needed it, and the camera screens open the
 * attachment chooser or the scanner. When it is denied, the contacts screens write the denial to
 * preferences through rememberContactsPermissionDenial, and some of them then show a dialog or a
 * fallback. The camera screens open the chooser in its denied mode or show an error dialog. The
 * rationale callback never shows any explanation; it only lets the request go on.
 */
package app.community.connection

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import app.common.PermissionChecker
import app.community.CommunityContentFragment
import app.community.CommunityContentPresenter
import app.permission.PermissionCompat
import app.loginprefs.OnBoardingStore
import app.status.StatusIcon
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import syvevan.CommunityConnectionSource
import syvevan.SyveVanPresenter
import community.requests.CommunityInvitationsFragment
import community.requests.CommunityInvitationsPresenter2 as CommunityInvitationsPresenterImpl
import seldator.SeldaTorFragment
import seldator.SeldaTorPresenterImpl
import telvira.UploadProofFormFragment
import voucher.input.VoucherInputView
import de.symetix.mappecc.client.android.ayyildiz.R
import de.symetix.mappecc.client.android.common.base.BaseDialogActivity
import de.symetix.mappecc.client.android.common.component.dialog.b2pdialog.B2PDialog
import error2.UserPreferences
import io.Logger3
import tracking.TrackingEvent
import app.analytics.AnalyticsTracker

/**
 * value tells which screen callee is and what each callback does: 0 ConnectionDetailBottomSheet, 1
 * CommunityContentFragment, 2 CommunityInvitationsFragment, 3 CommunityConnectionSource, 4
 * SeldaTorFragment, 5 UploadProofFormFragment, anything else VoucherInputView. A callee of
 * another type throws ClassCastException in the grant and deny callbacks.
 */
class ContactPermissionListener(val value: Int, val callee: Any): PermissionListener{
    override fun onPermissionRationaleShouldBeShown(
        permission: PermissionRequest,
        token: PermissionToken
    ) {
        // Each branch only logs, so no explanation is shown to the user for any value.
        when(value){
            0->Logger3.tree.debug("Contacts permission rational should be shown")
            1->Logger3.tree.debug("Contacts permission rational should be shown")
            2->Logger3.tree.debug("Contacts permission rational should be shown")
            3->Logger3.tree.debug("Storage permission rationale should be shown")
            4->Logger3.tree.debug("Contacts permission rational should be shown")
            5->Logger3.tree.debug("camera permission rational should be shown")
            else->Logger3.tree.debug("camera permission rational should be shown")
        }

        // Lets Dexter go on to the system prompt; the answer then arrives in onPermissionGranted
        // or onPermissionDenied below.
        token.continuePermissionRequest()
    }

    override fun onPermissionGranted(response: PermissionGrantedResponse) {
        when(value){

            // This is where a delete started in ContactInviteClickListener resumes after the user
            // grants the permission.
            0-> {
                Logger3.tree.debug("onPermissionsGranted for Contacts")
                (callee as ConnectionDetailBottomSheet).deleteConnection()
            }

            // The presenter is cast as nullable, so a screen without a presenter skips the call
            // and nothing fails.
            1-> {
                Logger3.tree.debug("onPermissionsGranted for Contacts")
                ((callee as CommunityContentFragment).presenter as CommunityContentPresenter?)?.onContactsPermissionGranted()
            }

            2-> {
                Logger3.tree.debug("onPermissionsGranted for Contacts")
                (callee as CommunityInvitationsFragment).run{
                    (presenter as CommunityInvitationsPresenterImpl?)?.onContactsPermissionGranted()
                    // The header is redrawn even when the presenter is null and nothing was told
                    // of the grant.
                    headerAdapter.notifyDataSetChanged()
                }
            }

            3-> {
                Logger3.tree.debug("onPermissionsGranted for Caontact")
                val fragment = callee as CommunityConnectionSource
                // A PICK intent with the phone_v2 type makes the picker list phone entries; the
                // choice comes back to the fragment's onActivityResult with request code 1.
                val intent = Intent("android.intent.action.PICK", Uri.parse("content://contacts"))
                intent.type = "vnd.android.cursor.dir/phone_v2"
                fragment.startActivityForResult(intent, 1)
            }

            4-> {
                Logger3.tree.debug("onPermissionsGranted for Contacts")
                (callee as SeldaTorFragment).openNextScreen()
            }
            // The same chooser opens whatever the user answered: true here and false in the deny
            // branch, which carries the outcome.
            5->{
                Logger3.tree.debug("onPermissionsGranted for Camera")
                (callee as UploadProofFormFragment).openAttachmentChooser(true)
            }
            else->{
                (callee as VoucherInputView).apply{
                    (trackingHelper as AnalyticsTracker).track(TrackingEvent.OCR_CAMERA_PERMISSION_GRANTED)
                    Logger3.tree.debug("onPermissionsGranted for Camera")
                    // The scanner opens only after the grant event has been tracked.
                    navigateToScanner()
                }

            }
        }

    }

    override fun onPermissionDenied(response: PermissionDeniedResponse) {
        when(value){

            0-> {
                Logger3.tree.debug("Contacts permission denied")
                (callee as ConnectionDetailBottomSheet).run{
                    // Copied into a local so that the null check and the cast below work on one
                    // stable value.
                    val connectionPresenter = presenter
                    if (connectionPresenter != null) {
                        // A one-time denial only records it and leaves the sheet open without
                        // deleting; a permanent denial also shows the dialog below.
                        val permanentlyDenied = response.isPermanentlyDenied
                        val activity = requireActivity()
                        val presenterImpl = connectionPresenter as ConnectionDetailPresenterImpl
                        // Runs for both kinds of denial, before any dialog appears.
                        rememberContactsPermissionDenial(activity, presenterImpl.preferences)
                        if (permanentlyDenied) {
                            val detailView = presenterImpl.getView()
                            val dialog = B2PDialog(presenterImpl.context)
                            dialog.setTitle(R.string.popup_permission_error_contacts_denied_header)
                            dialog.setMessage(R.string.popup_permission_error_contacts_denied_text)
                            dialog.icon = StatusIcon.NONE
                            dialog.setPositiveButton(R.string.popup_permission_error_generic_positive)
                            dialog.setNegativeButton(R.string.popup_permission_error_generic_negative)
                            // Only the positive button gets an action; the negative button has a
                            // label and no action.
                            dialog.setPositiveAction(ConnectionDialogAction(presenterImpl, 0))
                            ((detailView as ConnectionDetailBottomSheet).activity as BaseDialogActivity).showDialog(dialog)
                        }
                    }
                }
            }

            // The user sees nothing here; the denial is only recorded, and only when a presenter
            // exists.
            1-> {
                Logger3.tree.debug("Contacts permission denied")
                (callee as CommunityContentFragment).run {
                    (presenter as CommunityContentPresenter?)?.let {
                        rememberContactsPermissionDenial(requireActivity(), it.userPreferences)
                    }
                }
            }

            2-> {
                Logger3.tree.debug("Contacts permission denied")
                (callee as CommunityInvitationsFragment).run{

                    (presenter as CommunityInvitationsPresenterImpl?)?.let {
                        rememberContactsPermissionDenial(requireActivity(), it.userPreferences)
                    }
                }
            }

            3-> {
                Logger3.tree.debug("Storage permission denied")

                (callee as CommunityConnectionSource).run{
                    (presenter as SyveVanPresenter?)?.let {
                        rememberContactsPermissionDenial(requireActivity(), it.userPreferences)
                    }
                    // Runs after the record step whether or not there is a presenter, so this
                    // screen always falls back to in-app contacts on denial.
                    showInAppContacts()
                }

            }

            4-> {
                Logger3.tree.debug("Contacts permission denied")

                (callee as SeldaTorFragment).run{
                    // Read here, because inside the inner run the receiver is the presenter rather
                    // than the fragment.
                    val permanentlyDenied = response.isPermanentlyDenied
                    val activity = requireActivity()

                    (presenter as SeldaTorPresenterImpl).run{
                        rememberContactsPermissionDenial(activity, userPreferences)
                        // A permanent denial shows the contacts-denied dialog; a one-time denial
                        // still moves on to the next screen, so the flow goes on without the
                        // permission.
                        if (permanentlyDenied) {
                            (view as SeldaTorFragment?)?.showContactsDeniedDialog()
                        } else {
                            (view as SeldaTorFragment?)?.openNextScreen()
                        }
                    }
                }
            }

            5->{
                Logger3.tree.debug("camera permission denied")
                (callee as UploadProofFormFragment).openAttachmentChooser(false)
            }

            else ->{
                (callee as VoucherInputView).apply{
                    (trackingHelper as AnalyticsTracker).track(TrackingEvent.OCR_CAMERA_PERMISSION_DENIED)
                    Logger3.tree.debug("camera permission denied")
                    // The same error dialog shows for every denial, permanent or not, right after
                    // the denied event is tracked.
                    parentView.showDialog(permissionErrorDialog)
                }
            }
        }

    }

    // Remembers whether the contacts permission was denied once or permanently.
    private fun rememberContactsPermissionDenial(activity: FragmentActivity, preferences: UserPreferences) {
        // Each flag is only ever written as true here and never cleared, and the permanent check
        // runs only when the first condition is false.
        if (PermissionCompat.hasPermission(activity, "android.permission.READ_CONTACTS")) {
            (preferences as OnBoardingStore).prefs.putBoolean("contacts_permission_denied_once", true)
        } else if (PermissionChecker.isContactsPermissionPermanentlyDenied(activity, preferences)) {
            (preferences as OnBoardingStore).prefs.putBoolean("contacts_permission_denied_permanently", true)
        }
    }
}

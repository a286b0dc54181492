/*
 * Reacts to a tapped thumbnail. Case 0 opens the attachment chooser, asking for camera permission
 * first when it is missing. Any other case asks through a dialog whether to remove the tapped
 * thumbnail. The form fragment is reached through the presenter, which must be an
 * UploadProofPresenter whose proofFormView is an UploadProofFormFragment.
 */
package telvira

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.karumi.dexter.Dexter
import de.symetix.mappecc.client.android.common.base.B2PActivity
import de.symetix.mappecc.client.android.feature.customer.telvira.models.ThumbnailModel
import app.community.connection.ContactPermissionListener as PermissionResultListener

class ThumbnailHandler(
        val fragment: UploadProofFormFragment,
        val case: Int
) : (ThumbnailModel) -> Unit {
    override fun invoke(thumbnail: ThumbnailModel) {
        when(case) {
            0 -> {
                val presenter = fragment.presenter
                val proofFormView = (presenter as UploadProofPresenter).proofFormView
                val formFragment = proofFormView as UploadProofFormFragment

                // Below Android M the camera permission is granted at install time
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(formFragment.context, Manifest.permission.CAMERA) !=
                            PackageManager.PERMISSION_GRANTED) {
                        // Without the permission Dexter asks for it and the chooser is not opened
                        // here; the result goes to the listener built with case 5 and the form
                        // fragment.
                        Dexter.withActivity(formFragment.context as B2PActivity<*>)
                                .withPermission(Manifest.permission.CAMERA)
                                .withListener(PermissionResultListener(5, formFragment))
                                .check()
                    } else {
                        formFragment.openAttachmentChooser(true)
                    }
                } else {
                    formFragment.openAttachmentChooser(true)
                }
            }
            else -> {
                UploadProofFormFragment.showRemoveThumbnailDialog(fragment, thumbnail)
            }
        }
    }
}

package voucher.input

import android.content.Context
import com.karumi.dexter.listener.single.PermissionListener
import de.symetix.mappecc.client.android.common.component.dialog.b2pdialog.B2PDialog

/**
 * The voucher input as its presenter sees it (VoucherInputView).
 */
interface VoucherInputViewContract {

    /** Opens the scanner once the camera permission is granted, else explains the refusal. */
    val cameraPermissionListener: PermissionListener

    /** The dialog shown when the scanner could not read a voucher code. */
    val notRecogniseDialog: B2PDialog

    fun getContext(): Context

    fun setNavigationToScannerAction(navigateTo: () -> Unit)

    fun navigateToScanner()

    fun setTopupLoadButtonActiveState(active: Boolean)

    fun setVoucherInput(text: String)

    fun setDestinationAfterRecharging(destinationAfterRecharging: String)
}

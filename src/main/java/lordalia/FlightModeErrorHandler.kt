/*
 * Handles the web view's no-connection callback by hiding the web view and showing a cancelable
 * failure dialog with the flight-mode texts and an OK button. The dialog is shown on the activity
 * reached through the fragment's host BottomSheetActivity, its BottomSheetPresenter and that
 * presenter's view. The casts fail unless the fragment is attached to that kind of host.
 */
package lordalia

import android.view.View
import app.email.ClickDispatcher
import de.symetix.mappecc.client.android.ayyildiz.R
import de.symetix.mappecc.client.android.common.component.dialog.b2pdialog.B2PDialog
import de.symetix.mappecc.client.android.feature.tabbarbottomsheet.BottomSheetActivity
import de.symetix.mappecc.client.android.feature.tabbarbottomsheet.ObservableWebView
import app.status.StatusIcon
import app.web.WebErrorCallback

class FlightModeErrorHandler(
        private val webView: ObservableWebView,
        private val bottomSheet: LordaLiaFragment
) : WebErrorCallback {

    override fun onNoConnection() {
        webView.visibility = View.INVISIBLE
        with(((bottomSheet.activity as BottomSheetActivity).presenter as BottomSheetPresenter).view as BottomSheetActivity) {
            val dialog = B2PDialog(localizer)
            dialog.setTitle(R.string.popup_error_no_connection_in_flight_mode_header)
            dialog.setMessage(R.string.popup_error_no_connection_in_flight_mode_text)
            dialog.icon = StatusIcon.FAILURE
            dialog.setPositiveButton(R.string.popup_generic_ok)
            dialog.cancelable = true
            dialog.show(this, ClickDispatcher(27, this))
        }
    }
}

/*
 * Handles an info dialog: the positive button hands the deep link manager and the changeOptions
 * action to InfoDialog, and the negative does nothing.
 */
package telvira

import android.content.Context
import de.symetix.mappecc.client.android.common.base.IB2pView
import oc.InfoDialog
import dialog.InfoDialogListener

class ChangeOptionsDelegate(
    val presenter: TelviRaDeepLinkPresenter,
    val context: Context
) : InfoDialogListener {
    override fun onPositive() {
        InfoDialog.handleAction(presenter.deepLinkManager, "changeOptions", context as IB2pView)
    }

    override fun onNegative() {}

}

package telvira

import android.content.Context
import de.symetix.mappecc.client.android.common.base.IB2pView
import oc.InfoDialog
import dialog.InfoDialogListener

class ChangeOptionsDelegate(
    val presenter: ConsentsRemoteView,
    val context: Context
) : InfoDialogListener {
    override fun onPositive() {
        // The cast throws unless the context implements IB2pView.
        InfoDialog.handleAction(presenter.actionHandler, "changeOptions", context as IB2pView)
    }

    /**
     * Dismissing the dialog triggers nothing.
     */
    override fun onNegative() {}

}

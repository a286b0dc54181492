/*
 * Routes the two clicks of the connection detail sheet through the sheet's presenter. The action
 * button builds a confirmation dialog whose OK hands the relationship id to a TaskDispatcher, and
 * the close icon dismisses with a false result. The presenter and connection model are read at
 * click time, not at construction.
 */
package bottomsheet;

import android.view.View;

import app.dispatch.TaskDispatcher;
import app.status.StatusIcon;
import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseDialogActivity;
import de.symetix.mappecc.client.android.common.component.dialog.b2pdialog.B2PDialog;
import de.symetix.mappecc.client.common.domain.models.LocalCommunityConnectionModel;

/**
 * Clicks of the connection detail sheet: kind 0 (action button) asks for confirmation and then
 * blocks the connection (TaskDispatcher 9); kind 1 (close icon) dismisses the sheet without a
 * result. Both do nothing while the sheet has no presenter.
 */
public final class DrameMexDetailClickListener implements View.OnClickListener {
    public final DrameMexDetailBottomSheet sheet;
    public final int kind;

    public DrameMexDetailClickListener(DrameMexDetailBottomSheet sheet, int kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        DrameMexDetailPresenter presenter = (DrameMexDetailPresenter) this.sheet.presenter;
        if (presenter == null) {
            return;
        }
        if (this.kind == 0) {
            LocalCommunityConnectionModel connection = this.sheet.connectionModel;
            // Without a connection or relationship id there is nothing to block, so no dialog is
            // shown.
            if (connection == null || connection.getRelationshipId() == null) {
                return;
            }
            B2PDialog dialog = new B2PDialog(presenter.localizer);
            dialog.setTitle(R.string.popup_question_community_blockmsisdn_isfriend_header);
            dialog.setMessage(R.string.popup_question_community_blockmsisdn_isfriend_text);
            dialog.icon = StatusIcon.NONE;
            dialog.setPositiveText(R.string.popup_generic_ok);
            // The id is read now and held by the dispatcher, so OK acts on this connection even if
            // the sheet's model changes while the dialog is open.
            dialog.setPositiveAction(new TaskDispatcher(presenter, 9, connection.getRelationshipId()));
            dialog.setNegativeText(R.string.popup_generic_cancel);
            ((BaseDialogActivity) this.sheet.requireActivity()).showDialog(dialog);
        } else {
            // Any kind other than 0 takes this branch and dismisses with false.
            presenter.dismissWithResult(false);
        }
    }
}

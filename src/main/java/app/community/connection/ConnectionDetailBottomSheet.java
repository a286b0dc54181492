/*
 * Shows one connection in a bottom sheet and passes every user action on to its presenter.
 * initView reads the connection from the fragment arguments, fills the nickname field and the
 * number, and wires three click listeners. The presenter later calls showNickname with the phone
 * contact's name. deleteConnection and dismissSheet hand the edited model or the result back to
 * the presenter, which is read from the base class field and cast to
 * ConnectionDetailPresenterImpl.
 */
package app.community.connection;

import android.os.Bundle;
import android.view.View;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.B2PBottomSheetFragment;
import de.symetix.mappecc.client.android.common.component.button.MoeButton;
import de.symetix.mappecc.client.android.common.component.edittext.MoeInputForm;
import de.symetix.mappecc.client.android.common.component.textview.MoeTextView;
import de.symetix.mappecc.client.android.common.network.moe.MoeImageView;
import de.symetix.mappecc.client.common.domain.models.LocalCommunityConnectionModel;

import java.io.Serializable;

/**
 * Bottom sheet with one active community connection (argument community_active_connection_item):
 * its nickname and number, a button that keeps it, a remove button and a close icon.
 */
public final class ConnectionDetailBottomSheet extends B2PBottomSheetFragment<ConnectionDetailView, ConnectionDetailPresenter> implements ConnectionDetailView {
    /**
     * Null until initView finds a LocalCommunityConnectionModel in the arguments; the presenter
     * reads this field directly.
     */
    public LocalCommunityConnectionModel connectionModel;
    /**
     * Set in initView; deleteConnection reads its text without a null check, so initView must run
     * first.
     */
    public MoeInputForm nicknameInput;
    public MoeTextView phoneNumberView;

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_community_connection_detail_bottomsheet;
    }

    @Override
    public final void initView(View view) {
        // Missing arguments or a value of another type leave connectionModel null, and the fields
        // below then stay as the layout defines them.
        Bundle arguments = getArguments();
        if (arguments != null) {
            Serializable serializable = arguments.getSerializable("community_active_connection_item");
            if (serializable instanceof LocalCommunityConnectionModel) {
                this.connectionModel = (LocalCommunityConnectionModel) serializable;
            }
        }
        this.nicknameInput = (MoeInputForm) view.findViewById(R.id.et_community_connection_detail_bottomsheet_nickname);
        this.phoneNumberView = (MoeTextView) view.findViewById(R.id.mtv_community_connection_detail_bottomsheet_phone_number);
        if (this.connectionModel != null) {
            // A null name leaves the field's current text rather than setting null; showNickname
            // may overwrite it later.
            if (this.connectionModel.getName() != null) {
                this.nicknameInput.setText(this.connectionModel.getName());
            }
            // The number is set even when it is null.
            this.phoneNumberView.setText(this.connectionModel.getPhonenumber());
        }
        ((MoeButton) view.findViewById(R.id.bt_community_connection_detail_bottomsheet)).setOnClickListener(new ContactInviteClickListener(this, 0));
        ((MoeImageView) view.findViewById(R.id.miv_community_connection_detail_bottomsheet_close)).setOnClickListener(new ContactInviteClickListener(this, 1));
        view.findViewById(R.id.bt_community_connection_detail_remove).setOnClickListener(new ContactInviteClickListener(this, 2));
    }

    /**
     * The null check covers calls from the presenter that arrive before initView has found the
     * views.
     */
    public final void showNickname(String name) {
        if (this.nicknameInput != null) {
            this.nicknameInput.setText(name);
        }
    }

    /** Keeps the connection, under the nickname entered, on the device, then closes the sheet. */
    public final void deleteConnection() {
        // Without an attached presenter or a connection model nothing happens and the sheet stays
        // open.
        ConnectionDetailPresenterImpl presenter = (ConnectionDetailPresenterImpl) this.presenter;
        if (presenter == null || this.connectionModel == null) {
            return;
        }
        LocalCommunityConnectionModel model = this.connectionModel;
        // Only the name changes. For example, a model with id, number and message and the typed
        // nickname "Ali" becomes a new model with the same id, number and message and the name
        // "Ali".
        presenter.saveConnection(new LocalCommunityConnectionModel(model.getRelationshipId(), model.getPhonenumber(),
                this.nicknameInput.getText().toString(), model.getMessage()));
    }

    /**
     * True ends with RESULT_OK and false with RESULT_CANCELED; the presenter does the dismissing.
     */
    public final void dismissSheet(boolean resultOk) {
        ConnectionDetailPresenterImpl presenter = (ConnectionDetailPresenterImpl) this.presenter;
        if (presenter != null) {
            presenter.dismissWithResult(resultOk);
        }
    }
}

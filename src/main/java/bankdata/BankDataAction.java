package bankdata;

import android.content.Intent;

import app.callback.CleanupAction;
import de.symetix.mappecc.client.android.common.base.ConfirmListener;
import de.symetix.mappecc.client.android.common.component.dialog.b2pdialog.B2PDialogCallback;
import de.symetix.mappecc.client.android.feature.customer.changeemail.ChangeEmailActivity;

/**
 * Button of a dialog of the bank data load. kind 0: load again; 3: verify the email (the email
 * screen opens); 4 and 10 (back, or the use case is not allowed): the screen closes.
 */
public final class BankDataAction implements B2PDialogCallback, CleanupAction, ConfirmListener {

    public final BankDataPresenter presenter;
    public final int kind;

    public BankDataAction(BankDataPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void onConfirm() {
        switch (kind) {
            case 0:
                presenter.loadCustomer();
                return;
            case 3:
                presenter.view.startActivity(new Intent(presenter.view, ChangeEmailActivity.class));
                return;
            default:
                presenter.view.finishScreen();
        }
    }

    @Override
    public void perform() {
        onConfirm();
    }
}

/*
 * Confirm listener for the change-email dialogs, where kind chooses what confirming does.
 */
package app.email;

import de.symetix.mappecc.client.android.common.base.BaseActivity;
import de.symetix.mappecc.client.android.common.base.ConfirmListener;

import kotlin.jvm.internal.Intrinsics;

public final class ChangeEmailDialogCallback implements ConfirmListener {
    /**
     * 0, 1 and 2 finish the screen; any other value closes the view.
     */
    public final int kind;
    public final ChangeEmailPresenter presenter;

    public ChangeEmailDialogCallback(ChangeEmailPresenter presenter, int i) {
        this.kind = i;
        this.presenter = presenter;
    }

    @Override
    public final void onConfirm() {
        int i = this.kind;
        ChangeEmailPresenter changeEmailPresenter = this.presenter;
        // ChangeEmailBox7Callback passes 0 after a successful change and 1 for the already-running
        // notice. Both reach host.finishScreen on the presenter.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(changeEmailPresenter, "this$0");
                changeEmailPresenter.host.finishScreen();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(changeEmailPresenter, "this$0");
                changeEmailPresenter.host.finishScreen();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(changeEmailPresenter, "this$0");
                changeEmailPresenter.host.finishScreen();
                return;
            // The default closes changeEmailView, which must be a BaseActivity or the cast throws.
            default:
                Intrinsics.checkNotNullParameter(changeEmailPresenter, "this$0");
                ((BaseActivity) changeEmailPresenter.changeEmailView).close();
                return;
        }
    }
}

/*
 * Adapts a HomeActivity to two dialog callbacks. A confirm calls onViewReady on the activity's
 * presenter, and the cleanup action hides the keyboard. HomeActivity builds one of these for each
 * connection error dialog and sets it as the negative button's action.
 */
package app.home;

import de.symetix.mappecc.client.android.common.base.ConfirmListener;

import app.callback.CleanupAction;

import kotlin.jvm.internal.Intrinsics;

public final class DialogActionListener implements CleanupAction, ConfirmListener {
    /**
     * Branch selector set by HomeActivity's dialog builders: 0 for no internet, 1 for no server
     * connection, 2 for maintenance and 3 for flight mode.
     */
    public final int type;
    public final HomeActivity host;

    public DialogActionListener(HomeActivity homeActivity, int i) {
        this.type = i;
        this.host = homeActivity;
    }

    @Override
    public void onConfirm() {
        // Type has no effect here. Both branches call onViewReady on the presenter, which must be
        // a HomePresenter2 or the cast fails.
        switch (this.type) {
            case 0:
                HomeActivity this$0 = this.host;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ((HomePresenter2) this$0.presenter).onViewReady();
                return;
            default:
                HomeActivity this$02 = this.host;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                ((HomePresenter2) this$02.presenter).onViewReady();
                return;
        }
    }

    @Override
    public void perform() {
        // Each branch, including default for any other value, null-checks the activity and then
        // hides the keyboard, so the value of type never changes the outcome.
        switch (this.type) {
            case 0:
                HomeActivity this$0 = this.host;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.hideKeyboard();
                return;
            case 1:
                HomeActivity this$02 = this.host;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                this$02.hideKeyboard();
                return;
            case 2:
                HomeActivity this$03 = this.host;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                this$03.hideKeyboard();
                return;
            default:
                HomeActivity this$04 = this.host;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                this$04.hideKeyboard();
                return;
        }
    }
}

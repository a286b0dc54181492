/*
 * Routes a click in one of SubscriptionRefreshTask's error dialogs back to that task. The task's
 * proceed method clears the presenter's in-progress flag and reloads content. The task creates one
 * of these per dialog, with an index from 0 to 6 naming the error case.
 */
package app.home;

import de.symetix.mappecc.client.android.common.component.dialog.b2pdialog.B2PDialogCallback;

import kotlin.jvm.internal.Intrinsics;

public final class DialogCallback implements B2PDialogCallback {
    /**
     * Index given by the task: 0 generic error, 1 unexpected error, 2 no internet, 3 flight mode,
     * 4 maintenance, 5 non-fatal, 6 server error.
     */
    public final int index;
    public final SubscriptionRefreshTask owner;

    public DialogCallback(SubscriptionRefreshTask subscriptionRefreshTask, int i) {
        this.index = i;
        this.owner = subscriptionRefreshTask;
    }

    @Override
    public final void onClick() {
        // Every index leads to the same null-checked proceed call on the owner. Index 6 and any
        // other unlisted value reach it through default.
        switch (this.index) {
            case 0:
                SubscriptionRefreshTask this$0 = this.owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.proceed();
                return;
            case 1:
                SubscriptionRefreshTask this$02 = this.owner;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                this$02.proceed();
                return;
            case 2:
                SubscriptionRefreshTask this$03 = this.owner;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                this$03.proceed();
                return;
            case 3:
                SubscriptionRefreshTask this$04 = this.owner;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                this$04.proceed();
                return;
            case 4:
                SubscriptionRefreshTask this$05 = this.owner;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                this$05.proceed();
                return;
            case 5:
                SubscriptionRefreshTask this$06 = this.owner;
                Intrinsics.checkNotNullParameter(this$06, "this$0");
                this$06.proceed();
                return;
            default:
                SubscriptionRefreshTask this$07 = this.owner;
                Intrinsics.checkNotNullParameter(this$07, "this$0");
                this$07.proceed();
                return;
        }
    }
}

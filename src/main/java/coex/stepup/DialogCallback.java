/*
 * Turns a dialog button press into one of two step-up actions, chosen by an integer type fixed at
 * construction. Type 0 asks the presenter to start the step-up again. Any other type loads the
 * account overview page in the presenter's view.
 */
package coex.stepup;

import de.symetix.mappecc.client.android.common.base.BaseDialogActivity;
import de.symetix.mappecc.client.android.common.component.dialog.b2pdialog.B2PDialogCallback;
import de.symetix.mappecc.client.android.feature.coex.stepupauth.CoExStepUpAuthActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DialogCallback implements B2PDialogCallback {
    public final int callbackType;
    public final StepUpAuthPresenter owner;

    public DialogCallback(StepUpAuthPresenter owner, int callbackType) {
        this.callbackType = callbackType;
        this.owner = owner;
    }

    // Type 0 retries the step-up, any other type opens the account overview
    @Override
    public final void onClick() {
        int i = this.callbackType;
        StepUpAuthPresenter stepUpAuthPresenter = this.owner;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(stepUpAuthPresenter, "this$0");
                stepUpAuthPresenter.startStepUpAuth();
                break;
            default:
                Intrinsics.checkNotNullParameter(stepUpAuthPresenter, "this$0");
                StepUpAuthView stepUpAuthView = stepUpAuthPresenter.view;
                // The presenter's view is cast to the concrete activity to read the overview URL,
                // so a view of any other class throws ClassCastException here.
                String overviewUrl = ((CoExStepUpAuthActivity) stepUpAuthView).getAccountOverViewUrl();
                Intrinsics.checkNotNullExpressionValue(overviewUrl, "getAccountOverViewUrl(...)");
                ((BaseDialogActivity) stepUpAuthView).openWebView(overviewUrl, false);
                break;
        }
    }
}

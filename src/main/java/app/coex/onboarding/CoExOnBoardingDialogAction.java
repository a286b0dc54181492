/*
 * Button callback for the presenter's no-internet dialog: action 0 retries by loading the tutorial
 * URL in the activity, and any other value closes the tutorial.
 */
package app.coex.onboarding;

import de.symetix.mappecc.client.android.common.component.dialog.b2pdialog.B2PDialogCallback;
import de.symetix.mappecc.client.android.feature.coex.onboarding.CoExOnBoardingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CoExOnBoardingDialogAction implements B2PDialogCallback {
    public final int action;
    public final CoExOnBoardingPresenter presenter;

    public CoExOnBoardingDialogAction(CoExOnBoardingPresenter coExOnBoardingPresenter, int i) {
        this.action = i;
        this.presenter = coExOnBoardingPresenter;
    }

    @Override
    public final void onClick() {
        int i = this.action;
        CoExOnBoardingPresenter coExOnBoardingPresenter = this.presenter;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(coExOnBoardingPresenter, "this$0");
                // The presenter's view is cast to the concrete activity, so any other view
                // implementation fails here with a ClassCastException.
                String buildAppTutorialUrl = coExOnBoardingPresenter.buildAppTutorialUrl();
                ((CoExOnBoardingActivity) coExOnBoardingPresenter.view).loadInitialUrl(buildAppTutorialUrl);
                return;
            default:
                Intrinsics.checkNotNullParameter(coExOnBoardingPresenter, "this$0");
                ((CoExOnBoardingActivity) coExOnBoardingPresenter.view).closeTutorial();
                return;
        }
    }
}

/*
 * Confirm-dialog callback for the pack booking confirmation screen that sends the user to My
 * Options through the attached view's host activity. Both kinds run the same code; the presenter's
 * booking failure dialog uses kind 1.
 */
package peldevik;

import de.symetix.mappecc.client.android.common.base.BaseFragment;
import de.symetix.mappecc.client.android.common.base.ConfirmListener;

import kotlin.jvm.internal.Intrinsics;

public final class PeldeVikDialogListener implements ConfirmListener {
    /**
     * Selects the branch in onConfirm; 0 and every other value lead to identical steps.
     */
    public final int kind;
    public final PeldeVikPostpaidConfirmPresenter presenter;

    public PeldeVikDialogListener(PeldeVikPostpaidConfirmPresenter peldeVikPostpaidConfirmPresenter, int kind) {
        this.kind = kind;
        this.presenter = peldeVikPostpaidConfirmPresenter;
    }

    @Override
    public final void onConfirm() {
        int kind = this.kind;
        PeldeVikPostpaidConfirmPresenter peldeVikPostpaidConfirmPresenter = this.presenter;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(peldeVikPostpaidConfirmPresenter, "this$0");
                PeldeVikConfirmView peldeVikConfirmView = peldeVikPostpaidConfirmPresenter.peldeVikPostpaidConfirmView;
                // Throws UninitializedPropertyAccessException if the presenter's attachView has
                // not run yet; the attached view must also be a BaseFragment or the cast fails.
                if (peldeVikConfirmView != null) {
                    ((BaseFragment) peldeVikConfirmView).activity.openMyOptions();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("peldeVikPostpaidConfirmView");
                    throw null;
                }
            default:
                Intrinsics.checkNotNullParameter(peldeVikPostpaidConfirmPresenter, "this$0");
                PeldeVikConfirmView peldeVikConfirmView2 = peldeVikPostpaidConfirmPresenter.peldeVikPostpaidConfirmView;
                if (peldeVikConfirmView2 != null) {
                    ((BaseFragment) peldeVikConfirmView2).activity.openMyOptions();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("peldeVikPostpaidConfirmView");
                    throw null;
                }
        }
    }
}

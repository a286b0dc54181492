/*
 * Handles clicks on the bonus dialogue's three controls and picks the behaviour from the mode
 * number that the fragment passes when it registers each listener. Mode 0, the open-bonus-screen
 * button, shows progress and asks the presenter to close the subscription with a callback. Every
 * other mode dismisses the dialogue through the presenter's view. Each branch reads the fragment's
 * presenter at click time, so the fragment must already be attached and injected when a click
 * arrives.
 */
package app.community.bonus;

import android.view.View;

import de.symetix.mappecc.client.android.common.base.B2PFragment;

import kotlin.jvm.internal.Intrinsics;

import app.connections.ItemActionCallback;

public final class BonusClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 for the open button, 1 for cancel and 2 for the close icon.
     * Any value other than 0 or 1 takes the default branch.
     */
    public final int mode;
    public final BonusDialogueFragment fragment;

    public BonusClickListener(BonusDialogueFragment bonusDialogueFragment, int i) {
        this.mode = i;
        this.fragment = bonusDialogueFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        BonusDialogueFragment bonusDialogueFragment = this.fragment;
        switch (i) {
            case 0:
                Companion companion = BonusDialogueFragment.Companion;
                Intrinsics.checkNotNullParameter(bonusDialogueFragment, "this$0");
                BonusDialoguePresenter bonusDialoguePresenter = bonusDialogueFragment.presenter;
                // The presenter is injected in the fragment's onAttach. A click before that fails
                // with an uninitialized-property exception, not with a null pointer.
                if (bonusDialoguePresenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bonusDialoguePresenter");
                    throw null;
                }
                DoNothingAction doNothingAction = DoNothingAction.INSTANCE;
                Intrinsics.checkNotNullParameter(doNothingAction, "function");
                // The callback wraps the presenter with mode 8. Passing true to close resets the
                // repository cache to null before the subscription use case runs.
                ItemActionCallback callback = new ItemActionCallback(8, bonusDialoguePresenter);
                ((B2PFragment) bonusDialoguePresenter.getView()).showProgress();
                bonusDialoguePresenter.close(callback, true);
                return;
            case 1:
                Companion companion2 = BonusDialogueFragment.Companion;
                Intrinsics.checkNotNullParameter(bonusDialogueFragment, "this$0");
                BonusDialoguePresenter bonusDialoguePresenter2 = bonusDialogueFragment.presenter;
                if (bonusDialoguePresenter2 != null) {
                    ((BonusDialogueFragment) bonusDialoguePresenter2.getView()).dismiss();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("bonusDialoguePresenter");
                    throw null;
                }
            default:
                Companion companion3 = BonusDialogueFragment.Companion;
                Intrinsics.checkNotNullParameter(bonusDialogueFragment, "this$0");
                BonusDialoguePresenter bonusDialoguePresenter3 = bonusDialogueFragment.presenter;
                if (bonusDialoguePresenter3 != null) {
                    ((BonusDialogueFragment) bonusDialoguePresenter3.getView()).dismiss();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("bonusDialoguePresenter");
                    throw null;
                }
        }
    }
}

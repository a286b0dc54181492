/*
 * Cleanup action that, by a type fixed at construction, either leaves the top-up screen for the
 * change-email screen or resets the session through the presenter's base view.
 */
package app.topup.overview;

import android.content.Intent;

import app.callback.CleanupAction;

import de.symetix.mappecc.client.android.feature.customer.changeemail.ChangeEmailActivity;
import de.symetix.mappecc.client.android.feature.topup.overview.TopUpOverviewFragment;

import io.Logger3;

public final class TopUpNavigationAction implements CleanupAction {
    public final int type;
    public final TopUpDebitConfirmPresenter presenter;

    public TopUpNavigationAction(TopUpDebitConfirmPresenter presenter, int type) {
        this.type = type;
        this.presenter = presenter;
    }

    @Override
    public final void perform() {
        TopUpDebitConfirmPresenter topUpDebitConfirmPresenter = this.presenter;
        switch (this.type) {
            case 0:
                {
                    // Needs the presenter's view, set by showData, to be a TopUpOverviewFragment
                    // that is still attached. The new activity is started with the fragment's
                    // context before the host activity is finished.
                    TopUpOverviewFragment fragment = (TopUpOverviewFragment) topUpDebitConfirmPresenter.view;
                    Object[] objectArray = new Object[0];
                    Logger3.Logger2.log("entered...", objectArray);
                    fragment.getContext().startActivity(new Intent(fragment.getContext(), ChangeEmailActivity.class));
                    fragment.getActivity().finish();
                    return;
                }
            default:
                topUpDebitConfirmPresenter.baseView.resetSession();
                return;
        }
    }
}

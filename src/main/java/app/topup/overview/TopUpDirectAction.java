/*
 * Confirm-dialog listener that acts on the top-up fragment's screen tracker when the dialog is
 * confirmed, according to a type fixed at construction.
 */
package app.topup.overview;

import de.symetix.mappecc.client.android.common.base.BaseFragment;
import de.symetix.mappecc.client.android.common.base.ConfirmListener;
import de.symetix.mappecc.client.android.feature.topup.overview.TopUpOverviewFragment;

public final class TopUpDirectAction implements ConfirmListener {
    public final int type;
    public final TopUpOverviewFragment fragment;

    public TopUpDirectAction(TopUpOverviewFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onConfirm() {
        BaseFragment baseFragment = this.fragment;
        // Type 0 finishes the screen and any other type resets the session. The fragment is read
        // as a BaseFragment only to reach its screenTracker.
        switch (this.type) {
            case 0:
                int i = TopUpOverviewFragment.DEFAULT_FLAG;
                baseFragment.screenTracker.finishScreen();
                return;
            default:
                int i2 = TopUpOverviewFragment.DEFAULT_FLAG;
                baseFragment.screenTracker.resetSession();
                return;
        }
    }
}

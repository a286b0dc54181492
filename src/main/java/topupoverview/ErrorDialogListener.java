package topupoverview;

import de.symetix.mappecc.client.android.common.base.ConfirmListener;
import de.symetix.mappecc.client.android.feature.topup.overview.TopUpOverviewFragment;

/**
 * OK of the top-up overview's error dialog: the top-up cannot go on, so the screen goes back.
 * kind tells the dialogs apart; it does not change what happens.
 */
public final class ErrorDialogListener implements ConfirmListener {
    public final TopUpOverviewFragment fragment;
    public final int kind;

    public ErrorDialogListener(TopUpOverviewFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onConfirm() {
        fragment.returnBack();
    }
}

/*
 * Routes the top-up chooser's debounced card clicks to TopUpChoiceFragment. Each bound card gets
 * one listener with its index, and doClick picks the fragment method by that index.
 */
package topupchoice;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import de.symetix.mappecc.client.android.feature.topup.choice.TopUpChoiceFragment;

/**
 * The bound clicks of the top-up chooser's cards: 0 additional payment, 1 bank, 2 voucher.
 */
public final class TopUpChoiceClickListener extends DebouncingOnClickListener {
    public final TopUpChoiceFragment target;
    public final int index;

    public TopUpChoiceClickListener(TopUpChoiceFragment target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public final void doClick(View view) {
        switch (index) {
            case 0:
                target.onAdditionalPaymentClicked();
                break;
            case 1:
                target.onBankClicked();
                break;
            // Any index other than 0 or 1 lands here, not only 2, so it opens the voucher top-up.
            default:
                target.onVoucherClicked();
                break;
        }
    }
}

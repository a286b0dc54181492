/*
 * Forwards a view click to one of two fragment handlers, chosen by a position index given at
 * construction.
 */
package app.topup.overview;

import android.view.View;

import de.symetix.mappecc.client.android.feature.topup.overview.TopUpOverviewFragment;

import listeners.BaseClickListener;

public final class TopUpClickListener extends BaseClickListener {
    public final int position;
    public final TopUpOverviewFragment fragment;

    public TopUpClickListener(TopUpOverviewFragment fragment, int position) {
        super();
        this.position = position;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        TopUpOverviewFragment topUpOverviewFragment = this.fragment;
        // Position 0 opens direct debit; every other position, negative ones included, submits.
        switch (this.position) {
            case 0 :
                topUpOverviewFragment.onClickDirectDebit(v);
                break;
            default:
                topUpOverviewFragment.onClickSubmit(v);
                break;
        }
    }
}

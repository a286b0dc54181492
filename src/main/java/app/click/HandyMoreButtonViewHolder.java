/*
 * A button row with no bound data. Its click asks the screen's presenter to load more handy bills
 * and then re-render the list.
 */
package app.click;

import android.view.View;

import de.symetix.mappecc.client.android.ayyildiz.R;

import invoices.overview.VallaVioListener;
import invoices.overview.VallaVioPresenter;

import items.ListItem;

/**
 * The "more" button under the handy bills: shows the next three handy bills.
 */
public final class HandyMoreButtonViewHolder extends BaseViewHolder {
    public final VallaVioListener listener;

    public HandyMoreButtonViewHolder(View itemView, VallaVioListener listener) {
        super(itemView);
        this.listener = listener;
        itemView.findViewById(R.id.bt_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VallaVioPresenter presenter = InvoiceRows.presenter(HandyMoreButtonViewHolder.this.listener);
                // renderItems runs right after loadHandyInvoices, so the list is rebuilt from the
                // presenter's state as it stands at that moment.
                presenter.loadHandyInvoices();
                presenter.renderItems();
            }
        });
    }

    @Override
    public final void bind(ListItem item) {
    }
}

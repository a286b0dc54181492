package app.click;

import android.view.View;

import de.symetix.mappecc.client.android.ayyildiz.R;

import invoices.overview.VallaVioListener;
import invoices.overview.VallaVioPresenter;

import items.ListItem;

/**
 * Two kinds of invoice rows. Built with the listener: the "more" button under the invoices, which
 * shows the next page of invoices. Built with a kind: a sub-header row (0 handy bills, 1
 * invoices), which shows no data of its own.
 */
public final class MoreButtonViewHolder extends BaseViewHolder {
    public final VallaVioListener listener;
    public final int kind;

    public MoreButtonViewHolder(View itemView, VallaVioListener listener) {
        super(itemView);
        this.listener = listener;
        this.kind = -1;
        itemView.findViewById(R.id.bt_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VallaVioPresenter presenter = InvoiceRows.presenter(MoreButtonViewHolder.this.listener);
                presenter.loadInvoices();
                presenter.renderItems();
            }
        });
    }

    public MoreButtonViewHolder(View itemView, int kind) {
        super(itemView);
        this.listener = null;
        this.kind = kind;
    }

    @Override
    public final void bind(ListItem item) {
    }
}

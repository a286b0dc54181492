/*
 * Shows the overview's list items, one row type per item kind. The presenter clears and refills
 * items and then dispatches a DiffUtil result to this adapter. Each item reports its layout
 * resource as its view type, so onCreateViewHolder can inflate that id directly and pick the
 * matching holder. Holders that handle clicks get the listener given to the constructor, and the
 * create-state holder also gets the bank data and localizer that the customer callback writes into
 * the public fields.
 */
package invoices.overview;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import app.click.BaseViewHolder;
import app.click.CreateStateViewHolder;
import app.click.HandyInvoicesViewHolder;
import app.click.HandyMoreButtonViewHolder;
import app.click.InvoiceViewHolder;
import app.click.MoreButtonViewHolder;
import app.click.PlaceholderViewHolder;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.restclient.models.BankDataModel;

import items.ListItem;

import java.util.ArrayList;

import localization.Localizer;

public final class VallaVioAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read only when a create-state holder is created, not when one is bound, so a value set later
     * reaches only holders created after it.
     */
    public BankDataModel bankDataModel;
    public Localizer localizer;
    /**
     * Holds ListItem objects; the presenter clears and refills this same list before dispatching
     * the diff, so counts and positions follow the last rendered list.
     */
    public final ArrayList items;
    public final VallaVioListener presenter;

    public VallaVioAdapter(VallaVioListener vallaVioListener) {
        this.items = new ArrayList();
        // Stored under the name presenter but typed as the listener; it receives the clicks of the
        // create-state, invoice, handy and more-button holders.
        this.presenter = vallaVioListener;
    }

    // item count
    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    // view type of the item, which is also the layout id of its view holder
    @Override
    public final int getItemViewType(int i) {
        return ((ListItem) this.items.get(i)).getViewType();
    }

    // binds the item to its view holder
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ((BaseViewHolder) holder).bind((ListItem) this.items.get(i));
    }

    // creates the view holder for a view type
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        BaseViewHolder baseViewHolder;
        // Inflating with the parent and false gives each new view the RecyclerView's layout params
        // without attaching it, since RecyclerView attaches it itself.
        LayoutInflater inflater = LayoutInflater.from(recyclerView.getContext());
        VallaVioListener vallaVioListener = this.presenter;
        // Cases are layout ids, so the view type from getItemViewType is passed straight on to
        // inflate as the layout to build.
        switch (i) {
            case R.layout.view_holder_create_state_invoice_overview:
                baseViewHolder = new CreateStateViewHolder(inflater.inflate(i, recyclerView, false), vallaVioListener, this.bankDataModel, this.localizer);
                break;
            case R.layout.view_holder_empty_invoices:
                baseViewHolder = new PlaceholderViewHolder(inflater.inflate(i, recyclerView, false), 0);
                break;
            case R.layout.view_holder_handy_invoices_overview:
                baseViewHolder = new HandyInvoicesViewHolder(inflater.inflate(i, recyclerView, false), vallaVioListener, this.localizer);
                break;
            case R.layout.view_holder_header_area_invoice_overview:
                baseViewHolder = new PlaceholderViewHolder(inflater.inflate(i, recyclerView, false), 1);
                break;
            case R.layout.view_holder_invoice_invoice_overview:
                baseViewHolder = new InvoiceViewHolder(inflater.inflate(i, recyclerView, false), vallaVioListener);
                break;
            case R.layout.view_holder_more_button_handy_invoice_overview:
                baseViewHolder = new HandyMoreButtonViewHolder(inflater.inflate(i, recyclerView, false), vallaVioListener);
                break;
            case R.layout.view_holder_more_button_invoice_overview:
                baseViewHolder = new MoreButtonViewHolder(inflater.inflate(i, recyclerView, false), vallaVioListener);
                break;
            case R.layout.view_holder_sub_header_handy_bills_invoice_overview:
                baseViewHolder = new MoreButtonViewHolder(inflater.inflate(i, recyclerView, false), 0);
                break;
            case R.layout.view_holder_sub_header_invoice_overview:
                baseViewHolder = new MoreButtonViewHolder(inflater.inflate(i, recyclerView, false), 1);
                break;
            default:
                // An item whose view type is none of these layouts fails here when its row is
                // first created.
                throw new UnsupportedOperationException("Something went wrong here. We do not support this ViewType");
        }
        return baseViewHolder;
    }
}

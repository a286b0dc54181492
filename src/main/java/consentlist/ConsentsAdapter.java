/*
 * Shows every entry of the raw items list as one editable consent row: each row is inflated from
 * the same layout and gets the shared ConsentActions listener, and no view types are told apart.
 * Entries must be ConsentsBaseModel objects, because binding casts them.
 */
package consentlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.consents.ConsentActions;
import app.ui.consents.EditConsentsViewHolder;
import app.ui.holder.BaseViewHolder;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.feature.customer.consents.nativeconsents.model.ConsentsBaseModel;

import java.util.ArrayList;

/**
 * Rows of the native consents screen: one editable consent group per item. The presenter fills
 * items and then calls notifyDataSetChanged.
 */
public final class ConsentsAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public final ConsentActions listener;
    /**
     * Raw list filled from outside; an entry of any other type makes onBindViewHolder throw a
     * ClassCastException for that position.
     */
    public final ArrayList items = new ArrayList();

    public ConsentsAdapter(ConsentActions listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_edit_consents, parent, false);
        // Every holder gets the listener the adapter was built with, so all rows report to the
        // same place.
        return new EditConsentsViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.bindModel((ConsentsBaseModel) items.get(position));
    }
}

/*
 * RecyclerView adapter for recharge settings rows. Each item in items reports a view type that is
 * a row layout resource. onCreateViewHolder inflates that layout into the matching holder, and
 * onBindViewHolder casts the holder to RechargeSettingsRowViewHolder and binds the item at the
 * same position. Only the type selection row gets the listener.
 */
package app.recharge;

import ci.RechargeSettingItem;
import app.rechargerow.RadioRowViewHolder;
import app.rechargerow.RechargeSettingsRowViewHolder;
import app.rechargerow.SingleItemRowViewHolder;
import app.rechargerow.SliderRowViewHolder;
import app.rechargerow.TypeSelectionRowViewHolder;
import ai.RechargeSettingHolder;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import de.symetix.mappecc.client.android.ayyildiz.R;

import java.util.ArrayList;

public final class RechargeSettingsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Every element must be a RechargeSettingItem, since both getItemViewType and onBindViewHolder
     * cast on access.
     */
    public final ArrayList items = new ArrayList();
    public final RechargeSettingHolder listener;

    public RechargeSettingsAdapter(RechargeSettingHolder rechargeSettingHolder) {
        this.listener = rechargeSettingHolder;
    }

    @Override
    public final int getItemViewType(int i) {
        return ((RechargeSettingItem) this.items.get(i)).getViewType();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder p2Var, int i) {
        ((RechargeSettingsRowViewHolder) p2Var).bind((RechargeSettingItem) this.items.get(i));
    }

    // The view type is the layout resource of the row to inflate
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
        // The layout id is compared with the view type, so an item whose getViewType returns a
        // type selection row layout gets a TypeSelectionRowViewHolder.
        if (R.layout.layout_recharge_settings_type_selection_row == i) {
            return new TypeSelectionRowViewHolder(from.inflate(R.layout.layout_recharge_settings_type_selection_row, recyclerView, false), this.listener);
        }
        if (R.layout.layout_recharge_settings_radio_row == i) {
            return new RadioRowViewHolder(from.inflate(R.layout.layout_recharge_settings_radio_row, recyclerView, false));
        }
        if (R.layout.layout_recharge_settings_slider_row == i) {
            return new SliderRowViewHolder(from.inflate(R.layout.layout_recharge_settings_slider_row, recyclerView, false));
        }
        if (R.layout.layout_recharge_settings_single_item_row == i) {
            return new SingleItemRowViewHolder(from.inflate(R.layout.layout_recharge_settings_single_item_row, recyclerView, false));
        }
        // Any view type other than these four row layouts throws, so an item reporting a new
        // layout needs its own branch here.
        throw new UnsupportedOperationException("Something went wrong here. We do not support this ViewType");
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
    }
}

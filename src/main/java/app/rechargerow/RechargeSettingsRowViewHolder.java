package app.rechargerow;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ci.RechargeSettingItem;

/**
 * A row of a recharge settings card; shows the item it is bound to.
 */
public abstract class RechargeSettingsRowViewHolder extends RecyclerView.ViewHolder {

    public RechargeSettingsRowViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(RechargeSettingItem item);
}

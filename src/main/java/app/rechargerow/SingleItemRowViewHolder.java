/*
 * Binds a recharge settings row that shows only its item's title. The title view is looked up once
 * when the holder is created and reused for every item bound to it.
 */
package app.rechargerow;

import android.view.View;
import android.widget.TextView;

import ci.RechargeSettingItem;

import de.symetix.mappecc.client.android.ayyildiz.R;

/**
 * A row that only shows the title of its item.
 */
public final class SingleItemRowViewHolder extends RechargeSettingsRowViewHolder {
    public final TextView titleView;

    public SingleItemRowViewHolder(View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.tv_recharge_row_title);
    }

    @Override
    public void bind(RechargeSettingItem item) {
        titleView.setText(item.title);
    }
}

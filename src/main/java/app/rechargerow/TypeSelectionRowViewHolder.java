/*
 * Binds a row whose radio group switches its card between simple and advanced mode. bind checks
 * the button that matches the holder's current mode for the item's type. A tap reports that type
 * and the chosen mode to the same holder, which is passed in when the row is created.
 */
package app.rechargerow;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import ai.RechargeSettingHolder;

import ci.RechargeSettingItem;

import de.symetix.mappecc.client.android.ayyildiz.R;

/**
 * A row that shows whether its card shows the simple or the advanced settings, switches between
 * them and tells the holder.
 */
public final class TypeSelectionRowViewHolder extends RechargeSettingsRowViewHolder {
    public final RechargeSettingHolder holder;
    public final TextView titleView;
    public final RadioGroup modeGroup;

    public TypeSelectionRowViewHolder(View itemView, RechargeSettingHolder holder) {
        super(itemView);
        this.holder = holder;
        titleView = itemView.findViewById(R.id.tv_recharge_row_title);
        modeGroup = itemView.findViewById(R.id.rg_recharge_row_mode);
    }

    @Override
    public void bind(final RechargeSettingItem item) {
        titleView.setText(item.title);
        // Detaching first keeps the check call below from reporting the current mode back to the
        // holder as a new choice.
        modeGroup.setOnCheckedChangeListener(null);
        modeGroup.check(holder.isSimpleMode(item.type) ? R.id.rb_recharge_row_simple : R.id.rb_recharge_row_advanced);
        modeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (holder != null) {
                    // Any checked id other than the simple button is reported as advanced.
                    holder.onModeSelected(item.type, checkedId == R.id.rb_recharge_row_simple);
                }
            }
        });
    }
}

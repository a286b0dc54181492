/*
 * Rebuilds a radio group on each bind: one button per value of the threshold setting, with the
 * selected value checked. A listener writes the tapped value back into the setting and reports it
 * through the adapter's listener. The listener is removed before rebuilding and attached only
 * after the buttons exist, so building the group reports nothing.
 */
package app.rechargerow;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.recharge.RechargeSettingsAdapter;

import ci.RechargeSettingItem;
import ci.ThresholdSettingValue;

import de.symetix.mappecc.client.android.ayyildiz.R;

/**
 * A row that picks one of the item's values with a radio button per value.
 */
public final class RadioRowViewHolder extends RechargeSettingsRowViewHolder {
    public final TextView titleView;
    public final RadioGroup radioGroup;

    public RadioRowViewHolder(View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.tv_recharge_row_title);
        radioGroup = itemView.findViewById(R.id.rg_recharge_row_values);
    }

    @Override
    public void bind(RechargeSettingItem item) {
        titleView.setText(item.title);
        // Only ThresholdSettingValue items may reach this row; any other item throws
        // ClassCastException.
        final ThresholdSettingValue setting = (ThresholdSettingValue) item;
        radioGroup.setOnCheckedChangeListener(null);
        // A recycled holder still has the buttons of the item it showed before, so they are
        // dropped first.
        radioGroup.removeAllViews();
        int selectedIndex = setting.selectedIndex();
        for (int i = 0; i < setting.values.size(); i++) {
            RadioButton button = new RadioButton(itemView.getContext());
            // The index is the button id, so the checked id names the value.
            button.setId(i + 1);
            button.setText(setting.values.get(i).toPlainString());
            radioGroup.addView(button);
            if (i == selectedIndex) {
                // Example: values 5, 10 and 20 with selectedIndex 1 give ids 1, 2 and 3 and check
                // id 2. A selectedIndex outside 0..2 checks nothing.
                radioGroup.check(i + 1);
            }
        }
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Ids outside 1..size, such as -1 when the group is cleared, are ignored. In the
                // example, tapping id 3 stores values.get(2), which is 20.
                if (checkedId > 0 && checkedId <= setting.values.size()) {
                    setting.selected = setting.values.get(checkedId - 1);
                    ((RechargeSettingsAdapter) getBindingAdapter()).listener.onAmountChanged(setting.type, setting.selected);
                }
            }
        });
    }
}

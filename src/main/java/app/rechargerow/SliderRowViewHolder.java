/*
 * Binds a seek bar whose positions are the indices of the setting's values. The bar's maximum and
 * progress come from the value list and the current selection, and the label shows the selected
 * value. Dragging stores the value at the new position in the setting and reports it through the
 * adapter's listener.
 */
package app.rechargerow;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import app.recharge.RechargeSettingsAdapter;

import ci.RechargeSettingItem;
import ci.ThresholdSettingValue;

import de.symetix.mappecc.client.android.ayyildiz.R;

/**
 * A row that picks one of the item's values with a slider and shows the value picked.
 */
public final class SliderRowViewHolder extends RechargeSettingsRowViewHolder {
    public final TextView titleView;
    public final TextView valueView;
    public final SeekBar seekBar;

    public SliderRowViewHolder(View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.tv_recharge_row_title);
        valueView = itemView.findViewById(R.id.tv_recharge_row_value);
        seekBar = itemView.findViewById(R.id.sb_recharge_row_slider);
    }

    @Override
    public void bind(RechargeSettingItem item) {
        titleView.setText(item.title);
        // Only ThresholdSettingValue items may reach this row; any other item throws
        // ClassCastException.
        final ThresholdSettingValue setting = (ThresholdSettingValue) item;
        // Detaching first means the setMax and setProgress calls during binding report nothing for
        // the new item.
        seekBar.setOnSeekBarChangeListener(null);
        // Example: four values give a maximum of 3. An empty list gives 0 instead of -1.
        seekBar.setMax(Math.max(setting.values.size() - 1, 0));
        // A negative selectedIndex puts the thumb at 0, while the label shows the selected value
        // or stays empty when none is set.
        seekBar.setProgress(Math.max(setting.selectedIndex(), 0));
        valueView.setText(setting.selected != null ? setting.selected.toPlainString() : "");
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Only user drags count. The bound check covers the empty list, where position 0
                // has no value.
                if (fromUser && progress < setting.values.size()) {
                    setting.selected = setting.values.get(progress);
                    valueView.setText(setting.selected.toPlainString());
                    ((RechargeSettingsAdapter) getBindingAdapter()).listener.onAmountChanged(setting.type, setting.selected);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
    }
}

package ci;

import app.recharge.RechargeType;

import java.math.BigDecimal;
import java.util.List;

/**
 * A recharge setting chosen from a list of values (an amount, a threshold, a day of the month),
 * with the value selected now.
 */
public final class ThresholdSettingValue extends RechargeSettingItem {
    public final List<BigDecimal> values;
    public BigDecimal selected;

    public ThresholdSettingValue(RechargeType type, int viewType, String title, List<BigDecimal> values, BigDecimal selected) {
        super(type, viewType, title);
        this.values = values;
        this.selected = selected;
    }

    /** Index of the selected value in values, or -1. */
    public int selectedIndex() {
        if (selected == null) {
            return -1;
        }
        for (int i = 0; i < values.size(); i++) {
            if (values.get(i).compareTo(selected) == 0) {
                return i;
            }
        }
        return -1;
    }
}

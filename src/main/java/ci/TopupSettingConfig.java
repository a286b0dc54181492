package ci;

import app.recharge.RechargeType;

import java.util.List;

/**
 * The rows of one recharge settings card: a simple list (mode 0) and an advanced list (mode 1),
 * which share their row objects, and whether the setting starts switched on.
 */
public final class TopupSettingConfig {
    public final RechargeType type;
    public final String title;
    public final List<RechargeSettingItem> simpleValues;
    public final List<RechargeSettingItem> advancedValues;
    public int mode;
    public boolean initialValue;

    public TopupSettingConfig(RechargeType type, String title, List<RechargeSettingItem> simpleValues,
                              List<RechargeSettingItem> advancedValues, boolean initialValue) {
        this.type = type;
        this.title = title;
        this.simpleValues = simpleValues;
        this.advancedValues = advancedValues;
        this.initialValue = initialValue;
    }

    /** The rows shown in the current mode. */
    public List<RechargeSettingItem> currentValues() {
        return mode == 1 ? advancedValues : simpleValues;
    }

    /** The row of the given type in the current mode, or null. */
    public RechargeSettingItem getSetting(RechargeType settingType) {
        int index = indexOf(settingType);
        return index < 0 ? null : currentValues().get(index);
    }

    /** Index of the row of the given type in the current mode, or -1. */
    public int indexOf(RechargeType settingType) {
        List<RechargeSettingItem> values = currentValues();
        for (int i = 0; i < values.size(); i++) {
            if (values.get(i).type == settingType) {
                return i;
            }
        }
        return -1;
    }
}

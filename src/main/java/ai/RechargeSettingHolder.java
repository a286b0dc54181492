package ai;

import app.recharge.RechargeType;

/**
 * Told by a type selection row when the user picks the simple or the advanced settings of a card.
 */
public interface RechargeSettingHolder {
    void onModeSelected(RechargeType type, boolean simpleMode);
}

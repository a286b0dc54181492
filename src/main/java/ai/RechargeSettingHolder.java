package ai;

import app.recharge.RechargeType;

import java.math.BigDecimal;

/**
 * Told by a type selection row when the user picks the simple or the advanced settings of a card,
 * and by a slider or radio row when the user picks another value; a type selection row shows the
 * card's mode.
 */
public interface RechargeSettingHolder {
    void onModeSelected(RechargeType type, boolean simpleMode);

    boolean isSimpleMode(RechargeType type);

    void onAmountChanged(RechargeType type, BigDecimal amount);
}

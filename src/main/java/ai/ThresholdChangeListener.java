package ai;

import java.math.BigDecimal;

import app.recharge.RechargeType;

/**
 * Told when the user changes a top-up setting: an amount, the recharge type, or between the
 * simple and the detailed threshold mode.
 */
public interface ThresholdChangeListener {
    void onAmountChanged(RechargeType type, boolean changed, BigDecimal amount);

    void onTypeChanged(RechargeType type);

    void onThresholdModeChanged(String key, boolean isSimpleMode);
}

package app.ui.directdebit;

import app.recharge.RechargeType;

/**
 * maps recharge types to the indices used when switching over them
 */
public abstract class RechargeLimitSwitchMap {
    /**
     * Every entry defaults to 0. Only MAX_LIMIT is mapped to 1.
     */
    public static final int[] $SwitchMap$app$recharge$RechargeType = new int[RechargeType.values().length];

    static {
        // Catching NoSuchFieldError stops class initialisation from failing when MAX_LIMIT is
        // missing at run time. Its slot then stays 0.
        try {
            $SwitchMap$app$recharge$RechargeType[RechargeType.MAX_LIMIT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
    }
}

/*
 * Lookup table that maps each RechargeLimitType ordinal to a switch case number from 1 to 4. For
 * example, VIA_BANKACCOUNT, ordinal 2, maps to case 3.
 */
package app.recharge;

public abstract class RechargeTypeMap {

    // Maps each RechargeLimitType ordinal to its switch case number
    public static final int[] $SwitchMap$app$recharge$RechargeLimitType = new int[RechargeLimitType.values().length];

    static {
        // Each entry is wrapped in a catch for NoSuchFieldError, so a constant that is gone leaves
        // its slot at 0 instead of failing class initialization.
        try {
            $SwitchMap$app$recharge$RechargeLimitType[RechargeLimitType.MAX_LIMIT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$recharge$RechargeLimitType[RechargeLimitType.VIA_SMS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$recharge$RechargeLimitType[RechargeLimitType.VIA_BANKACCOUNT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$recharge$RechargeLimitType[RechargeLimitType.DATE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}

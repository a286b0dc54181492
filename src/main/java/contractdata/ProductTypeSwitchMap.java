/*
 * Maps ContractType ordinals to switch case numbers: SLEEPER_VVL gets 1, and every other ordinal
 * stays 0, the default case.
 */
package contractdata;

import contractstatus.ContractType;

public abstract class ProductTypeSwitchMap {
    public static final int[] $SwitchMap$product$ProductType;

    static {
        int[] ordinals = new int[ContractType.values().length];
        try {
            ordinals[ContractType.SLEEPER_VVL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$product$ProductType = ordinals;
    }
}

/*
 * Builds a table from each UsageType ordinal to a switch case number: DATA gives 1, SMS gives 2,
 * VOICE gives 3, and any other constant gives 0.
 */
package consumption;

import pl.UsageType;

// Maps UsageType ordinals to switch case indices.
public abstract class UsageTypeSwitchMap {
    public static final int[] $SwitchMap$pl$UsageType;

    static {
        int[] is = new int[UsageType.values().length];
        // A constant missing at runtime throws NoSuchFieldError, which is swallowed, so that slot
        // stays 0 and class initialization still succeeds.
        try {
            is[UsageType.DATA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[UsageType.SMS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[UsageType.VOICE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$pl$UsageType = is;
    }
}

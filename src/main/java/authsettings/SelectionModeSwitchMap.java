package authsettings;

import app.loginprefs.SelectionMode;

/**
 * Maps SelectionMode ordinals to the switch cases of the authentication settings screen: AUTOMATIC
 * (the persistent login) gives 1, BIOMETRIC 2, and every other mode 0.
 */
public abstract class SelectionModeSwitchMap {
    public static final int[] $SwitchMap$loginprefs$SelectionMode = new int[SelectionMode.values().length];

    static {
        $SwitchMap$loginprefs$SelectionMode[SelectionMode.AUTOMATIC.ordinal()] = 1;
        $SwitchMap$loginprefs$SelectionMode[SelectionMode.BIOMETRIC.ordinal()] = 2;
    }
}

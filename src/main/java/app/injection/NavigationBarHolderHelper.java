package app.injection;

import dagger.Provides;
import oc.InfoDialog;

/**
 * Provides the navigation controller of a bottom navigation bar; each bar gets its own.
 */
public final class NavigationBarHolderHelper {
    private NavigationBarHolderHelper() {
    }

    @Provides
    public static InfoDialog provide() {
        return new InfoDialog();
    }
}

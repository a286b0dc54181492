package app.injection;

import dagger.internal.Factory;
import de.symetix.mappecc.client.android.common.base.ConfigHolder;

/**
 * Builds the holder of the selected main tab that the bottom navigation bars share.
 */
public final class BusHolder {
    public static final Factory<ConfigHolder> INSTANCE = new Factory<ConfigHolder>() {
        @Override
        public ConfigHolder get() {
            return new ConfigHolder();
        }
    };

    private BusHolder() {
    }
}

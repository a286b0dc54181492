/*
 * Supplies a ConfigStore over a SimStateBus. Each provideConfigSource call makes a new bus, so any
 * sharing depends on graph scoping.
 */
package app.di3;

import dagger.Provides;

import configstore.ConfigStore;
import simstate.SimStateBus;

public final class ConfigModule {
    @Provides
    public static ConfigStore provideConfigStore(SimStateBus simStateBus) {
        return new ConfigStore(simStateBus);
    }

    @Provides
    public static SimStateBus provideConfigSource() {
        return new SimStateBus();
    }
}

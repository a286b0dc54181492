package configstore;

import simstate.SimStateBus;

/**
 * Store bound to the app's SIM state bus; ConfigModule builds one per request.
 */
public final class ConfigStore {
    public final SimStateBus simStateBus;

    public ConfigStore(SimStateBus simStateBus) {
        this.simStateBus = simStateBus;
    }
}

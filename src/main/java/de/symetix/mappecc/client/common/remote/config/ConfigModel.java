package de.symetix.mappecc.client.common.remote.config;

/**
 * The remote configuration handed to the online and offline interceptors.
 */
public final class ConfigModel {

    public ConfigModel() {
    }
}

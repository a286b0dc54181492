package app.config.usage;

import de.symetix.mappecc.client.common.remote.config.ConfigModel;
import de.symetix.mappecc.usage.remote.api.UsagesApi;

import dispatch.DispatcherProvider;

import session2.SessionState;

import usagecache.UsageCache;

/**
 * Plain holder of config, dispatcher, usage API and cache. Each field stays null until assigned
 * from outside.
 */
public final class ConfigHolder implements SessionState {
    public ConfigModel config;
    public DispatcherProvider tokenStore;
    public UsagesApi usagesApi;
    public UsageCache usageCache;
}

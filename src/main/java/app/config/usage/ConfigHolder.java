/*
 * A UsageSource that holds the config model, dispatcher provider, usages API and usage cache in
 * mutable public fields. With no constructor of its own, all four stay null until they are
 * assigned.
 */
package app.config.usage;

import de.symetix.mappecc.client.common.remote.config.ConfigModel;
import de.symetix.mappecc.usage.remote.api.UsagesApi;

import dispatchers.DispatcherProvider;
import session2.UsageSource;

import usagecache.UsageCache;

public final class ConfigHolder implements UsageSource {
    public ConfigModel config;
    public DispatcherProvider dispatcherProvider;
    public UsagesApi usagesApi;
    public UsageCache usageCache;
}

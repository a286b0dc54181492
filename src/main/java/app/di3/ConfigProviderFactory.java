/*
 * A Dagger Factory whose id picks one of three bindings: a MoeClient, a ConfigHolder or a
 * Localizer. Ids 0 and 1 treat extra as a fourth Provider, while the default branch treats it as
 * the NetworkModule whose provider method it calls. The constructor used must therefore match the
 * id.
 */
package app.di3;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.config.usage.ConfigHolder;
import de.symetix.mappecc.client.common.remote.config.ConfigModel;
import de.symetix.mappecc.usage.remote.api.UsagesApi;
import javax.inject.Provider;
import dispatchers.DispatcherProvider;
import localization.Localizer;
import usagecache.UsageCache;
import sessionapi.SessionSource;

public final class ConfigProviderFactory implements Factory {
    public final int id;
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    /**
     * Holds either a Provider or a NetworkModule, hence the Object type; get() casts it according
     * to id.
     */
    public final Object extra;

    public ConfigProviderFactory(Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider extra, int i) {
        this.id = i;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.extra = extra;
    }

    @Override
    public final Object get() {
        int i = this.id;
        Object extra = this.extra;
        Provider thirdProvider = this.thirdProvider;
        Provider secondProvider = this.secondProvider;
        Provider firstProvider = this.firstProvider;
        switch (i) {
            case 0:
                // Goes through the static MoeModule.initMoeClient, so building this binding also
                // runs the key caching and key request steps done there.
                return (de.symetix.mappecc.client.android.common.network.moe.MoeClient) Preconditions.checkNotNullFromProvides(MoeModule.initMoeClient((Context) firstProvider.get(), (SessionSource) secondProvider.get(), (de.symetix.mappecc.client.android.common.network.moe.MoeConfig) thirdProvider.get(), (de.symetix.mappecc.client.android.common.network.moe.MoeNetwork) ((Provider) extra).get()));
            case 1:
                // The fields are set after construction from the four providers in order: config,
                // dispatcher provider, usages API, usage cache.
                ConfigHolder configHolder = new ConfigHolder();
                configHolder.config = (ConfigModel) firstProvider.get();
                configHolder.dispatcherProvider = (DispatcherProvider) secondProvider.get();
                configHolder.usagesApi = (UsagesApi) thirdProvider.get();
                configHolder.usageCache = (UsageCache) ((Provider) extra).get();
                return configHolder;
            // Example: a factory from the five-argument constructor with id 2 reaches here with a
            // Provider in extra and throws ClassCastException; the NetworkModule constructor
            // avoids that.
            default:
                return (Localizer) Preconditions.checkNotNullFromProvides(((NetworkModule) extra).provideMoeService((Context) firstProvider.get(), (SessionSource) secondProvider.get(), (de.symetix.mappecc.client.android.common.network.moe.MoeConfig) thirdProvider.get()));
        }
    }

    /**
     * Fixes id to 2 so get() always takes the NetworkModule branch.
     */
    public ConfigProviderFactory(NetworkModule networkModule, Provider firstProvider, Provider secondProvider, Provider thirdProvider) {
        this.id = 2;
        this.extra = networkModule;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }
}

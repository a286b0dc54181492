/*
 * A Dagger Factory over a NetworkModule instance that mirrors MoeNetworkFactory: id 0 yields a
 * SessionSource from a SessionStorage, and any other id yields a MoeConfig from a Context.
 */
package app.di3;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import session.SessionStorage;
import sessionapi.SessionSource;

public final class NetworkModuleFactory implements Factory {
    public final int id;
    public final NetworkModule networkModule;
    /**
     * Serves both branches, so it must supply SessionStorage for id 0 and a Context otherwise; a
     * mismatch throws ClassCastException in get().
     */
    public final Provider provider;

    public NetworkModuleFactory(NetworkModule networkModule, Provider provider, int i) {
        this.id = i;
        this.networkModule = networkModule;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        int i = this.id;
        NetworkModule networkModule = this.networkModule;
        Provider provider = this.provider;
        switch (i) {
            case 0:
                // Throws through checkNotNullFromProvides if provideNetworkAdapter returns null.
                return (SessionSource) Preconditions.checkNotNullFromProvides(networkModule.provideNetworkAdapter((SessionStorage) provider.get()));
            default:
                return (de.symetix.mappecc.client.android.common.network.moe.MoeConfig) Preconditions.checkNotNullFromProvides(networkModule.provideMoeConfig((Context) provider.get()));
        }
    }
}

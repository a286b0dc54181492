/*
 * A Dagger Factory over a MoeModule instance: id 0 builds a SessionSource from a SessionStorage,
 * and any other id builds a MoeConfig from a Context.
 */
package app.di3;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import session.SessionStorage;
import sessionapi.SessionSource;

public final class MoeNetworkFactory implements Factory {
    public final int id;
    public final MoeModule moeModule;
    /**
     * One provider serves both branches, so its type must match the id: SessionStorage for 0,
     * Context otherwise.
     */
    public final Provider provider;

    public MoeNetworkFactory(MoeModule moeModule, Provider provider, int i) {
        this.id = i;
        this.moeModule = moeModule;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        int i = this.id;
        MoeModule moeModule = this.moeModule;
        Provider provider = this.provider;
        switch (i) {
            case 0:
                // checkNotNullFromProvides throws if the module method returns null.
                return (SessionSource) Preconditions.checkNotNullFromProvides(moeModule.provideApiClient((SessionStorage) provider.get()));
            default:
                return (de.symetix.mappecc.client.android.common.network.moe.MoeConfig) Preconditions.checkNotNullFromProvides(moeModule.provideMoeHelper((Context) provider.get()));
        }
    }
}

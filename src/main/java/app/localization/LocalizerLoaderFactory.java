/*
 * Dagger factory without caching: every get() asks all three providers again and builds a fresh
 * LocalizerLoader from their results.
 */
package app.localization;

import android.app.Application;

import javax.inject.Provider;

import app.loginprefs.UserTypeStore;
import dagger.internal.Factory;
import de.symetix.mappecc.client.android.common.network.moe.MoeClient;

/**
 * Builds a new LocalizerLoader on every get(), from the user type store, the MoE client and the
 * application.
 */
public final class LocalizerLoaderFactory implements Factory<LocalizerLoader> {
    /**
     * Go by the casts in get(), not the names: these must yield, in order, a UserTypeStore, a
     * MoeClient and an Application, or the first get() throws a ClassCastException.
     */
    public final Provider settingsStoreProvider;
    public final Provider resourceLoaderProvider;
    public final Provider applicationProvider;

    public LocalizerLoaderFactory(Provider settingsStoreProvider, Provider resourceLoaderProvider, Provider applicationProvider) {
        this.settingsStoreProvider = settingsStoreProvider;
        this.resourceLoaderProvider = resourceLoaderProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public LocalizerLoader get() {
        return new LocalizerLoader((UserTypeStore) settingsStoreProvider.get(), (MoeClient) resourceLoaderProvider.get(),
                (Application) applicationProvider.get());
    }
}

/*
 * get() switches on the fixed id and passes both providers' values to the matching StorageModule
 * method, checking the result for null.
 */
package app.injection;

import android.content.Context;

import javax.inject.Provider;

import app.common.AccountPreferences;
import app.security.AesCrypto;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the storage binding the id selects: 0 the AES crypto, 1 the CryptoProvider built on it.
 */
public final class StorageModuleFactory implements Factory<Object> {
    public final StorageModule module;
    /**
     * Its type depends on the id: a Context for id 0 and the AesCrypto for id 1. The second
     * provider yields AccountPreferences in both cases.
     */
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final int id;

    public StorageModuleFactory(StorageModule module, Provider firstProvider, Provider secondProvider, int id) {
        this.module = module;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.id = id;
    }

    @Override
    public Object get() {
        switch (this.id) {
            case 0:
                return Preconditions.checkNotNullFromProvides(module.provideAesCrypto((Context) firstProvider.get(), (AccountPreferences) secondProvider.get()));
            case 1:
                return Preconditions.checkNotNullFromProvides(module.provideCryptoProvider((AesCrypto) firstProvider.get(), (AccountPreferences) secondProvider.get()));
            default:
                // Ids other than 0 and 1 have no binding.
                throw new AssertionError(this.id);
        }
    }
}

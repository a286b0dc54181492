/*
 * Dagger factory that reads StorageFactory.secondaryStorage anew on every get, so a later
 * reassignment of that static field reaches each new request. A null value makes get throw
 * NullPointerException.
 */
package app.storage;

import app.environment.SecondaryStorage;
import app.storagefactory.StorageFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the backend environment the app talks to (StorageFactory's secondary storage).
 */
public final class SecondaryStorageHolder {
    public static final Factory<SecondaryStorage> INSTANCE = new Factory<SecondaryStorage>() {
        @Override
        public SecondaryStorage get() {
            return Preconditions.checkNotNullFromProvides(StorageFactory.secondaryStorage);
        }
    };

    private SecondaryStorageHolder() {
    }
}

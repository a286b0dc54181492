/*
 * Mutable static environment choices that other code reads directly, SecondaryStorageHolder among
 * them. The initial values are the production entries, and any reassignment is seen by all later
 * readers.
 */
package app.storagefactory;

import app.environment.Box7Environment;
import app.environment.PrimaryStorage;
import app.environment.SecondaryStorage;

/**
 * The selected backend environments. The app pins production (see SplashPresenter).
 */
public final class StorageFactory {
    public static PrimaryStorage primaryStorage = PrimaryStorage.PIRANHA_PROD;
    public static SecondaryStorage secondaryStorage = SecondaryStorage.RAITT_PROD;
    public static Box7Environment environment = Box7Environment.BOX7_PROD;

    private StorageFactory() {
    }
}

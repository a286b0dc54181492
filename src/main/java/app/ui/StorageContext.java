package app.ui;

import app.locator.ClassLocator;
import app.storage.KeyValueStorage;

import xm.o_2;

/**
 * Bundles a class locator with key-value storage. Neither argument is optional.
 */
public final class StorageContext {
    public final ClassLocator classLocator;
    public final KeyValueStorage keyValueStorage;

    public StorageContext(ClassLocator classLocator, KeyValueStorage keyValueStorage) {
        o_2.f(classLocator, "classLocator");
        o_2.f(keyValueStorage, "keyValueStorage");

        this.classLocator = classLocator;
        this.keyValueStorage = keyValueStorage;
    }
}

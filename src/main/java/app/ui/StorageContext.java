/*
 * Pairs a class locator with key-value storage, both required non-null.
 */
package app.ui;

import app.locator.ClassLocator;
import app.storage.KeyValueStorage;

import kotlin.jvm.internal.Intrinsics;
public final class StorageContext {
    public final ClassLocator classLocator;
    public final KeyValueStorage keyValueStorage;

    /**
     * Both arguments are stored as given, with no copying.
     */
    public StorageContext(ClassLocator classLocator, KeyValueStorage keyValueStorage) {
        Intrinsics.checkNotNullParameter(classLocator, "classLocator");
        Intrinsics.checkNotNullParameter(keyValueStorage, "keyValueStorage");

        this.classLocator = classLocator;
        this.keyValueStorage = keyValueStorage;
    }
}

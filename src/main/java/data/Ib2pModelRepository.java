package data;

import storage.Ib2pModelStorage;

/**
 * Access to the models kept on the device, backed by Ib2pModelStorage.
 */
public final class Ib2pModelRepository {
    public final Ib2pModelStorage storage;

    public Ib2pModelRepository(Ib2pModelStorage storage) {
        this.storage = storage;
    }

    /** Drops every stored model. */
    public final void clear() {
        storage.clear();
    }
}

package app.storage;

import de.symetix.mappecc.client.common.domain.models.LocalCommunityConnectionModel;

/**
 * Keeps community connections on the device. storage.CommunityConnectionStorageManager is one.
 */
public interface ConnectionStorageManager {
    /** Stores the connection (phone number, contact name, message) under its relationship id. */
    void save(LocalCommunityConnectionModel connection);
}

package storage;

import app.storage.ConnectionStorageManager;

/**
 * Keeps, on the device, the phone number, contact name and message of each community connection
 * request the user sent, by relationship id.
 */
public interface CommunityConnectionStorageManager extends ConnectionStorageManager {
    void saveConnection(String relationshipId, String phonenumber, String message);

    /** The contact name saved with the request of this relationship id, or null. */
    String getName(String relationshipId);
}

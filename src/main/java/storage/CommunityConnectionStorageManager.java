package storage;

import de.symetix.mappecc.client.common.domain.models.LocalCommunityConnectionModel;

/**
 * Keeps, on the device, the phone number and message of each community connection request the
 * user sent, by relationship id.
 */
public interface CommunityConnectionStorageManager {
    void saveConnection(String relationshipId, String phonenumber, String message);

    /** The saved connection, or null. */
    LocalCommunityConnectionModel getConnection(String relationshipId);
}

package community;

import android.content.Context;
import android.content.SharedPreferences;

import de.symetix.mappecc.client.common.domain.models.LocalCommunityConnectionModel;

import storage.CommunityConnectionStorageManager;

/**
 * Stores the connection requests in the app's private preferences "community_connections": the
 * phone number under "&lt;id&gt;.phonenumber", the contact name under "&lt;id&gt;.name", the message
 * under "&lt;id&gt;.message".
 */
public final class CommunityConnectionStorageManagerImpl implements CommunityConnectionStorageManager {
    private final SharedPreferences preferences;

    public CommunityConnectionStorageManagerImpl(Context context) {
        this.preferences = context.getSharedPreferences("community_connections", Context.MODE_PRIVATE);
    }

    @Override
    public void saveConnection(String relationshipId, String phonenumber, String message) {
        preferences.edit()
                .putString(relationshipId + ".phonenumber", phonenumber)
                .putString(relationshipId + ".message", message)
                .apply();
    }

    @Override
    public void save(LocalCommunityConnectionModel connection) {
        String id = connection.getRelationshipId();
        preferences.edit()
                .putString(id + ".phonenumber", connection.getPhonenumber())
                .putString(id + ".name", connection.getName())
                .putString(id + ".message", connection.getMessage())
                .apply();
    }

    @Override
    public String getName(String relationshipId) {
        return preferences.getString(relationshipId + ".name", null);
    }

    /**
     * Brings the stored requests up to date after the user left the community: none of them
     * belongs to a connection any more, so all are removed.
     */
    public void update() {
        preferences.edit().clear().apply();
    }
}

package community;

import android.content.Context;
import android.content.SharedPreferences;

import de.symetix.mappecc.client.common.domain.models.LocalCommunityConnectionModel;

import storage.CommunityConnectionStorageManager;

/**
 * Stores the connection requests in the app's private preferences "community_connections": the
 * phone number under "&lt;id&gt;.phonenumber", the message under "&lt;id&gt;.message".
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
    public LocalCommunityConnectionModel getConnection(String relationshipId) {
        String phonenumber = preferences.getString(relationshipId + ".phonenumber", null);
        if (phonenumber == null) {
            return null;
        }
        return new LocalCommunityConnectionModel(relationshipId, phonenumber, null,
                preferences.getString(relationshipId + ".message", null));
    }
}

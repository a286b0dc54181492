package session;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the session (token, time and attempt count) in the app's private preferences "session".
 */
public final class SessionStorage {
    private final SharedPreferences preferences;

    public SessionStorage(Context context) {
        this.preferences = context.getSharedPreferences("session", Context.MODE_PRIVATE);
    }

    public SessionEntry load() {
        String token = preferences.getString("token", null);
        if (token == null) {
            return null;
        }
        return new SessionEntry(preferences.getInt("attempts", 0), token, preferences.getLong("timestamp", 0L));
    }

    public void save(SessionEntry entry) {
        if (entry == null) {
            preferences.edit().clear().apply();
            return;
        }
        preferences.edit()
                .putString("token", entry.token)
                .putLong("timestamp", entry.timestamp)
                .putInt("attempts", entry.attempts)
                .apply();
    }
}

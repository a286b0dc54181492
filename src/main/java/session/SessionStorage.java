package session;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The session's storage on the device: the app's private preferences "session".
 */
public final class SessionStorage {
    public final SharedPreferences preferences;

    public SessionStorage(Context context) {
        this.preferences = context.getSharedPreferences("session", Context.MODE_PRIVATE);
    }
}

package storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's models kept on the device between starts (private preferences "ib2p_models").
 */
public final class Ib2pModelStorage {
    private final SharedPreferences preferences;

    public Ib2pModelStorage(Context context) {
        this.preferences = context.getSharedPreferences("ib2p_models", Context.MODE_PRIVATE);
    }

    /** Drops every stored model (on logout). */
    public void clear() {
        preferences.edit().clear().apply();
    }
}

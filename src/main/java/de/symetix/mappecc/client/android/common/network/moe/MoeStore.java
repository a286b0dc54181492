package de.symetix.mappecc.client.android.common.network.moe;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * The downloaded localization store: texts and properties by key, kept in the app's preferences so
 * that they outlive a restart. A key that is not in the store is served from the app's own string
 * resources by MoeLocalizer.
 */
public final class MoeStore {

    private static final String PREFERENCES_NAME = "moe_store";
    private static MoeStore instance;

    private final SharedPreferences preferences;

    public MoeStore(Context context) {
        this.preferences = context.getApplicationContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized MoeStore get(Context context) {
        if (instance == null) {
            instance = new MoeStore(context);
        }
        return instance;
    }

    /** The stored value of the key, or null when the store has none. */
    public String getValue(String key) {
        if (key == null) {
            return null;
        }
        return preferences.getString(key, null);
    }

    public boolean contains(String key) {
        return key != null && preferences.contains(key);
    }

    /** Replaces the whole store with the given key/value pairs. */
    public void replaceAll(Map<String, String> values) {
        SharedPreferences.Editor editor = preferences.edit().clear();
        for (Map.Entry<String, String> entry : values.entrySet()) {
            if (entry.getKey() != null && entry.getValue() != null) {
                editor.putString(entry.getKey(), entry.getValue());
            }
        }
        editor.apply();
    }

    public boolean isEmpty() {
        return preferences.getAll().isEmpty();
    }

    public void clear() {
        preferences.edit().clear().apply();
    }
}

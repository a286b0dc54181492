/*
 * Stores small values as strings in a private SharedPreferences file, encrypting each on write
 * with the AES crypto object and prefixing it with "CRYPT:". Reads look at an in-memory cache of
 * plaintext values first. On a cache miss the stored text is decrypted, or returned without its
 * prefix when it starts with "PLAIN:", and anything else gives the default. The typed getters and
 * setters only convert to and from these strings, so every type shares one storage format.
 */
package app.loginprefs;

import timber.log.Timber;

import android.content.Context;
import android.content.SharedPreferences;

import app.security.AesCrypto;
import app.security.CryptoProvider;

import crypto.DecryptException;
import crypto.EncryptException;

import java.util.HashMap;

public final class EncryptedPreferences {

    public final SharedPreferences preferences;
    public final CryptoProvider crypto;
    /**
     * Plaintext values by key; filled only by writes, never by reads, and cleared for a key when a
     * write removes it.
     */
    public final HashMap<String, Object> cache = new HashMap<String, Object>();

    public EncryptedPreferences(final Context context, final CryptoProvider crypto) {
        this.crypto = crypto;
        this.preferences = context.getSharedPreferences("IO", Context.MODE_PRIVATE);
    }

    public final void putInt(final int value, final String key) {
        // Stored as decimal text, so 3 becomes "3" before encryption.
        putString2(key, String.valueOf(value));
    }

    public final void putBoolean(final String key, final boolean value) {
        putString2(key, String.valueOf(value));
    }

    /**
     * Encrypt (string), store and save it to the preferences.
     * A null value or a failed encryption removes the key.
     */
    public final void putString2(final String key, final String value) {

        String result;

        // A null value skips encryption and removes the key.
        if (value != null) {
            try {
                // Example: the value "true" is stored as "CRYPT:" followed by the encrypt result
                // of "true".
                result = "CRYPT:" + ((AesCrypto) crypto).encrypt(value);
            } catch (EncryptException ex) {
                Timber.w(ex);
                result = null;
            }
        } else
            result = null;

        // commit writes synchronously, so the file is updated when the method returns; the cache
        // and the file are changed together in both branches.
        if (result != null) {
            cache.put(key, value);
            preferences.edit().putString(key, result).commit();
        } else {
            cache.remove(key);
            preferences.edit().remove(key).commit();
        }
    }

    public final void putString(final String key, final String value) {
        putString2(key, value);
    }

    public final String getString(final String key, final String defaultValue) {
        // A cached key wins, even if the file was changed through another SharedPreferences
        // handle.
        if (cache.containsKey(key)) return (String) cache.get(key);

        // platform invocation
        final String possiblyEncryptedValue = preferences.getString(key, defaultValue);

        // A stored value equal to the default counts as absent; since stored values carry a
        // prefix, this usually means the key is missing.
        if (possiblyEncryptedValue == null || possiblyEncryptedValue.equals(defaultValue))
            return defaultValue;

        if (possiblyEncryptedValue.startsWith("CRYPT:")) {
            try {
                // replaceFirst removes the first "CRYPT:", which the startsWith check places at
                // the start.
                return ((AesCrypto) crypto).decrypt(possiblyEncryptedValue.replaceFirst("CRYPT:", ""));
            } catch (DecryptException ex) {
                // After a failed decryption the method falls through to return the default.
                Timber.w(ex);
            }
        } else if (possiblyEncryptedValue.startsWith("PLAIN:")) {
            return possiblyEncryptedValue.replaceFirst("PLAIN:", "");
        }

        // Values without either prefix are ignored.
        return defaultValue;
    }

    public final int getInt(final int defValue, final String key) {
        // Returns defValue when the value is missing, cannot be decrypted or is not an integer.
        // Example: "12" gives 12, and "12a" is logged and gives defValue.
        final String possiblyEncryptedValue = getString(key, null);
        if (possiblyEncryptedValue == null)
            return defValue;

        try {
            return Integer.parseInt(possiblyEncryptedValue);
        } catch (NumberFormatException e) {
            Timber.w(e, "Something went wrong when parsing the following string " + possiblyEncryptedValue + " to integer", new Object[0]);
        }
        return defValue;
    }

    public final boolean getBoolean(final String key, final boolean defaultBool) {
        final String possiblyEncryptedValue = getString(key, null);
        if (possiblyEncryptedValue == null)
            return defaultBool;

        // Case-insensitive, so "TRUE" and "False" both parse; any other text returns the default.
        if (possiblyEncryptedValue.equalsIgnoreCase("true"))
            return true;

        if (possiblyEncryptedValue.equalsIgnoreCase("false"))
            return false;

        Timber.w("Something went wrong when parsing the following string " + possiblyEncryptedValue + " to boolean", new Object[0]);
        return defaultBool;
    }

    public final long getLong(final String key) {
        final String possiblyEncryptedValue = getString(key, null);
        // This getter takes no default: a missing or unparsable value gives 0.
        if (possiblyEncryptedValue == null)
            return 0l;

        try {
            return Long.parseLong(possiblyEncryptedValue);
        } catch (NumberFormatException e) {
            Timber.w(e, "Something went wrong when parsing the following string " + possiblyEncryptedValue + " to long", new Object[0]);
        }
        return 0l;
    }
}

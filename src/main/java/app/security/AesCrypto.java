/*
 * Encrypts and decrypts preference strings with AES-GCM under a single key loaded on first use.
 * Both encrypt and decrypt fetch the key through key(), which first tries the Android key store,
 * reusing or generating an entry under KEY_ALIAS. Failing that, it reads or creates a 256-bit key
 * kept in Base64 in the private "app_crypto" preferences under the same name. The key found is
 * cached in the field, so later calls skip both lookups.
 */
package app.security;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import crypto.DecryptException;
import crypto.EncryptException;

import java.nio.charset.StandardCharsets;
import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-GCM encryption of preference values. The key lives in the Android key store; where the
 * device has none, a key is generated once and kept in the app's private preferences. The
 * encrypted text is Base64 of the 12-byte IV followed by the cipher text.
 */
public final class AesCrypto implements CryptoProvider {
    private static final String KEY_ALIAS = "app_preferences_key";
    private static final String TRANSFORMATION = "AES/GCM/NoPadding";
    /**
     * decrypt takes exactly this many leading bytes as the IV, so the value must match the IV
     * length the cipher produces in encrypt.
     */
    private static final int IV_LENGTH = 12;
    /**
     * doFinal appends a 16-byte tag. A 5-byte plaintext therefore gives 21 bytes, 33 with the IV,
     * and 44 Base64 characters.
     */
    private static final int TAG_BITS = 128;

    private final Context context;
    private SecretKey key;

    public AesCrypto(Context context) {
        this.context = context;
    }

    public String encrypt(String plain) throws EncryptException {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // No IV is passed, so the cipher creates a fresh one for each call, and getIV reads it
            // back.
            cipher.init(Cipher.ENCRYPT_MODE, key());
            byte[] iv = cipher.getIV();
            byte[] encrypted = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[iv.length + encrypted.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(encrypted, 0, out, iv.length, encrypted.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            // Any failure, key loading included, reaches callers only as EncryptException.
            throw new EncryptException(e);
        }
    }

    public String decrypt(String encoded) throws DecryptException {
        try {
            byte[] in = Base64.decode(encoded, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // Bytes 0 to 11 of the decoded input are the IV and the rest is cipher text plus tag.
            // A changed value or a different key fails the tag check and ends as DecryptException.
            cipher.init(Cipher.DECRYPT_MODE, key(), new GCMParameterSpec(TAG_BITS, in, 0, IV_LENGTH));
            byte[] plain = cipher.doFinal(in, IV_LENGTH, in.length - IV_LENGTH);
            return new String(plain, StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new DecryptException(e);
        }
    }

    /**
     * Synchronized so that concurrent first calls load or create only one key.
     */
    private synchronized SecretKey key() throws Exception {
        if (key == null) {
            key = loadKeyStoreKey();
            if (key == null) {
                key = loadPreferencesKey();
            }
        }
        return key;
    }

    private static SecretKey loadKeyStoreKey() {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            // The Android key store must be loaded with null before it can be queried.
            keyStore.load(null);
            if (keyStore.containsAlias(KEY_ALIAS)) {
                return ((KeyStore.SecretKeyEntry) keyStore.getEntry(KEY_ALIAS, null)).getSecretKey();
            }
            KeyGenerator generator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
            generator.init(new android.security.keystore.KeyGenParameterSpec.Builder(KEY_ALIAS,
                    android.security.keystore.KeyProperties.PURPOSE_ENCRYPT | android.security.keystore.KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(android.security.keystore.KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(android.security.keystore.KeyProperties.ENCRYPTION_PADDING_NONE)
                    .build());
            return generator.generateKey();
        } catch (Exception e) {
            // Any key store failure returns null, which makes key() fall back to the preferences
            // key.
            return null;
        }
    }

    private SecretKey loadPreferencesKey() throws Exception {
        SharedPreferences prefs = context.getSharedPreferences("app_crypto", Context.MODE_PRIVATE);
        String stored = prefs.getString(KEY_ALIAS, null);
        if (stored != null) {
            return new SecretKeySpec(Base64.decode(stored, Base64.NO_WRAP), "AES");
        }
        KeyGenerator generator = KeyGenerator.getInstance("AES");
        generator.init(256);
        SecretKey generated = generator.generateKey();
        // apply writes in the background. The new key is returned at once and is then reused
        // through the cached field.
        prefs.edit().putString(KEY_ALIAS, Base64.encodeToString(generated.getEncoded(), Base64.NO_WRAP)).apply();
        return generated;
    }
}

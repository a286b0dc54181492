package biometric;

import android.app.Activity;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.nio.charset.StandardCharsets;
import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

import de.symetix.mappecc.client.android.ayyildiz.R;
import localization.Localizer;
import timber.log.Timber;

/**
 * Shows the biometric prompt of the higher login. A successful prompt unlocks a key of the Android
 * key store that only a biometric authentication may use; the secret is encrypted with it, the IV
 * of the new encryption goes to onIvReceived and the encrypted secret (Base64) to
 * onBiometricSuccess. Prompt errors reach onBiometricError with BiometricPrompt's error code
 * (7 and 9: too many attempts).
 */
public final class HigherLoginAuthenticator {
    private static final String KEY_STORE = "AndroidKeyStore";
    private static final String KEY_ALIAS = "higher_login_biometric_key";
    private static final String TRANSFORMATION = "AES/GCM/NoPadding";

    public final Activity activity;
    public final Localizer localizer;

    public HigherLoginAuthenticator(Activity activity, Localizer localizer) {
        this.activity = activity;
        this.localizer = localizer;
    }

    public final void authenticate(final String secret, final BiometricResultListener listener) {
        final Cipher cipher;
        try {
            cipher = Cipher.getInstance(TRANSFORMATION);
            try {
                cipher.init(Cipher.ENCRYPT_MODE, key());
            } catch (KeyPermanentlyInvalidatedException e) {
                // A biometric was enrolled or removed: the key is dropped and this prompt fails (callers
                // fall back to the password); the next prompt makes a new key.
                deleteKey();
                throw e;
            }
        } catch (Exception e) {
            Timber.e(e);
            listener.onBiometricError(BiometricPrompt.ERROR_HW_UNAVAILABLE);
            return;
        }
        BiometricPrompt prompt = new BiometricPrompt((FragmentActivity) activity, ContextCompat.getMainExecutor(activity),
                new BiometricPrompt.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationError(int errorCode, CharSequence errString) {
                        listener.onBiometricError(errorCode);
                    }

                    @Override
                    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                        try {
                            Cipher unlocked = result.getCryptoObject() != null ? result.getCryptoObject().getCipher() : cipher;
                            byte[] encrypted = unlocked.doFinal(secret.getBytes(StandardCharsets.UTF_8));
                            listener.onIvReceived(unlocked.getIV());
                            listener.onBiometricSuccess(Base64.encodeToString(encrypted, Base64.NO_WRAP));
                        } catch (Exception e) {
                            Timber.e(e);
                            listener.onBiometricError(BiometricPrompt.ERROR_VENDOR);
                        }
                    }
                });
        BiometricPrompt.PromptInfo info = new BiometricPrompt.PromptInfo.Builder()
                .setTitle(localizer.getString(R.string.screen_higher_login_header))
                .setNegativeButtonText(localizer.getString(R.string.popup_generic_cancel))
                .build();
        prompt.authenticate(info, new BiometricPrompt.CryptoObject(cipher));
    }

    /** Removes the key of the higher login, so that key() makes a new one. */
    private static void deleteKey() throws Exception {
        KeyStore keyStore = KeyStore.getInstance(KEY_STORE);
        keyStore.load(null);
        keyStore.deleteEntry(KEY_ALIAS);
    }

    /** The key of the higher login, made on first use; it can only be used after a biometric prompt. */
    private static SecretKey key() throws Exception {
        KeyStore keyStore = KeyStore.getInstance(KEY_STORE);
        keyStore.load(null);
        if (keyStore.containsAlias(KEY_ALIAS)) {
            return (SecretKey) keyStore.getKey(KEY_ALIAS, null);
        }
        KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEY_STORE);
        generator.init(new KeyGenParameterSpec.Builder(KEY_ALIAS, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .setUserAuthenticationRequired(true)
                .build());
        return generator.generateKey();
    }
}

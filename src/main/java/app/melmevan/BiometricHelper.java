package app.melmevan;

import android.content.Context;

import androidx.biometric.BiometricManager;

import java.lang.reflect.Method;

/**
 * Tells whether the device can sign the user in with a strong biometric (hardware present and a
 * biometric enrolled).
 */
public final class BiometricHelper {

    public static boolean isBiometricAvailable() {
        Context context = currentApplication();
        if (context == null) {
            return false;
        }
        return BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)
                == BiometricManager.BIOMETRIC_SUCCESS;
    }

    public static boolean isAvailable() {
        return isBiometricAvailable();
    }

    private static Context currentApplication() {
        try {
            Method method = Class.forName("android.app.ActivityThread").getMethod("currentApplication");
            return (Context) method.invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}

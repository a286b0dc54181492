package app.melmevan;

/**
 * The app-wide lock state of the biometric login: when the app was last locked (epoch
 * milliseconds) and whether a biometric prompt is pending.
 */
public final class LockObject {
    public long lastLockTime;
    public boolean biometricFlag;
}

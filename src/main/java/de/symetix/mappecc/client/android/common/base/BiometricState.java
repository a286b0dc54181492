package de.symetix.mappecc.client.android.common.base;

/**
 * The biometric prompt's state for the running app (B2PApplication.biometricState): when it was last
 * triggered, and whether it has been triggered.
 */
public final class BiometricState {
    public long lastTriggeredTime;
    public boolean triggered;
}

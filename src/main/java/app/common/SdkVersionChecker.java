package app.common;

import android.os.Build;

/**
 * Helper class to check SDK version.
 */
public final class SdkVersionChecker {

    private SdkVersionChecker() {
    }

    public static final int NONE;

    static {
        NONE = 0;
        new SdkVersionChecker();
    }

    /**
     * Compare SDK version of the device with the specified version.
     * @param version the SDK version
     * @return true if the SDK version of the device is greater than or equal to the specified version.
     */
    public static final boolean isSdkAtLeast(int version) {
        // On API 30, for example, isSdkAtLeast(24) and isSdkAtLeast(30) are true and
        // isSdkAtLeast(31) is false.
        return Build.VERSION.SDK_INT >= version;
    }
}

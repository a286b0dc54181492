package app.device;

import android.content.Context;

/**
 * The device information, read from the application context (DeviceInfoModule).
 */
public final class DeviceInfo {
    public final Context context;

    public DeviceInfo(Context context) {
        this.context = context;
    }
}

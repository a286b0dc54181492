package app.injection;

import android.content.Context;

import app.device.DeviceInfo;
import dagger.Provides;

/**
 * Provides the device information, read from the application context.
 */
public final class DeviceInfoModule {
    private DeviceInfoModule() {
    }

    @Provides
    public static DeviceInfo provideDeviceInfo(Context context) {
        return new DeviceInfo(context);
    }
}

/*
 * Fetches the SensorManager system service from the given context when constructed.
 */
package sensor;

import android.content.Context;
import android.hardware.SensorManager;

public final class SensorProvider {

    public SensorProvider(Context context) {
        SensorManager systemService = (SensorManager) context.getSystemService("sensor");
    }
}

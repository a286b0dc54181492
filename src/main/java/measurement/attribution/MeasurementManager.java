/*
 * An abstract API for checking status and registering triggers, plus a shared factory created with
 * argument 0.
 */
package measurement.attribution;

import android.net.Uri;

public abstract class MeasurementManager {

    public static final MeasurementManagerFactory DEFAULT = new MeasurementManagerFactory(0);

    public abstract pending.PendingResult getStatus();

    public abstract pending.PendingResult registerTrigger(Uri trigger);
}

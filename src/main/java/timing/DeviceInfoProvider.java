package timing;

import de.symetix.mappecc.client.android.common.restclient.models.PerformanceTimingModel;
import de.symetix.mappecc.client.android.common.restclient.models.ResourceTimingModel;
import de.symetix.mappecc.client.android.common.restclient.models.UserTimingModel;

import java.util.List;

/**
 * The one shared performance timing of the app and the state of the interaction being measured
 * (its transaction id and the network it runs on). Changes to the timing lists are made while
 * holding LOCK.
 */
public final class DeviceInfoProvider {

    public static final Object LOCK = new Object();

    private static final DeviceInfoProvider INSTANCE = new DeviceInfoProvider();

    public PerformanceTimingModel performanceTiming = new PerformanceTimingModel();
    public String transactionId;
    public UserTimingModel.ConnectionTypeEnum connectionType;
    public String extra = "";
    /** The message of the last failed request of the interaction, or null. */
    public String errorMessage;

    private DeviceInfoProvider() {
    }

    public static DeviceInfoProvider getInstance() {
        return INSTANCE;
    }

    /** The same as getInstance. */
    public static DeviceInfoProvider current() {
        return INSTANCE;
    }

    public List<ResourceTimingModel> getResourceTimings() {
        return performanceTiming.getResourceTimings();
    }

    public UserTimingModel.ConnectionTypeEnum getConnectionType() {
        return connectionType;
    }
}

/*
 * Times one user interaction at a time and sends it as part of a shared performance model. The
 * constructor fills the client and OS fields of the PerformanceTimingModel held by
 * DeviceInfoProvider. startUserInteraction clears that model's resource and user timing lists,
 * works out the connection type and creates currentTiming. finishWithLastStatus or
 * finishWithStatus then sets a status, and finishTiming appends the timing to the shared model,
 * posts the whole model through the injected API and clears currentTiming. Changes to the shared
 * lists are made while holding DeviceInfoProvider.LOCK.
 */
package de.symetix.mappecc.client.android.common.network.box7.performance;

import app.common.NetworkStatus;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import de.symetix.mappecc.client.android.common.base.B2PApplication;
import de.symetix.mappecc.client.android.common.restclient.apis.PerformanceTimingsApi;
import de.symetix.mappecc.client.android.common.restclient.models.PerformanceTimingModel;
import de.symetix.mappecc.client.android.common.restclient.models.ResourceTimingModel;
import de.symetix.mappecc.client.android.common.restclient.models.UserTimingModel;

import callback.PerformanceTimingCallback;

import javax.inject.Provider;

import io.Logger;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.UUID;

import javax.inject.Inject;

import config.Box7ClientConfig;

import timing.DeviceInfoProvider;

import org.joda.time.DateTime;

import event.PerformanceEvent;

import text.TextUtils2;

public class BasePerformanceTracker implements PerformanceTimingManager2 {

    /**
     * Holds the interaction in progress. It is null before the first start and after each finish,
     * and the finish methods use that null to skip work.
     */
    public UserTimingModel currentTiming;

    @Inject
    protected Provider<PerformanceTimingsApi> apiProvider;

    public final NetworkStatus networkUtils;

    public BasePerformanceTracker(NetworkStatus networkUtils) {
        this.networkUtils = networkUtils;
        // Field injection fills apiProvider here, and finishTiming needs it before it can post.
        B2PApplication.injector.inject(this);

        Box7ClientConfig config = Box7ClientConfig.getInstance();

        // brackets removed, separators turned into pipes
        String userAgent = config.userAgent.replace("(", "").replace(")","")
                                                   .replace(";", "|");

        String systemInfo = TextUtils2.normalize(userAgent.trim());

        // This is the same model object that finishTiming later extends and posts, so these client
        // and OS fields go with every request.
        PerformanceTimingModel timing = DeviceInfoProvider.getInstance().performanceTiming;
        timing.setClient(config.client);
        timing.setClientVersion("7.3.22.1");
        timing.setOsType(PerformanceTimingModel.OsTypeEnum.ANDROID);
        timing.setOsVersion(systemInfo);
        DeviceInfoProvider.getInstance().performanceTiming = timing;

    }

    /**
     * This method expects a started interaction, because it calls setFinishedAt on currentTiming
     * without a null check.
     */
    public final void finishTiming() {

        currentTiming.setFinishedAt(DateTime.now());

        // Appending under the lock keeps this write from running at the same time as the list
        // clearing in startUserInteraction.
        synchronized (DeviceInfoProvider.LOCK) {
            DeviceInfoProvider timingsHolder = DeviceInfoProvider.getInstance();
            UserTimingModel timing = currentTiming;
            timingsHolder.performanceTiming.addUserTimingsItem(timing);
        }

        // The whole shared model is posted, so the request holds every user timing added since the
        // last start, not only this one.
        apiProvider.get().createPerformanceTimingsUsingPOST("2", "ayyildiz",
                DeviceInfoProvider.getInstance().performanceTiming, "b2p-apps")
                .enqueue(new PerformanceTimingCallback());

        // Clearing the field makes any later finish call return early until a new interaction
        // starts.
        currentTiming = null;
    }

    @Override
    public final void finishWithLastStatus() {
        if (currentTiming == null || DeviceInfoProvider.getInstance() == null) {
            return;
        }

        // The status comes from the last resource timing on the holder. Example: with recorded
        // statuses [200, 404], lastStatus becomes 404 and is passed to finishWithStatus.
        List<ResourceTimingModel> currentResourceTimings = DeviceInfoProvider.getInstance().getResourceTimings();
        // 444 when no resource timing was recorded, 200 when the last one carries no status
        int lastStatus = 444;

        synchronized (DeviceInfoProvider.LOCK) {
            if (currentResourceTimings != null && currentResourceTimings.size() > 0) {
                Iterable<ResourceTimingModel> iterator = DeviceInfoProvider.getInstance().getResourceTimings();
                ResourceTimingModel lastTiming;
                // A List gives its last element by index; any other Iterable is walked to its end
                // instead.
                if (iterator instanceof List) {
                    List<ResourceTimingModel> timingList = (List<ResourceTimingModel>) iterator;
                    if (timingList.isEmpty()) {
                        throw new NoSuchElementException();
                    }
                    lastTiming = timingList.get(timingList.size() - 1);
                } else {
                    Iterator<ResourceTimingModel> it = iterator.iterator();
                    do {
                        lastTiming = it.next();
                    } while (it.hasNext());
                }
                // A last entry that is null or has a null status counts as 200.
                lastStatus = (lastTiming != null && lastTiming.getStatus() != null) ? lastTiming.getStatus().intValue() : 200;
            }
        }

        finishWithStatus(lastStatus);
    }

    /**
     * This returns early when no interaction is in progress. Otherwise it records the status, logs
     * it and hands off to finishTiming.
     */
    public final void finishWithStatus(int status) {
        if (currentTiming == null || DeviceInfoProvider.getInstance() == null) {
            return;
        }

        currentTiming.setStatus(status);
        Logger.INSTANCE.log("finish(" + status + "): " + currentTiming.toString(), new Object[0]);

        finishTiming();
    }

    @Override
    public final void startUserInteraction(PerformanceEvent event) {

        Logger.INSTANCE.log("startUserInteraction: " + event.toString(), new Object[0]);

        // The random UUID with its dashes removed is a 32-character hex string, used as the
        // transaction id on both the holder and the timing.
        String uuid = UUID.randomUUID().toString().replace("-", "");

        UserTimingModel.ConnectionTypeEnum networkType = null;

        // In airplane mode, or when there is no active network, networkType stays null.
        if (!NetworkStatus.isAirplaneModeOn()) {

            ConnectivityManager manager = ContextCompat.getSystemService(
                    networkUtils.context, ConnectivityManager.class);

            NetworkInfo gettedNetworkInfo = manager != null ? manager.getActiveNetworkInfo() : null;

            if (gettedNetworkInfo != null) {

                int networkType1 = gettedNetworkInfo.getType();
                int networkType2 = gettedNetworkInfo.getSubtype();

                // Wi-Fi maps to WLAN and mobile networks map by subtype. Subtypes not listed, and
                // other network types, leave the type null.
                if (networkType1 == ConnectivityManager.TYPE_WIFI) {
                    networkType = UserTimingModel.ConnectionTypeEnum.WLAN;
                } else if (networkType1 == ConnectivityManager.TYPE_MOBILE) {
                    switch (networkType2) {
                        case TelephonyManager.NETWORK_TYPE_HSDPA:
                            networkType = UserTimingModel.ConnectionTypeEnum.HSDPA;
                            break;
                        case TelephonyManager.NETWORK_TYPE_HSUPA:
                            networkType = UserTimingModel.ConnectionTypeEnum.HSUPDA;
                            break;
                        case TelephonyManager.NETWORK_TYPE_UMTS:
                            networkType = UserTimingModel.ConnectionTypeEnum.HRPD;
                            break;
                        case TelephonyManager.NETWORK_TYPE_EDGE:
                            networkType = UserTimingModel.ConnectionTypeEnum.EDGE;
                            break;
                        case TelephonyManager.NETWORK_TYPE_CDMA:
                            networkType = UserTimingModel.ConnectionTypeEnum.CDMA;
                            break;
                        case TelephonyManager.NETWORK_TYPE_LTE:
                            networkType = UserTimingModel.ConnectionTypeEnum.LTE;
                            break;
                        case TelephonyManager.NETWORK_TYPE_GPRS:
                            networkType = UserTimingModel.ConnectionTypeEnum.GPRS;
                            break;
                    }
                }
            }

        }

        // Clearing both shared lists means the next post carries only timings from this
        // interaction. The null checks run outside the lock; only the clear itself runs under it.
        if (DeviceInfoProvider.getInstance().performanceTiming.getResourceTimings() != null) {
            synchronized (DeviceInfoProvider.LOCK) {
                DeviceInfoProvider.getInstance().performanceTiming.getResourceTimings()
                        .clear();
            }
        }
        if (DeviceInfoProvider.getInstance().performanceTiming.getUserTimings() != null) {
            synchronized (DeviceInfoProvider.LOCK) {
                DeviceInfoProvider.getInstance().performanceTiming.getUserTimings()
                        .clear();
            }
        }

        DeviceInfoProvider.getInstance().transactionId = uuid;
        DeviceInfoProvider.getInstance().connectionType = networkType;
        DeviceInfoProvider.getInstance().extra = "";

        currentTiming = new UserTimingModel();

        currentTiming.setConnectionType(networkType);

        currentTiming.setStartedAt(DateTime.now());
        // event.type must be a PerformanceEventType, or the cast throws ClassCastException. The
        // timing name is its key, so APP_START gives "appStart".
        currentTiming.setName(((PerformanceEventType) event.type).getKey());
        // The raw cast requires event.properties to be a HashMap at runtime.
        currentTiming.setProperties((HashMap) event.properties);
        currentTiming.setTransactionId(uuid);
    }
}

/*
 * Adds consent-flow helpers to the base tracker. One marks every recorded resource timing with a
 * "consent process" stream property. The other replaces the current timing's transaction id and
 * adds Channel, Lifecycle and Purpose properties.
 */
package de.symetix.mappecc.client.android.common.network.box7.performance;

import app.common.NetworkStatus;

import de.symetix.mappecc.client.android.common.restclient.models.ResourceTimingModel;

import java.util.List;

import timing.DeviceInfoProvider;

public final class ConsentPerformanceTracker extends BasePerformanceTracker {
    public ConsentPerformanceTracker(NetworkStatus networkUtils) {
        super(networkUtils);
    }

    public final void tagConsentProcessStream() {
        synchronized (DeviceInfoProvider.LOCK) {
            List<ResourceTimingModel> prev = DeviceInfoProvider.getInstance().getResourceTimings();
            // With no recorded resource timings there is nothing to tag, so the method returns.
            if (prev == null || prev.isEmpty()) {
                return;
            }

            List<ResourceTimingModel> values = DeviceInfoProvider.getInstance().getResourceTimings();
            for (ResourceTimingModel value : values) {
                value.putPropertiesItem("stream", "consent process");
            }
        }
    }

    /**
     * This needs a started interaction whose event supplied a non-null properties map. Only the
     * timing's transaction id changes; the holder keeps the id generated at start.
     */
    public final void setTransactionDetails(String transactionId, String channel, String lifecycle, String purpose) {
        currentTiming.setTransactionId(transactionId);
        currentTiming.getProperties().put("Channel", channel);
        currentTiming.getProperties().put("Lifecycle", lifecycle);
        currentTiming.getProperties().put("Purpose", purpose);
    }
}

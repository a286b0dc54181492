/*
 * Provides two performance trackers. PerformanceModuleFactory calls the timing manager method for
 * its id 1, and the remote consents screen calls the consent tracker method directly; each call
 * returns a new tracker built from the NetworkStatus it is given.
 */
package app.injection;

import app.common.NetworkStatus;
import dagger.Provides;
import de.symetix.mappecc.client.android.common.network.box7.performance.BasePerformanceTracker;
import de.symetix.mappecc.client.android.common.network.box7.performance.ConsentPerformanceTracker;
import de.symetix.mappecc.client.android.common.network.box7.performance.PerformanceTimingManager2;
import de.symetix.mappecc.client.android.common.restclient.apis.PerformanceTimingsApi;

/**
 * The performance timing trackers that report user interactions to the backend's performance API.
 */
public final class PerformanceModule {
    @Provides
    public PerformanceTimingManager2 providePerformanceTimingManager(NetworkStatus networkStatus) {
        // Callers of the timing manager binding see only the PerformanceTimingManager2 type, and a
        // BasePerformanceTracker stands behind it.
        return new BasePerformanceTracker(networkStatus);
    }

    @Provides
    public ConsentPerformanceTracker provideConsentPerformanceTracker(PerformanceTimingsApi api, NetworkStatus networkStatus) {
        return new ConsentPerformanceTracker(networkStatus);
    }
}

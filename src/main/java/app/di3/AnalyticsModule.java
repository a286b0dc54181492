/*
 * Feeds the Dagger graph three recharge objects through static provider methods that just call
 * constructors, so each call yields a new instance. Dagger matches them by return type, and
 * RechargeRules and RechargeDataStore both depend only on a Localizer.
 */
package app.di3;

import dagger.Provides;

import error2.TrackingHelper;
import localization.Localizer;
import ai.RechargeDataStore;
import ai.RechargeRules;
import ai.RechargeSender;
import repository.TopupsRepository;

public final class AnalyticsModule {
    @Provides
    public static RechargeRules provideTracker(Localizer localizer) {
        return new RechargeRules(localizer);
    }

    @Provides
    public static RechargeSender provideEventLogger(TopupsRepository topupsRepository, TrackingHelper trackingHelper) {
        return new RechargeSender(topupsRepository, trackingHelper);
    }

    @Provides
    public static RechargeDataStore provideUsageTracker(Localizer localizer) {
        return new RechargeDataStore(localizer);
    }
}

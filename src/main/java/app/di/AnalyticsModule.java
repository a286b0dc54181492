/*
 * Wires the privacy settings screen behind AnalyticsActivity: the activity is bound to both view
 * types, and PrivacySettingsPresenter is built from them with tracking and localization helpers.
 */
package app.di;

import dagger.Binds;
import dagger.Provides;

import de.symetix.mappecc.client.android.common.base.BaseView2;
import de.symetix.mappecc.client.android.feature.help.analytics.activity.AnalyticsActivity;

import localization.Localizer;

import error2.TrackingHelper;

import privacy.optout.PrivacySettingsPresenter;
import privacy.optout.PrivacySettingsView;

public abstract class AnalyticsModule {

    @Provides
    public static PrivacySettingsPresenter provideAnalyticsPresenter(PrivacySettingsView privacySettingsView,
                                                                     TrackingHelper trackingHelper,
                                                                     BaseView2 baseView2,
                                                                     Localizer localizer) {
        return new PrivacySettingsPresenter(privacySettingsView, trackingHelper, baseView2, localizer);
    }

    @Binds
    public abstract PrivacySettingsView bindAnalyticsView(AnalyticsActivity analyticsActivity);

    @Binds
    public abstract BaseView2 bindBaseView(AnalyticsActivity analyticsActivity);

}

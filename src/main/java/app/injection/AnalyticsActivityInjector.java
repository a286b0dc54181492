package app.injection;

import app.di.AnalyticsModule;

import dagger.android.AndroidInjector;

import de.symetix.mappecc.client.android.feature.help.analytics.activity.AnalyticsActivity;

import error2.TrackingHelper;

import localization.Localizer;

/**
 * Injector of the data protection screen (AnalyticsActivity): the members every B2PActivity needs, then
 * its presenter from AnalyticsModule, which gets the screen as its view and as its dialog host.
 */
public final class AnalyticsActivityInjector implements AndroidInjector<Object> {
    public final AppComponent component;

    public AnalyticsActivityInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(Object instance) {
        AnalyticsActivity activity = (AnalyticsActivity) instance;
        LowerLoginInjector.injectMembers(component, activity);
        activity.setPresenter(AnalyticsModule.provideAnalyticsPresenter(activity,
                (TrackingHelper) component.trackingHelperProvider.get(), activity, (Localizer) component.localizerProvider.get()));
    }
}

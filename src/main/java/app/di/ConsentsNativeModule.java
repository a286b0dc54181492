/*
 * Binds ConsentsView to ConsentsNativeActivity and builds ConsentsPresenter from that view, a
 * localizer, a ServiceContainer and a tracking helper.
 */
package app.di;

import dagger.Binds;
import dagger.Provides;

import app.consents.ConsentsPresenter;
import app.consents.ConsentsView;
import localization.Localizer;
import de.symetix.mappecc.client.android.feature.customer.consents.nativeconsents.ConsentsNativeActivity;
import error2.TrackingHelper;
import od.ServiceContainer;

public abstract class ConsentsNativeModule {
    /**
     * Static, so Dagger can call it without an instance of this abstract module; the arguments
     * pass straight through in the order received.
     */
    @Provides
    public static ConsentsPresenter provideConsentsNativePresenter(ConsentsView consentsView, Localizer localized, ServiceContainer serviceContainer, TrackingHelper trackingHelper) {
        return new ConsentsPresenter(consentsView, localized, serviceContainer, trackingHelper);
    }

    @Binds
    public abstract ConsentsView bindConsentsNativeView(ConsentsNativeActivity consentsNativeActivity);
}

/*
 * Binds PublicInfoAreaView to PublicInfoAreaActivity and builds PublicInfoAreaPresenter from that
 * view, a localizer and a tracking helper.
 */
package app.di;

import dagger.Binds;
import dagger.Provides;

import localization.Localizer;
import de.symetix.mappecc.client.android.feature.trash.PublicInfoAreaActivity;
import de.symetix.mappecc.client.android.feature.trash.PublicInfoAreaPresenter;
import error2.TrackingHelper;
import cyvano.PublicInfoAreaView;

public abstract class PublicInfoAreaModule {
    /**
     * Static, so Dagger calls it without an instance of this abstract module; the arguments pass
     * through unchanged in their given order.
     */
    @Provides
    public static PublicInfoAreaPresenter providePublicInfoAreaPresenter(PublicInfoAreaView publicInfoAreaView, Localizer localized, TrackingHelper trackingHelper) {
        return new PublicInfoAreaPresenter(publicInfoAreaView, localized, trackingHelper);
    }

    @Binds
    public abstract PublicInfoAreaView bindPublicInfoAreaView(PublicInfoAreaActivity publicInfoAreaActivity);
}

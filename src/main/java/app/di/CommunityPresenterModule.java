/*
 * Builds the CommunityPresenter from the view, two repositories, timeout preferences, a
 * MoeUpdateManager, tracking and a localizer, after checking all seven for null. CommunityFactory
 * reaches this method through CommunityActivityModule's static instance.
 */
package app.di;

import dagger.Provides;

import app.community.screen.CommunityPresenter;
import app.community.screen.CommunityView;
import app.loginprefs.PreferenceHolder;
import localization.Localizer;
import de.symetix.mappecc.client.android.common.network.moe.MoeUpdateManager;
import error2.TrackingHelper;
import kotlin.jvm.internal.Intrinsics;
import repository.CommunityRepository;
import repository.SubscriptionsAuthorizedRepository;

public final class CommunityPresenterModule {
    /**
     * The int is ignored; the constructor exists so CommunityActivityModule can create its static
     * instance through the private no-argument constructor.
     */
    public CommunityPresenterModule(int i) {
        this();
    }

    @Provides
    public final CommunityPresenter provideCommunityPresenter(CommunityView communityView, CommunityRepository communityRepository, SubscriptionsAuthorizedRepository subscriptionsAuthorizedRepository, PreferenceHolder timeoutPreferences, MoeUpdateManager moeUpdateManager, TrackingHelper trackingHelper, Localizer localizer) {
        // Each check throws, naming the parameter, before the presenter is constructed, so a null
        // dependency fails here rather than inside the presenter.
        Intrinsics.checkNotNullParameter(communityView, "communityView");
        Intrinsics.checkNotNullParameter(communityRepository, "communityRepository");
        Intrinsics.checkNotNullParameter(subscriptionsAuthorizedRepository, "subscriptionsAuthorizedRepository");
        Intrinsics.checkNotNullParameter(timeoutPreferences, "timeoutPreferences");
        Intrinsics.checkNotNullParameter(moeUpdateManager, "moeUpdateManager");
        Intrinsics.checkNotNullParameter(trackingHelper, "trackingHelper");
        Intrinsics.checkNotNullParameter(localizer, "localizer");
        return new CommunityPresenter(communityView, communityRepository, subscriptionsAuthorizedRepository, timeoutPreferences, moeUpdateManager, trackingHelper, localizer);
    }

    private CommunityPresenterModule() {}
}

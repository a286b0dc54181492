/*
 * Factory module that builds the community overview presenter. Its single provider null-checks all
 * ten dependencies and returns a new CommunityContentPresenter typed as CommunityView, so
 * consumers see only that interface. Instances come from the public int constructor, as in
 * CommunityPresenterModule's static factory field. That binding module delegates to this method
 * instead of constructing the presenter itself.
 */
package app.di2;

import dagger.Provides;

import app.community.CommunityContentPresenter;
import app.community.CommunityView;
import app.common.PermissionChecker;

import localization.Localizer;

import error2.TrackingHelper;
import error2.UserPreferences;

import storage.CommunityConnectionStorageManager;

import app.loginprefs.EncryptedPreferences;

import app.community.screen.ContactManager;

import repository.CommunityRepository;
import repository.SubscriptionModelRepository;

import dispatchers.DispatcherProvider;

import kotlin.jvm.internal.Intrinsics;
public final class CommunityOverviewModule {

   /**
    * This is the public way to create the module; it forwards to the private constructor, and the
    * module holds no state.
    */
   public CommunityOverviewModule(int marker) {
      this();
   }

   @Provides
   public final CommunityView provideCommunityOverviewPresenter(CommunityRepository communityRepository, SubscriptionModelRepository subscriptionModelRepository, EncryptedPreferences preferences, CommunityConnectionStorageManager communityConnectionStorageManager, ContactManager contactManager, DispatcherProvider dispatcherProvider, Localizer localizer, PermissionChecker permissionUtils, UserPreferences userPreferences, TrackingHelper trackingHelper) {
      // Each check fails fast with the parameter's name, so a missing dependency is reported
      // before the presenter is constructed.
      Intrinsics.checkNotNullParameter(communityRepository, "communityRepository");
      Intrinsics.checkNotNullParameter(subscriptionModelRepository, "subscriptionModelRepository");
      Intrinsics.checkNotNullParameter(preferences, "preferences");
      Intrinsics.checkNotNullParameter(communityConnectionStorageManager, "communityConnectionStorageManager");
      Intrinsics.checkNotNullParameter(contactManager, "contactManager");
      Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
      Intrinsics.checkNotNullParameter(localizer, "localizer");
      Intrinsics.checkNotNullParameter(permissionUtils, "permissionUtils");
      Intrinsics.checkNotNullParameter(userPreferences, "userPreferences");
      Intrinsics.checkNotNullParameter(trackingHelper, "trackingHelper");
      return new CommunityContentPresenter(communityRepository, subscriptionModelRepository, preferences, communityConnectionStorageManager, contactManager, dispatcherProvider, localizer, permissionUtils, userPreferences, trackingHelper);
   }

   private CommunityOverviewModule() {
   }
}

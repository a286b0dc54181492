package app.di2;

import dagger.Provides;

import app.community.CommunityContentPresenter;
import app.community.CommunityView;
import app.common.PermissionChecker;

import localization.Localizer;

import error2.TrackingHelper;
import error2.UserPreferences;

import communitystorage.CommunityConnectionStorageManager;

import app.loginprefs.EncryptedPreferences;

import app.community.screen.ContactManager;

import repository.CommunityRepository;
import repository.SubscriptionModelRepository;

import dispatchers.DispatcherProvider;

import xm.o_2;

/**
 * Builds the community overview presenter. CommunityPresenterModule holds the shared instance.
 */
public final class CommunityOverviewModule {

   /**
    * The int argument is ignored; this only forwards to the private constructor.
    */
   public CommunityOverviewModule(int marker) {
      this();
   }

   @Provides
   public final CommunityView provideCommunityOverviewPresenter(CommunityRepository communityRepository, SubscriptionModelRepository subscriptionModelRepository, EncryptedPreferences preferences, CommunityConnectionStorageManager communityConnectionStorageManager, ContactManager contactManager, DispatcherProvider dispatcherProvider, Localizer localizer, PermissionChecker permissionUtils, UserPreferences userPreferences, TrackingHelper trackingHelper) {
      o_2.f(communityRepository, "communityRepository");
      o_2.f(subscriptionModelRepository, "subscriptionModelRepository");
      o_2.f(preferences, "preferences");
      o_2.f(communityConnectionStorageManager, "communityConnectionStorageManager");
      o_2.f(contactManager, "contactManager");
      o_2.f(dispatcherProvider, "dispatcherProvider");
      o_2.f(localizer, "localizer");
      o_2.f(permissionUtils, "permissionUtils");
      o_2.f(userPreferences, "userPreferences");
      o_2.f(trackingHelper, "trackingHelper");
      return new CommunityContentPresenter(communityRepository, subscriptionModelRepository, preferences, communityConnectionStorageManager, contactManager, dispatcherProvider, localizer, permissionUtils, userPreferences, trackingHelper);
   }

   private CommunityOverviewModule() {
   }
}

/*
 * Dagger module for the community content screen. It binds ContactManagerImpl as ContactManager
 * and the fragment as CommunityContentView. Its static provider gets the CommunityView by
 * delegating to a shared CommunityOverviewModule, which does the null checks and construction, so
 * the argument order here must match provideCommunityOverviewPresenter's signature.
 */
package app.di2;

import dagger.Binds;
import dagger.Provides;

import app.community.CommunityContentFragment;
import app.community.CommunityContentView;
import app.community.CommunityView;
import app.common.PermissionChecker;

import localization.Localizer;

import error2.TrackingHelper;
import error2.UserPreferences;

import storage.CommunityConnectionStorageManager;

import app.loginprefs.EncryptedPreferences;

import app.community.screen.ContactManager;
import app.community.screen.ContactManagerImpl;

import repository.CommunityRepository;
import repository.SubscriptionModelRepository;

import dispatchers.DispatcherProvider;

public abstract class CommunityPresenterModule {
   /**
    * Created once when the class loads and reused for every provision.
    */
   public static final CommunityOverviewModule factory = new CommunityOverviewModule(0);

   @Binds
   public abstract ContactManager bindContactManager(ContactManagerImpl contactManager);

   @Binds
   public abstract CommunityContentView bindCommunityPresenter(CommunityContentFragment fragment);

   @Provides
   public static final CommunityView provideCommunityPresenter(CommunityRepository communityRepository, SubscriptionModelRepository subscriptionModelRepository, EncryptedPreferences preferences, CommunityConnectionStorageManager communityConnectionStorageManager, ContactManager contactManager, DispatcherProvider dispatcherProvider, Localizer localizer, PermissionChecker permissionUtils, UserPreferences userPreferences, TrackingHelper trackingHelper) {
      // Arguments are passed through unchanged and in the same order.
      return factory.provideCommunityOverviewPresenter(communityRepository, subscriptionModelRepository, preferences, communityConnectionStorageManager, contactManager, dispatcherProvider, localizer, permissionUtils, userPreferences, trackingHelper);
   }
}

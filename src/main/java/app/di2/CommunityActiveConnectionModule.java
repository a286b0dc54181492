/*
 * Dagger module that wires the active-connection detail screen. Its three @Binds map
 * ContactManager to ContactManagerImpl, ConnectionDetailView to ConnectionDetailBottomSheet and
 * BaseView2 to SytaZaActivity. The static @Provides builds the ConnectionDetailPresenter by
 * handing its seven dependencies to a shared CommunityContactModule instance. Because BaseView2 is
 * bound to the activity here, the b2pView the presenter receives is that activity.
 */
package app.di2;

import dagger.Binds;
import dagger.Provides;

import app.community.connection.ConnectionDetailBottomSheet;
import app.community.connection.ConnectionDetailPresenter;
import app.community.connection.ConnectionDetailView;
import app.community.screen.ContactManager;
import app.community.screen.ContactManagerImpl;
import app.common.PermissionChecker;

import localization.Localizer;

import de.symetix.mappecc.client.android.common.base.BaseView2;
import de.symetix.mappecc.client.android.feature.community.activeConnectionDetail.SytaZaActivity;

import error2.UserPreferences;

import repository.CommunityRepository;

import dispatchers.DispatcherProvider;

public abstract class CommunityActiveConnectionModule {
   /**
    * One instance, created with the int-taking constructor, is shared by every call to the
    * provider below.
    */
   public static final CommunityContactModule factory = new CommunityContactModule(0);

   @Provides
   public static final ConnectionDetailPresenter provideDetailPresenter(CommunityRepository communityRepository, Localizer localizer, PermissionChecker permissionUtils, BaseView2 b2pView, ContactManager contactManager, DispatcherProvider dispatcherProvider, UserPreferences userPreferences) {
      return factory.provideCommunityContact(communityRepository, localizer, permissionUtils, b2pView, contactManager, dispatcherProvider, userPreferences);
   }

   @Binds
   public abstract ContactManager bindContactManager(ContactManagerImpl contactManager);

   @Binds
   public abstract ConnectionDetailView bindDetailPresenter(ConnectionDetailBottomSheet bottomSheet);

   @Binds
   public abstract BaseView2 bindB2pView(SytaZaActivity activity);
}

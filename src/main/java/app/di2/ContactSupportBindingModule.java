/*
 * Dagger module for the community invitations screen. It binds the fragment as
 * CommunityInvitationsView and provides the CommunityInvitationsPresenter by passing all six
 * dependencies, in order, to a shared SupportContactModule, which does the null checks and picks
 * the concrete class.
 */
package app.di2;

import dagger.Binds;
import dagger.Provides;

import community.requests.CommunityInvitationsFragment;
import community.requests.CommunityInvitationsPresenter;
import community.requests.CommunityInvitationsView;

import app.community.screen.ContactManager;

import app.common.PermissionChecker;

import localization.Localizer;

import error2.UserPreferences;

import repository.CommunityRepository;

import dispatchers.DispatcherProvider;

public abstract class ContactSupportBindingModule {
   /**
    * This single shared delegate is created at class load; the module keeps no other state.
    */
   public static final SupportContactModule factory = new SupportContactModule(0);

   @Binds
   public abstract CommunityInvitationsView bindContactSupport(CommunityInvitationsFragment fragment);

   @Provides
   public static final CommunityInvitationsPresenter provideContactSupport(CommunityRepository communityRepository, Localizer localizer, ContactManager contactManager, DispatcherProvider dispatcherProvider, PermissionChecker permissionUtils, UserPreferences userPreferences) {
      return factory.provideSupportContact(communityRepository, localizer, contactManager, dispatcherProvider, permissionUtils, userPreferences);
   }
}

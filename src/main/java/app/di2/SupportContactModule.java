/*
 * Factory module that builds the community invitations presenter. Its provider null-checks six
 * dependencies and returns a new CommunityInvitationsPresenter2 behind the
 * CommunityInvitationsPresenter type. ContactSupportBindingModule holds one instance, made with
 * the public int constructor, and forwards its arguments here in the same order.
 */
package app.di2;

import dagger.Provides;

import app.community.screen.ContactManager;

import app.common.PermissionChecker;

import localization.Localizer;

import community.requests.CommunityInvitationsPresenter;
import community.requests.CommunityInvitationsPresenter2;

import error2.UserPreferences;

import repository.CommunityRepository;

import dispatchers.DispatcherProvider;

import kotlin.jvm.internal.Intrinsics;
public final class SupportContactModule {

   /**
    * This public constructor only forwards to the private one.
    */
   public SupportContactModule(int marker) {
      this();
   }

   @Provides
   public final CommunityInvitationsPresenter provideSupportContact(CommunityRepository communityRepository, Localizer localizer, ContactManager contactManager, DispatcherProvider dispatcherProvider, PermissionChecker permissionUtils, UserPreferences userPreferences) {
      // Checks run in declaration order, so when several arguments are null, the first one,
      // communityRepository, is the one named.
      Intrinsics.checkNotNullParameter(communityRepository, "communityRepository");
      Intrinsics.checkNotNullParameter(localizer, "localizer");
      Intrinsics.checkNotNullParameter(contactManager, "contactManager");
      Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
      Intrinsics.checkNotNullParameter(permissionUtils, "permissionUtils");
      Intrinsics.checkNotNullParameter(userPreferences, "userPreferences");
      // The argument order matches this method's parameters one to one.
      return new CommunityInvitationsPresenter2(communityRepository, localizer, contactManager, dispatcherProvider, permissionUtils, userPreferences);
   }

   private SupportContactModule() {
   }
}

/*
 * Factory module whose one provider null-checks its three dependencies and returns a new
 * SeldaTorPresenterImpl typed as SeldaTorPresenter. PermissionBindingModule reaches it through a
 * shared instance made with the public int constructor.
 */
package app.di2;

import dagger.Provides;

import app.common.PermissionChecker;

import localization.Localizer;

import seldator.SeldaTorPresenter;
import seldator.SeldaTorPresenterImpl;

import error2.UserPreferences;

import kotlin.jvm.internal.Intrinsics;
public final class PermissionModule {

   public PermissionModule(int marker) {
      this();
   }

   @Provides
   public final SeldaTorPresenter providePermissionState(PermissionChecker permissionUtils, UserPreferences userPreferences, Localizer localizer) {
      // A null dependency fails here, naming the parameter.
      Intrinsics.checkNotNullParameter(permissionUtils, "permissionUtils");
      Intrinsics.checkNotNullParameter(userPreferences, "userPreferences");
      Intrinsics.checkNotNullParameter(localizer, "localizer");
      return new SeldaTorPresenterImpl(permissionUtils, userPreferences, localizer);
   }

   private PermissionModule() {
   }
}

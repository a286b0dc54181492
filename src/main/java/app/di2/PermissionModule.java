package app.di2;

import dagger.Provides;

import app.common.PermissionChecker;

import localization.Localizer;

import seldator.SeldaTorPresenter;
import seldator.SeldaTorPresenterImpl;

import error2.UserPreferences;

import xm.o_2;

public final class PermissionModule {

   /**
    * The int argument is ignored; this only forwards to the private constructor.
    */
   public PermissionModule(int marker) {
      this();
   }

   @Provides
   public final SeldaTorPresenter providePermissionState(PermissionChecker permissionUtils, UserPreferences userPreferences, Localizer localizer) {
      o_2.f(permissionUtils, "permissionUtils");
      o_2.f(userPreferences, "userPreferences");
      o_2.f(localizer, "localizer");
      return new SeldaTorPresenterImpl(permissionUtils, userPreferences, localizer);
   }

   private PermissionModule() {
   }
}

/*
 * Dagger module that binds SeldaTorFragment as SeldaTorView. It gets the SeldaTorPresenter from a
 * shared PermissionModule, passing the permission checker, user preferences and localizer through
 * unchanged.
 */
package app.di2;

import dagger.Binds;
import dagger.Provides;

import app.common.PermissionChecker;

import localization.Localizer;

import seldator.SeldaTorFragment;
import seldator.SeldaTorPresenter;
import seldator.SeldaTorView;

import error2.UserPreferences;

public abstract class PermissionBindingModule {
   /**
    * Built once at class load and reused for every provision.
    */
   public static final PermissionModule factory = new PermissionModule(0);

   @Binds
   public abstract SeldaTorView bindPermissionState(SeldaTorFragment fragment);

   @Provides
   public static final SeldaTorPresenter providePermissionPreferences(PermissionChecker permissionUtils, UserPreferences userPreferences, Localizer localizer) {
      return factory.providePermissionState(permissionUtils, userPreferences, localizer);
   }
}

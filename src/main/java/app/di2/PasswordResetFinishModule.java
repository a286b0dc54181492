/*
 * Dagger module for the last step of password reset. The fragment is bound as
 * PasswordResetFinishView, and the provider builds a PasswordResetFinishPresenter from the
 * BaseView2, the finish repository, the login manager, the tracking helper and the localizer.
 */
package app.di2;

import dagger.Binds;
import dagger.Provides;

import de.symetix.mappecc.client.android.feature.passwordreset.finish.PasswordResetFinishFragment;
import de.symetix.mappecc.client.android.feature.passwordreset.finish.PasswordResetFinishPresenter;

import localization.Localizer;

import de.symetix.mappecc.client.android.common.base.BaseView2;

import error2.TrackingHelper;

import app.loginprefs.LoginSelectionStore;
import app.loginprefs.PreferenceHolder;

import app.lowerlogin.LowerLoginManager;

import resetpasswordfinish.PasswordResetFinishView;

import repository.PasswordResetFinishRepository;

public abstract class PasswordResetFinishModule {

   @Binds
   public abstract PasswordResetFinishView bindPasswordResetFinishView(PasswordResetFinishFragment fragment);

   @Provides
   public static PasswordResetFinishPresenter providePasswordResetFinish(BaseView2 b2pView, PasswordResetFinishRepository finishRepository, LowerLoginManager loginManager, LoginSelectionStore loginSelectionStore, PreferenceHolder preferenceHolder, TrackingHelper trackingHelper, Localizer localizer) {
      // BaseView2 comes from whichever module in the component binds it, because this module
      // declares no BaseView2 binding.
      return new PasswordResetFinishPresenter(b2pView, finishRepository, loginManager, trackingHelper, localizer);
   }
}

/*
 * Dagger module for the first step of password reset. It binds the fragment as
 * PasswordResetStartView and provides a new PasswordResetStartPresenter from SIM info, network
 * status, an email formatter, the start repository, tracking, the localizer and BaseView2.
 */
package app.di2;

import dagger.Binds;
import dagger.Provides;

import de.symetix.mappecc.client.android.feature.passwordreset.start.PasswordResetStartFragment;

import app.common.EmailFormatter;
import app.common.NetworkStatus;
import app.common.SimInfoProvider;

import localization.Localizer;

import de.symetix.mappecc.client.android.common.base.BaseView2;

import error2.TrackingHelper;

import repository.PasswordResetStartRepository;

import passwordreset.PasswordResetStartPresenter;
import passwordreset.PasswordResetStartView;

public abstract class PasswordResetStartModule {

   @Binds
   public abstract PasswordResetStartView bindPasswordResetStartView(PasswordResetStartFragment fragment);

   @Provides
   public static PasswordResetStartPresenter providePasswordResetStart(SimInfoProvider simInfoProvider, NetworkStatus networkStatus, EmailFormatter emailFormatter, PasswordResetStartRepository resetRepository, TrackingHelper trackingHelper, Localizer localizer, BaseView2 b2pView) {
      // BaseView2 comes from another module in the component, since none is bound here.
      return new PasswordResetStartPresenter(simInfoProvider, networkStatus, emailFormatter, resetRepository, trackingHelper, localizer, b2pView);
   }
}

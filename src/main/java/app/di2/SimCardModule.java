package app.di2;

import dagger.Provides;

import localization.Localizer;

import de.symetix.mappecc.client.android.common.base.BaseView2;

import repository.SimCardRepository;

import simcard.CustomerSimCardPresenter;
import simcard.SimCardBasePresenter;

import xm.o_2;

/**
 * Builds the SIM card presenter. CustomerSimCardModule holds the shared instance.
 */
public final class SimCardModule {

   public SimCardModule(int marker) {
      this();
   }

   @Provides
   public final SimCardBasePresenter provideSimCardPresenter(Localizer localizer, BaseView2 b2pView, SimCardRepository simCardRepository) {
      o_2.f(localizer, "localizer");
      o_2.f(b2pView, "b2pView");
      o_2.f(simCardRepository, "simCardRepository");
      return new CustomerSimCardPresenter(localizer, b2pView, simCardRepository);
   }

   private SimCardModule() {
   }
}

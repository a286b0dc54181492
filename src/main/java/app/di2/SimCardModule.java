/*
 * Factory module that builds the customer SIM card presenter. After null-checking the localizer,
 * BaseView2 and SIM card repository, it returns a new CustomerSimCardPresenter typed as the
 * general BasePresenter.
 */
package app.di2;

import dagger.Provides;

import localization.Localizer;

import de.symetix.mappecc.client.android.common.base.BaseView2;

import repository.SimCardRepository;

import simcard.CustomerSimCardPresenter;
import de.symetix.mappecc.client.android.common.base.BasePresenter;

import kotlin.jvm.internal.Intrinsics;
public final class SimCardModule {

   public SimCardModule(int marker) {
      this();
   }

   @Provides
   public final BasePresenter provideSimCardPresenter(Localizer localizer, BaseView2 b2pView, SimCardRepository simCardRepository) {
      Intrinsics.checkNotNullParameter(localizer, "localizer");
      Intrinsics.checkNotNullParameter(b2pView, "b2pView");
      Intrinsics.checkNotNullParameter(simCardRepository, "simCardRepository");
      // Callers receive only BasePresenter, so the concrete type stays inside this method.
      return new CustomerSimCardPresenter(localizer, b2pView, simCardRepository);
   }

   private SimCardModule() {
   }
}

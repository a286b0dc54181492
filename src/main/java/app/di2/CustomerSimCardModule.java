/*
 * Dagger module for the customer SIM card screen. CustomerSimCardActivity is bound as BaseView2
 * and the fragment as CustomerSimCardView, while the BasePresenter comes from a shared
 * SimCardModule.
 */
package app.di2;

import dagger.Binds;
import dagger.Provides;

import de.symetix.mappecc.client.android.feature.customer.simcard.CustomerSimCardActivity;

import localization.Localizer;

import de.symetix.mappecc.client.android.common.base.BaseView2;

import repository.SimCardRepository;

import simcard.CustomerSimCardFragment;
import simcard.CustomerSimCardView;
import de.symetix.mappecc.client.android.common.base.BasePresenter;

public abstract class CustomerSimCardModule {
   public static final SimCardModule factory = new SimCardModule(0);

   @Binds
   public abstract BaseView2 bindSimCardView(CustomerSimCardActivity activity);

   @Binds
   public abstract CustomerSimCardView bindSimCardPresenter(CustomerSimCardFragment fragment);

   @Provides
   public static final BasePresenter provideSimCard(Localizer localizer, BaseView2 b2pView, SimCardRepository simCardRepository) {
      // The b2pView passed through is the activity bound above, since that is this module's
      // BaseView2 binding.
      return factory.provideSimCardPresenter(localizer, b2pView, simCardRepository);
   }
}

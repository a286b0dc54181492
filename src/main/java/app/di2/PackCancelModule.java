/*
 * Dagger module for the pack cancellation screen. It binds PackCancelFragment as PackCancelView
 * and, on each request, builds a PackCancelPresenter from the localizer and the subscription model
 * repository.
 */
package app.di2;

import dagger.Binds;
import dagger.Provides;

import de.symetix.mappecc.client.android.feature.pack.cancel.PackCancelFragment;
import de.symetix.mappecc.client.android.feature.pack.cancel.PackCancelPresenter;

import localization.Localizer;

import packcancel.PackCancelView;

import repository.SubscriptionModelRepository;

public abstract class PackCancelModule {

   @Binds
   public abstract PackCancelView bindCancelView(PackCancelFragment fragment);

   @Provides
   public static PackCancelPresenter provideCancelPresenter(Localizer localizer, SubscriptionModelRepository subscriptionModelRepository) {
      return new PackCancelPresenter(localizer, subscriptionModelRepository);
   }
}

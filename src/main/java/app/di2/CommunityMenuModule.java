/*
 * Dagger module for the account-usage screen. The fragment is bound as the AccountUsageView, and
 * each request for an AccountUsagePresenter gets a new one built from the localizer and the two
 * subscription repositories.
 */
package app.di2;

import dagger.Binds;
import dagger.Provides;

import app.accountusage.AccountUsageFragment;
import app.accountusage.AccountUsagePresenter;
import app.accountusage.AccountUsageView;

import localization.Localizer;

import repository.SubscriptionsRepository;
import repository.SubscriptionModelRepository;

public abstract class CommunityMenuModule {

   @Binds
   public abstract AccountUsageView bindCommunityMenu(AccountUsageFragment fragment);

   @Provides
   public static AccountUsagePresenter provideCommunityMenu(Localizer localizer, SubscriptionsRepository accountUsageRepository, SubscriptionModelRepository subscriptionModelRepository) {
      return new AccountUsagePresenter(localizer, accountUsageRepository, subscriptionModelRepository);
   }
}

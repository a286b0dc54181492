package app.di2;

import dagger.Binds;
import dagger.Provides;

import app.accountusage.AccountUsageFragment;
import app.accountusage.AccountUsagePresenter;
import app.accountusage.AccountUsageView;

import localization.Localizer;

import repository.AccountUsageRepository;
import repository.SubscriptionModelRepository;

public abstract class CommunityMenuModule {

   @Binds
   public abstract AccountUsageView bindCommunityMenu(AccountUsageFragment fragment);

   @Provides
   public static AccountUsagePresenter provideCommunityMenu(Localizer localizer, AccountUsageRepository accountUsageRepository, SubscriptionModelRepository subscriptionModelRepository) {
      return new AccountUsagePresenter(localizer, accountUsageRepository, subscriptionModelRepository);
   }
}

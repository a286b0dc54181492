/*
 * Dagger module for the account transaction screen. The fragment is bound as
 * AccountTransactionView, and requests are met by an AccountTransactionPresenter built from the
 * localizer, the transaction repository and the subscription model repository.
 */
package app.di2;

import dagger.Binds;
import dagger.Provides;

import app.accounttransaction.AccountTransactionFragment;
import app.accounttransaction.AccountTransactionPresenter;
import app.accounttransaction.AccountTransactionView;

import localization.Localizer;

import repository.AccountTransactionRepository;
import repository.SubscriptionModelRepository;

public abstract class ProviderModule {

   @Binds
   public abstract AccountTransactionView bindProvider(AccountTransactionFragment fragment);

   /**
    * With no scope annotation on this method, Dagger builds a new presenter for each request.
    */
   @Provides
   public static AccountTransactionPresenter provideProvider(Localizer localizer, AccountTransactionRepository accountTransactionRepository, SubscriptionModelRepository subscriptionModelRepository) {
      return new AccountTransactionPresenter(localizer, accountTransactionRepository, subscriptionModelRepository);
   }
}

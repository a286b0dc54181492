/*
 * Wires the bank top-up screen. A static provider builds a TopUpBankModel from the localizer and
 * two repositories, and a binding makes TopUpBankFragment the TopUpBankView.
 */
package app.di2;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import de.symetix.mappecc.client.android.feature.topup.bank.TopUpBankFragment;
import de.symetix.mappecc.client.android.feature.topup.bank.TopUpBankModel;
import localization.Localizer;
import repository.AccountUseCaseRegistry;
import repository.SubscriptionsAuthorizedRepository;
import topupviews.TopUpBankView;

@Module
public abstract class TopUpBankModule {
    @Provides
    public static TopUpBankModel provideTopUpBank(Localizer localizer,
                                                  SubscriptionsAuthorizedRepository subscriptionsAuthorizedRepository,
                                                  AccountUseCaseRegistry accountUseCaseRegistry){
        // The model is provided under its concrete class. Unscoped, so every request gets a new
        // one.
        return new TopUpBankModel(localizer, subscriptionsAuthorizedRepository, accountUseCaseRegistry);
    }

    @Binds
    public abstract TopUpBankView bindTopUpBank(TopUpBankFragment topUpBankFragment);
}

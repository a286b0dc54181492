/*
 * Wires the direct-debit payment-method screen. A static provider builds a DirectDebitPresenter
 * from eight injected dependencies, and a binding makes DirectDebitMethodFragment the
 * DirectDebitView.
 */
package app.di2;

import app.common.ContactHotlineHelper;
import app.topup.DirectDebitMethodFragment;
import app.topup.DirectDebitPresenter;
import app.topup.DirectDebitView;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import localization.Localizer;
import ai.RechargeDataStore;
import ai.RechargeRules;
import ai.RechargeSender;
import repository.AccountUseCaseRegistry;
import repository.CustomerRepository;
import repository.SubscriptionModelRepository;

@Module
public abstract class DirectDebitModule {
    @Provides
    public static DirectDebitPresenter provideDirectDebitPresenter(ContactHotlineHelper contactHotlineHelper,
                                                       CustomerRepository customerRepository,
                                                       SubscriptionModelRepository subscriptionModelRepository,
                                                       RechargeRules rechargeRules,
                                                       RechargeDataStore rechargeDataStore,
                                                       AccountUseCaseRegistry accountUseCaseRegistry,
                                                       Localizer localizer,
                                                       RechargeSender rechargeSender){
        // Unscoped, so each injection gets its own presenter. The arguments follow this
        // constructor's order, which differs from the settings presenter's: here
        // contactHotlineHelper comes first and rechargeSender last. The eight types are distinct,
        // so Dagger resolves each by type.
        return new DirectDebitPresenter(contactHotlineHelper, customerRepository,
                subscriptionModelRepository, rechargeRules, rechargeDataStore, accountUseCaseRegistry, localizer, rechargeSender);
    }

    @Binds
    public abstract DirectDebitView bindDirectDebitView(DirectDebitMethodFragment directDebitMethodFragment);
}

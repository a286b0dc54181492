/*
 * Wires the direct-debit settings screen from the same eight dependency types as the
 * payment-method screen. A static provider builds a new DirectDebitSettingsPresenter, and a
 * binding makes DirectDebitSettingsFragment the DirectDebitSettingsView.
 */
package app.di2;

import app.common.ContactHotlineHelper;
import app.ui.directdebit.DirectDebitSettingsFragment;
import app.ui.directdebit.DirectDebitSettingsPresenter;
import app.ui.directdebit.DirectDebitSettingsView;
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
public abstract class DirectDebitSettingsModule {
    @Provides
    public static DirectDebitSettingsPresenter provideDirectDebitSettingsPresenter(Localizer localizer,
                                                         RechargeRules rechargeRules,
                                                         RechargeDataStore rechargeDataStore,
                                                         ContactHotlineHelper contactHotlineHelper,
                                                         RechargeSender rechargeSender,
                                                         CustomerRepository customerRepository,
                                                         SubscriptionModelRepository subscriptionModelRepository,
                                                         AccountUseCaseRegistry accountUseCaseRegistry){
        // A new presenter is built per injection. The call mirrors the parameter list one for one.
        // Dagger fills parameters by type, so reordering the parameters changes nothing for the
        // graph, but the constructor call must keep the constructor's own order.
        return new DirectDebitSettingsPresenter(localizer, rechargeRules, rechargeDataStore, contactHotlineHelper,
                rechargeSender, customerRepository, subscriptionModelRepository, accountUseCaseRegistry);
    }

    @Binds
    public abstract DirectDebitSettingsView bindDirectDebitSettingsView(DirectDebitSettingsFragment directDebitSettingsFragment);
}

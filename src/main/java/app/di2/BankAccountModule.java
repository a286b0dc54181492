/*
 * Wires the bank-account screen for Dagger: a static provider builds a BankAccountPresenter from
 * seven injected dependencies, and a binding makes DirectDebitConfirmationFragment the
 * BankAccountView. The module is abstract and holds only a static and an abstract method, so
 * Dagger never creates an instance of it.
 */
package app.di2;

import app.directdebit.BankAccountPresenter;
import app.directdebit.BankAccountView;
import app.directdebit.DirectDebitConfirmationFragment;
import app.locale.CountryCheckerHolder;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import de.symetix.mappecc.client.android.common.base.BaseView2;
import error2.TrackingHelper;
import localization.Localizer;
import repository.AccountRepository;
import repository.AccountUseCaseRegistry;
import repository.CustomerRepository;

@Module
public abstract class BankAccountModule {
    @Provides
    public static BankAccountPresenter provideBankAccountPresenter(Localizer localizer,
                                                       BaseView2 baseView2,
                                                       TrackingHelper trackingHelper,
                                                       AccountRepository accountRepository,
                                                       CountryCheckerHolder countryCheckerHolder,
                                                       AccountUseCaseRegistry accountUseCaseRegistry,
                                                       CustomerRepository customerRepository) {
        // Unscoped, so each injection gets a new presenter. The constructor takes the arguments in
        // the order they are declared, and all seven types differ, so Dagger matches each one by
        // type.
        return new BankAccountPresenter(localizer,
                baseView2,
                trackingHelper,
                accountRepository,
                countryCheckerHolder,
                accountUseCaseRegistry,
                customerRepository);
    }

    @Binds
    public abstract BankAccountView bindBankAccountView(DirectDebitConfirmationFragment directDebitConfirmationFragment);
}

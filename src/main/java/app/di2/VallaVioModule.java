/*
 * Wires the invoice overview screen. A static provider builds an InvoiceOverviewPresenter from
 * eight injected dependencies, and a binding makes InvoiceOverviewFragment the
 * InvoiceOverviewView.
 */
package app.di2;

import app.box7error.UserSessionCache;
import app.common.ContactHotlineHelper;
import app.locale.CountryCheckerHolder;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import de.symetix.mappecc.client.android.common.base.BaseView2;
import invoices.InvoiceOverviewFragment;
import invoices.InvoiceOverviewPresenter;
import invoices.InvoiceOverviewView;
import localization.Localizer;
import repository.ContractRepository;
import repository.CustomerRepository;
import repository.InvoiceRepository;

@Module
public abstract class VallaVioModule {
    @Provides
    public static InvoiceOverviewPresenter provideVallaVioPresenter(Localizer localizer,
                                              BaseView2 baseView2,
                                              InvoiceRepository invoiceRepository,
                                              UserSessionCache userSessionCache,
                                              ContactHotlineHelper contactHotlineHelper,
                                              CountryCheckerHolder countryCheckerHolder,
                                              CustomerRepository customerRepository,
                                              ContractRepository contractRepository){
        // Unscoped, so each injection gets a new presenter. The arguments pass in their declared
        // order. The eight types are distinct, so Dagger matches each by type, and every one, from
        // BaseView2 to ContractRepository, must be bound in the component.
        return new InvoiceOverviewPresenter(localizer,
                baseView2,
                invoiceRepository,
                userSessionCache,
                contactHotlineHelper,
                countryCheckerHolder,
                customerRepository,
                contractRepository);
    }

    /**
     * The parameter is named vallaVioFragment, but its type decides the binding: injecting
     * InvoiceOverviewView yields that InvoiceOverviewFragment.
     */
    @Binds
    public abstract InvoiceOverviewView bindVallaVioView(InvoiceOverviewFragment vallaVioFragment);
}

/*
 * Provides two presenters from the same five data dependencies (a bill repository, localizer,
 * customer repository, permission checker and user model), each with its own view. The postpaid
 * invoice activity is bound as BaseView2 and as InvoiceOverviewView, so the first presenter drives
 * that activity. The second presenter needs a vallavio.VallaVioScreen, which Dagger must find
 * bound elsewhere in the component.
 */
package app.di;

import dagger.Binds;
import dagger.Provides;

import de.symetix.mappecc.client.android.common.base.BaseView2;
import de.symetix.mappecc.client.android.feature.customer.invoice.postpaid.VallaVioPostpaidActivity;
import de.symetix.mappecc.client.common.domain.models.UserModel;

import app.common.PermissionChecker;
import invoice.InvoiceOverviewPresenter;
import invoice.InvoiceOverviewView;
import localization.Localizer;
import repository.BillRepository;
import repository.CustomerRepository;

/**
 * Provides two presenters that share the simple name InvoiceOverviewPresenter but come from the
 * invoice and vallavio packages.
 */
public abstract class VallaVioPostpaidModule {
    @Provides
    public static InvoiceOverviewPresenter provideVallaVioPresenter(
            InvoiceOverviewView vallaVioView,
            BillRepository billRepository,
            Localizer localizer,
            CustomerRepository customerRepository,
            PermissionChecker permissionChecker,
            UserModel userModel
    ) {
        return new InvoiceOverviewPresenter(vallaVioView, billRepository,
                localizer, customerRepository, permissionChecker, userModel);
    }


    /**
     * The vallavio types are written with their package name because that package is not imported
     * here.
     */
    @Provides
    public static vallavio.VallaVioPresenter provideInvoiceDetailsPresenter(
            vallavio.VallaVioScreen vallaVioView,
            BillRepository billRepository,
            Localizer localizer,
            CustomerRepository customerRepository,
            PermissionChecker permissionChecker,
            UserModel userModel) {
        return new vallavio.VallaVioPresenter(vallaVioView, billRepository, localizer, customerRepository, permissionChecker, userModel);
    }


    /**
     * BaseView2 is also bound in both home screen modules, so only one such module can be in the
     * same component.
     */
    @Binds
    public abstract BaseView2 bindInvoiceBaseActivity(VallaVioPostpaidActivity vallaVioActivity);

    @Binds
    public abstract InvoiceOverviewView bindVallaVioView(VallaVioPostpaidActivity vallaVioActivity);

}

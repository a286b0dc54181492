/*
 * The constructor casts its one view argument to VallaVioView, passes it to the base class and
 * keeps it as view3 for the refresh callback. getHeaderItems builds the action row's flags from
 * base-class state: the saved and current dedicated bill and the customer. refresh2 reads the
 * subscription ID from the base-class interactor and sends an asynchronous GET whose result goes
 * to a MultiActionUseCase.
 */
package vallavio;

import app.box7error.ConsentsCallback;
import app.box7error.DialogAction;
import app.common.PermissionChecker;
import app.usecases.MultiActionUseCase;

import de.symetix.mappecc.client.android.common.restclient.models.BankDataModel;
import de.symetix.mappecc.client.common.domain.models.UserModel;


import invoices.InvoiceOverviewBaseView;
import invoices.overview.VallaVioView;

import java.util.ArrayList;
import java.util.Objects;

import invoiceitems.InvoiceActionItem;
import invoiceitems.InvoiceHeaderItem;

import repository.BillRepository;
import repository.CustomerRepository;
import repository.InvoiceOverviewRepositoryImpl;

import localization.Localizer;

import kotlin.jvm.internal.Intrinsics;
/**
 * Presenter for the invoice overview. Its header list holds a header row and an action row, and
 * its refresh requests the top-up configuration; the rest of the behaviour comes from the base
 * presenter.
 */
public final class VallaVioPresenter extends invoices.overview.VallaVioPresenter {
    public final VallaVioView view3;

    public VallaVioPresenter(InvoiceOverviewBaseView vallaVioBaseView, BillRepository vallaVioModelRepository, Localizer localizer, CustomerRepository customerRepository, PermissionChecker permissionUtils, UserModel userModel) {
        // super must come first, so the Kotlin null checks below run only after the arguments
        // reach the base constructor; casting a null view does not throw.
        super((VallaVioView) vallaVioBaseView, vallaVioModelRepository, localizer, customerRepository, permissionUtils, userModel);
        Intrinsics.checkNotNullParameter(vallaVioBaseView, "vallaVioBaseView");
        Intrinsics.checkNotNullParameter(vallaVioModelRepository, "vallaVioModelRepository");
        Intrinsics.checkNotNullParameter(localizer, "localizer");
        Intrinsics.checkNotNullParameter(customerRepository, "customerRepository");
        Intrinsics.checkNotNullParameter(permissionUtils, "permissionUtils");
        Intrinsics.checkNotNullParameter(userModel, "userModel");
        // The invoice screens (VallaVioActivity and its subclasses) implement both view types.
        this.view3 = (VallaVioView) vallaVioBaseView;
    }

    @Override
    public final ArrayList getHeaderItems() {
        ArrayList modelList = new ArrayList<>();
        modelList.add(new InvoiceHeaderItem());
        // The second flag is true when the saved dedicated bill differs, by !=, from the current
        // one. The third is true only if the customer, its bank data and a direct-debit status all
        // exist and the status is REGISTERED, so a missing customer yields false.
        modelList.add(new InvoiceActionItem(this.dedicatedBillSaved, this.dedicatedBillSaved !=
                this.dedicatedBill, this.customer != null && this.customer.getBankDataModel() != null && this.customer.getBankDataModel().getDirectDebitStatus() !=
                null && this.customer.getBankDataModel().getDirectDebitStatus() == BankDataModel.DirectDebitStatusEnum.REGISTERED));
        return modelList;
    }

    // Requests the top-up configuration for the current subscription
    @Override
    public final void refresh2() {
        final MultiActionUseCase object =
                new MultiActionUseCase(this, this.view3, DialogAction.CLOSE_USECASE);
        final InvoiceOverviewRepositoryImpl vallaVioRepositoryImpl = (InvoiceOverviewRepositoryImpl) this.interactor;
        // Throws NullPointerException if the interactor is null; a non-null interactor of another
        // type has already failed at the cast.
        Objects.requireNonNull(vallaVioRepositoryImpl);
        final String subscription_ID_Placeholder = vallaVioRepositoryImpl.subscriptionModel.getSubscription_ID_Placeholder();
        vallaVioRepositoryImpl.api.topupConfigurationTypeWithBrandUsingGET("2", "ayyildiz", subscription_ID_Placeholder, "b2p-apps").enqueue(
                new ConsentsCallback(object));
    }
}

package vallavio;

import de.symetix.mappecc.client.android.common.restclient.models.BankDataModel;
import de.symetix.mappecc.client.common.domain.models.UserModel;

import java.util.ArrayList;
import java.util.Objects;

import app.box7error.ConsentsCallback;
import callback.DialogAction;

import invoiceitems.InvoiceActionItem;
import invoiceitems.InvoiceHeaderItem;

import invoices.InvoiceOverviewBasePresenter;
import invoices.overview.VallaVioView;

import kotlin.jvm.internal.Intrinsics;

import localization.Localizer;

import repository.BillRepository;
import repository.CustomerRepository;
import repository.InvoiceOverviewRepositoryImpl;

import app.usecases.MultiActionUseCase;

import app.common.PermissionChecker;

/**
 * Presenter for the invoice overview. It adds a header row and an action row, and its refresh
 * requests the top-up configuration.
 */
public final class VallaVioPresenter extends InvoiceOverviewBasePresenter
{
    /**
     * Typed as the concrete view so refresh2 can hand it to the use case. The base class receives
     * the same object.
     */
    public final VallaVioView view3;

    public VallaVioPresenter( final VallaVioView vallaVioBaseView,
                                     final BillRepository vallaVioModelRepository,
                                     final Localizer localizer,
                                     final CustomerRepository customerRepository,
                                     final PermissionChecker permissionUtils,
                                     final UserModel userModel )
    {
        super( vallaVioBaseView, vallaVioModelRepository, localizer, customerRepository, permissionUtils, userModel );
        Intrinsics.checkNotNullParameter( vallaVioBaseView, "vallaVioBaseView" );
        Intrinsics.checkNotNullParameter( vallaVioModelRepository, "vallaVioModelRepository" );
        Intrinsics.checkNotNullParameter( localizer, "localizer" );
        Intrinsics.checkNotNullParameter( customerRepository, "customerRepository" );
        Intrinsics.checkNotNullParameter( permissionUtils, "permissionUtils" );
        Intrinsics.checkNotNullParameter( userModel, "userModel" );
        view3 = vallaVioBaseView;

    }


    @Override
    public final ArrayList<Object> buildHeaderItems()
    {
        final ArrayList<Object> obj5 = new ArrayList();
        // The header item always comes first and the action item second.
        obj5.add( new InvoiceHeaderItem() );
        // The second flag is true when the saved dedicated bill differs from the current one. A
        // missing customer, bank data or status counts as not registered.
        obj5.add( new InvoiceActionItem( this.dedicatedBillSaved, this.dedicatedBillSaved !=
                this.dedicatedBill, this.customer != null && this.customer.getBankDataModel() != null && this.customer.getBankDataModel().getDirectDebitStatus() !=
                null && this.customer.getBankDataModel().getDirectDebitStatus() == BankDataModel.DirectDebitStatusEnum.REGISTERED ) );
        return obj5;
    }

    // Requests the top-up configuration for the current subscription
    @Override
    public final void refresh2()
    {
        final MultiActionUseCase object =
                new MultiActionUseCase( this, this.view3, DialogAction.CLOSE_USECASE );
        // Assumes the base interactor is this concrete repository. Any other type throws
        // ClassCastException here.
        final InvoiceOverviewRepositoryImpl vallaVioRepositoryImpl = (InvoiceOverviewRepositoryImpl)this.interactor;
        Objects.requireNonNull( vallaVioRepositoryImpl );
        final String subscription_ID_Placeholder = vallaVioRepositoryImpl.subscriptionModel.getSubscription_ID_Placeholder();
        // The call is asynchronous, so refresh2 returns before the response arrives. The result
        // reaches the use case through ConsentsCallback.
        vallaVioRepositoryImpl.api.topupConfigurationTypeWithBrandUsingGET( "2", "ayyildiz", subscription_ID_Placeholder, "b2p-apps" ).enqueue(
                new ConsentsCallback( object ) );
    }


}

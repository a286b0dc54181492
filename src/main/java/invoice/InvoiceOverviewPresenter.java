/*
 * Builds the postpaid invoice overview on the shared VallaVioPresenter. It passes every
 * collaborator through unchanged and overrides only the header rows, which here never include a
 * top-up row.
 */
package invoice;

import java.util.ArrayList;

import app.common.PermissionChecker;
import de.symetix.mappecc.client.common.domain.models.UserModel;
import invoiceitems.InvoiceHeaderItem;
import invoices.overview.VallaVioPresenter;
import kotlin.jvm.internal.Intrinsics;
import localization.Localizer;
import repository.BillRepository;
import repository.CustomerRepository;

/**
 * Presenter of the postpaid invoice overview. Postpaid has no top-up configuration, so its
 * header list holds only the header row and its refresh keeps the base behaviour.
 */
public final class InvoiceOverviewPresenter extends VallaVioPresenter {

    public InvoiceOverviewPresenter(InvoiceOverviewView vallaVioView, BillRepository billRepository, Localizer localizer,
                                    CustomerRepository customerRepository, PermissionChecker permissionChecker, UserModel userModel) {
        // Java requires the super call first, so the base constructor receives the arguments
        // before the null checks below run. A null argument then makes its check throw.
        super(vallaVioView, billRepository, localizer, customerRepository, permissionChecker, userModel);
        Intrinsics.checkNotNullParameter(vallaVioView, "vallaVioView");
        Intrinsics.checkNotNullParameter(billRepository, "billRepository");
        Intrinsics.checkNotNullParameter(localizer, "localizer");
        Intrinsics.checkNotNullParameter(customerRepository, "customerRepository");
        Intrinsics.checkNotNullParameter(permissionChecker, "permissionChecker");
        Intrinsics.checkNotNullParameter(userModel, "userModel");
    }

    /**
     * Returns a new list on each call holding exactly one InvoiceHeaderItem, so the overview
     * starts with the header area and nothing else.
     */
    @Override
    public final ArrayList getHeaderItems() {
        ArrayList modelList = new ArrayList<>();
        modelList.add(new InvoiceHeaderItem());
        return modelList;
    }
}

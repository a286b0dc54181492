package vallavio;

import app.common.PermissionChecker;

import de.symetix.mappecc.client.common.domain.models.UserModel;

import invoices.InvoiceOverviewBasePresenter;
import invoices.InvoiceOverviewBaseView;

import java.util.ArrayList;

import invoiceitems.InvoiceHeaderItem;

import repositories.BillRepository;
import repositories.CustomerRepository;

import localization.Localizer;

import runtime.Intrinsics;

/**
 * Invoice overview presenter whose header list holds exactly one InvoiceHeaderItem; the rest of
 * the behaviour comes from the base presenter.
 */
public final class VallaVioPresenter extends InvoiceOverviewBasePresenter {
    public VallaVioPresenter(InvoiceOverviewBaseView vallaVioBaseView, BillRepository vallaVioModelRepository, Localizer localizer, CustomerRepository customerRepository, PermissionChecker permissionUtils, UserModel userModel) {
        super(vallaVioBaseView, vallaVioModelRepository, localizer, customerRepository, permissionUtils, userModel);
        // These checks run only after super() returns, so the base constructor receives the
        // arguments before any null is rejected.
        Intrinsics.checkNotNullParameter(vallaVioBaseView, "vallaVioBaseView");
        Intrinsics.checkNotNullParameter(vallaVioModelRepository, "vallaVioModelRepository");
        Intrinsics.checkNotNullParameter(localizer, "localizer");
        Intrinsics.checkNotNullParameter(customerRepository, "customerRepository");
        Intrinsics.checkNotNullParameter(permissionUtils, "permissionUtils");
        Intrinsics.checkNotNullParameter(userModel, "userModel");
    }

    /**
     * Builds a new list on every call, so callers may change it without affecting later calls.
     */
    @Override
    public final ArrayList buildHeaderItems() {
        ArrayList modelList = new ArrayList<>();
        modelList.add(new InvoiceHeaderItem());
        return modelList;
    }
}

/*
 * Wires the screen behind VallaVioPrepaidActivity: the activity is bound as both BaseView2 and
 * VallaVioScreen, and VallaVioPresenter is built from the screen, bill and customer repositories,
 * a localizer, a permission checker and the user model.
 */
package app.di;

import dagger.Binds;
import dagger.Provides;

import de.symetix.mappecc.client.android.common.base.BaseView2;
import de.symetix.mappecc.client.android.feature.customer.invoice.prepaid.VallaVioPrepaidActivity;
import de.symetix.mappecc.client.common.domain.models.UserModel;

import app.common.PermissionChecker;

import localization.Localizer;

import vallavio.VallaVioPresenter;
import vallavio.VallaVioScreen;

import repository.BillRepository;
import repository.CustomerRepository;

public abstract class VallaVioPrepaidModule {

    /**
     * The presenter takes no BaseView2; it receives the activity only as VallaVioScreen, followed
     * by the bill repository, localizer, customer repository, permission checker and user model in
     * that order.
     */
    @Provides
    public static VallaVioPresenter provideVallaVioPrepaidPresenter(
            VallaVioScreen vallaVioScreen,
            BillRepository billRepository,
            Localizer localizer,
            CustomerRepository customerRepository,
            PermissionChecker permissionChecker,
            UserModel userModel) {
        return new VallaVioPresenter(vallaVioScreen, billRepository, localizer, customerRepository, permissionChecker, userModel);
    }

    @Binds
    public abstract BaseView2 bindBaseView(VallaVioPrepaidActivity vallaVioPrepaidActivity);

    /**
     * Binds VallaVioScreen, not the presenter, to the activity. Together with bindBaseView,
     * the activity serves both view types.
     */
    @Binds
    public abstract VallaVioScreen bindVallaVioPresenter(VallaVioPrepaidActivity vallaVioPrepaidActivity);
}

/*
 * Wires the change-address screen. ChangeAddressActivity is bound as both BaseView2 and
 * ChangeAddressView, so the presenter receives the same activity under two interfaces. It also
 * gets the session cache, localizer, hotline helper, tracking, three repositories and the user
 * model.
 */
package app.di;

import dagger.Binds;
import dagger.Provides;

import app.box7error.UserSessionCache;
import app.common.ContactHotlineHelper;
import app.customer.personaldata.ChangeAddressPresenter;
import app.customer.personaldata.ChangeAddressView;
import localization.Localizer;
import de.symetix.mappecc.client.android.common.base.BaseView2;
import de.symetix.mappecc.client.android.feature.customer.ChangeAddressActivity;
import de.symetix.mappecc.client.common.domain.models.UserModel;
import error2.TrackingHelper;
import repository.AddressRepository;
import repository.CustomerRepository;
import repository.SubscriptionModelRepository;

public abstract class ChangeAddressModule {
    @Provides
    public static ChangeAddressPresenter provideChangeAddressPresenter(ChangeAddressView changeAddressView, BaseView2 baseView2, UserSessionCache userSessionCache, Localizer localized, ContactHotlineHelper contactHotlineHelper, TrackingHelper tracking, CustomerRepository customerRepository, SubscriptionModelRepository modelRepository, UserModel userModel, AddressRepository customerDataRepository) {
        // The constructor takes tracking after the customer and subscription repositories, which
        // is not the parameter order above; keep that mapping when adding or reordering arguments.
        return new ChangeAddressPresenter(changeAddressView, baseView2, userSessionCache, localized, contactHotlineHelper, customerRepository, modelRepository, tracking, userModel, customerDataRepository);
    }

    @Binds
    public abstract BaseView2 bindChangeAddressBase(ChangeAddressActivity changeAddressActivity);

    @Binds
    public abstract ChangeAddressView bindChangeAddressView(ChangeAddressActivity changeAddressActivity);
}

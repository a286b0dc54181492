/*
 * Binds CustomerSimCardView to CustomerSimCardActivity and holds a shared presenter module
 * instance that ProviderFactory id 2 calls to build the presenter.
 */
package app.di;

import dagger.Binds;

import app.simcard.CustomerSimCardView;
import de.symetix.mappecc.client.android.feature.customer.simcard.CustomerSimCardActivity;

public abstract class CustomerSimCardModule {
    public static final CustomerSimCardPresenterModule factory = new CustomerSimCardPresenterModule(0);

    @Binds
    public abstract CustomerSimCardView bindCustomerSimCardView(CustomerSimCardActivity customerSimCardActivity);
}

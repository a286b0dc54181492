/*
 * Hosts the customer SIM card screen in the generic activity_frame layout with a back button, and
 * stores the CustomerSimCardContract presenter passed to setPresenter; initViews has nothing to
 * set up.
 */
package de.symetix.mappecc.client.android.feature.customer.simcard;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.B2PActivity;

import simcard.CustomerSimCardActivityView;
import app.simcard.CustomerSimCardContract;

public final class CustomerSimCardActivity extends B2PActivity<CustomerSimCardContract> implements CustomerSimCardActivityView {

    @Override
    public final int getLayoutId() {
        return R.layout.activity_frame;
    }

    @Override
    public final int getTitleResId() {
        return 0;
    }

    @Override
    public final boolean showsBackButton() {
        return true;
    }

    @Override
    public final void initViews() {}

    public void setPresenter(CustomerSimCardContract presenter) {
        this.presenter = presenter;
    }
}

/*
 * Shows a given TelviRaNoActionViewModel in a NoActionFragment. showWithViewModel stores the model
 * in the fragment's arguments under "arg_viewModel" and passes the fragment to the base activity's
 * showFragment. The layout id and a title id of 0 come from the overrides, and initViews sets up
 * no views.
 */
package de.symetix.mappecc.client.android.feature.customer.telvira;

import android.os.Bundle;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.B2PActivity;

import kotlin.jvm.internal.Intrinsics;
import telvira.NoActionFragment;
import telvira.TelviRaCloseActionPresenter;
import telvira.TelviRaNoActionViewModel;
import telvira.TelviRaView;

public final class TelviRaActivity extends B2PActivity<TelviRaCloseActionPresenter> implements TelviRaView {
    @Override
    public final int getLayoutId() {
        return R.layout.activity_frame_with_tabbar;
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final int getTitleId() {
        return 0;
    }

    public final void showWithViewModel(final TelviRaNoActionViewModel noActionViewModel) {
        NoActionFragment fragment = new NoActionFragment();
        // A fresh Bundle is attached first so that getArguments returns a bundle to put the model
        // into.
        fragment.setArguments(new Bundle());
        Bundle arguments = fragment.getArguments();
        if (arguments != null) {
            arguments.putSerializable("arg_viewModel", noActionViewModel);
        }
        showFragment(fragment);
    }

    public void setPresenter(TelviRaCloseActionPresenter telviRaCloseActionPresenter) {
        // A null presenter is rejected before the field is set.
        Intrinsics.checkNotNullParameter(telviRaCloseActionPresenter, "presenter");
        this.presenter = telviRaCloseActionPresenter;
    }
}

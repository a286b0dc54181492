/*
 * Hosts DirectDebitSettingsFragment in the shared frame layout with no title resource, and closes
 * itself when the event bus delivers a KillEvent of type 3.
 */
package de.symetix.mappecc.client.android.feature.directdebit.setting;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.B2PActivity;
import de.symetix.mappecc.client.android.common.base.BaseView;

import app.topup.DirectDebitPresenter;
import app.ui.directdebit.DirectDebitSettingsFragment;
import app.ui.directdebit.DirectDebitSettingsView;

import eventbus.Subscribe;

import io.Logger;

import events.KillEvent;

public class DirectDebitSettingsActivity extends B2PActivity<DirectDebitPresenter> implements DirectDebitSettingsView {

    @Override
    public final void initViews() {
        showFragment(new DirectDebitSettingsFragment());
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_frame;
    }

    @Override
    public final int getTitleId() {
        return 0;
    }

    /**
     * The cast throws ClassCastException unless the presenter passed in is a DirectDebitPresenter.
     */
    public void bindPresenter(BaseView presenter) {
        setDirectDebitPresenter((DirectDebitPresenter) presenter);
    }

    public void setDirectDebitPresenter(DirectDebitPresenter presenter) {
        this.presenter = presenter;
    }

    @Subscribe
    public void onKillReceived(KillEvent killEventBus) {
        // KillEvents of any other type are ignored and this screen stays open; only type 3 logs
        // and finishes it.
        if (killEventBus.type == 3) {
            Logger.instance.debug("onKillReceived() entered...");
            finish();
        }
    }
}

/*
 * Hosts a DirectDebitMethodFragment in a plain frame layout with title id 0; initViews only
 * creates and shows that fragment. The activity closes itself when a KillEvent of type 4 arrives,
 * and kill events of other types leave it open.
 */
package de.symetix.mappecc.client.android.feature.directdebit.method;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.B2PActivity;

import eventbus.Subscribe;

import events.KillEvent;

import app.topup.DirectDebitMethodFragment;

import io.Logger;

public class DirectDebitMethodActivity extends B2PActivity {
    @Override
    public final int getLayoutId() {
        return R.layout.activity_frame;
    }

    @Override
    public final int getTitleId() {
        return 0;
    }

    @Override
    public final void initViews() {
        showFragment(new DirectDebitMethodFragment());
    }

    @Subscribe
    public void onKillReceived(final KillEvent killEvent) {
        if (killEvent.type == 4) {
            Logger.tree.debug("onKillReceived() entered...");
            finish();
        }
    }
}

/*
 * Each tap builds a new confirmation fragment, puts the pack captured at construction into its
 * arguments and hands it to the list fragment's showFragment for display.
 */
package app.peldevik;

import android.os.Bundle;
import android.view.View;

import de.symetix.mappecc.client.android.common.restclient.models.PackModel;

import io.Logger;

import peldevik.PeldeVikPostpaidConfirmFragment;

/**
 * Button of a pack card on the postpaid pack list: opens the booking confirmation of that pack
 * ("arg_packmodel").
 */
public final class PostpaidPackButtonListener implements View.OnClickListener {
    public final PackModel packModel;
    public final PeldeVikPostpaidFragment fragment;

    public PostpaidPackButtonListener(PackModel packModel, PeldeVikPostpaidFragment fragment) {
        this.packModel = packModel;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Logger.tree.debug("entered...");
        PeldeVikPostpaidConfirmFragment confirmFragment = new PeldeVikPostpaidConfirmFragment();
        Bundle args = new Bundle();
        // Stored in the arguments bundle, which Android keeps when the fragment is recreated,
        // unlike a constructor field.
        args.putSerializable("arg_packmodel", packModel);
        confirmFragment.setArguments(args);
        fragment.showFragment(confirmFragment);
    }
}

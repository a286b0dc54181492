/*
 * Routes a tap on a pack row to the presenter's detail navigation, using the fragment, pack and
 * kind code fixed at construction. The presenter builds one listener per row, with kind 1 for
 * active packs and 0 for outdated ones.
 */
package de.symetix.mappecc.client.android.feature.pack.book;

import android.view.View;

import de.symetix.mappecc.client.android.common.restclient.models.PackModel;

import io.Logger;

/**
 * Pack button listener class which disambiguates between on click method calls for outdated packs and current packs.
 */
public final class PackButtonListener implements View.OnClickListener {

    public final int kind;
    public final PeldeVikFragment fragment;
    public final PackModel pack;

    public PackButtonListener(final PeldeVikFragment fragment, final PackModel pack, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.pack = pack;
    }

    @Override
    public void onClick(final View view) {
        final PackModel pack = this.pack;
        final PeldeVikFragment fragment = this.fragment;
        final int value = PeldeVikFragment.DEFAULT_VALUE;
        // Both kinds log and pass the stored pack to navigateToPackDetails, so a tap opens the
        // confirm screen for that pack either way.
        switch (kind) {
            case 0:
                Logger.INSTANCE.debug("entered...", new Object[0]);
                ((PeldeVikPresenter) fragment.presenter).navigateToPackDetails(pack);
                break;
            default:
                Logger.INSTANCE.debug("entered...", new Object[0]);
                ((PeldeVikPresenter) fragment.presenter).navigateToPackDetails(pack);
                break;
        }
    }
}

package listeners;

import android.view.View;

import de.symetix.mappecc.client.android.feature.pack.book.PeldeVikFragment;

import io.Logger;

import oc.InfoDialog;

/**
 * Shop finder button of the pack booking screen (kind 6): opens the shop finder screen, as the
 * help screen's shop finder cell does.
 */
public final class ShopFinderListener implements View.OnClickListener {
    public final int kind;
    public final PeldeVikFragment fragment;

    public ShopFinderListener(int kind, PeldeVikFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Logger.tree.debug("entered...");
        InfoDialog.show(new InfoDialog(), "shopfinderScreen", fragment.getActivity());
    }
}

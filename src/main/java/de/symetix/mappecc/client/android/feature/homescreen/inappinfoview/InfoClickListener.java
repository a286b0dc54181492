package de.symetix.mappecc.client.android.feature.homescreen.inappinfoview;

import android.view.View;

/**
 * Click on an in-app info: kind 0 on the text row, kind 1 on the teaser image. Both open the
 * info's link through its content.
 */
public final class InfoClickListener implements View.OnClickListener {
    public final TorneRioView view;
    public final int kind;

    public InfoClickListener(TorneRioView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onClick(View clicked) {
        view.infoContent.handleClick();
    }
}

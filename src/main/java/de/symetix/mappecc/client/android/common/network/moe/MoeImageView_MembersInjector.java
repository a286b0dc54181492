package de.symetix.mappecc.client.android.common.network.moe;

import localization.Localizer;

/**
 * Sets the injected members of a MoeImageView.
 */
public final class MoeImageView_MembersInjector {

    private MoeImageView_MembersInjector() {
    }

    public static void injectLocalizer(MoeImageView view, Localizer localizer) {
        view.localizer = localizer;
    }
}

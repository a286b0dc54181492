/*
 * Binds the community settings layout, and each of its three buttons opens its own screen through
 * showFragment, with a new fragment for every click. The presenter does no loading for this
 * screen.
 */
package text;

import android.view.View;

import app.dramemex.DrameMexFragment;

import community.terms.CommunityAcceptedTermsFragment;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

import pelsavel.LeaveCommunityFragment;

/**
 * Community settings: links to the accepted terms of use, the blocked members and leaving the
 * community.
 */
public final class LocalizedTextSource extends BaseFragment<LocalizedText> implements LocalizedTextProvider {

    @Override
    public void setPresenter(LocalizedText presenter) {
        // A null presenter fails here, before the base class stores it.
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        super.setPresenter(presenter);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_community_settings;
    }

    @Override
    public final int getTitleRes() {
        return R.string.raitt_popup_community_permission_setting_button_title;
    }

    @Override
    public final void bindViews(View rootView) {
        Intrinsics.checkNotNullParameter(rootView, "rootView");
        // The fragments are created inside the listeners, so every tap opens a fresh screen
        // instead of reusing one.
        rootView.findViewById(R.id.btnCommunitySettingsTerms).setOnClickListener(v -> showFragment(new CommunityAcceptedTermsFragment()));
        rootView.findViewById(R.id.btnCommunitySettingsBlocked).setOnClickListener(v -> showFragment(new DrameMexFragment()));
        rootView.findViewById(R.id.btnCommunitySettingsLeave).setOnClickListener(v -> showFragment(new LeaveCommunityFragment()));
    }
}

/*
 * Shows the community overview screen, reads the multi-login flag from the launch intent when
 * views are built, and marks the community tab in the bottom navigation on each resume. Both
 * dialog methods build a B2PDialog with localized texts and a CommunityBackAction as the positive
 * action, telling the two apart by the value 0 or 1 passed to it. Before forwarding an activity
 * result, it flags the community fragment's presenter state when the request code is 7189.
 */
package de.symetix.mappecc.client.android.feature.community;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.component.dialog.b2pdialog.B2PDialog;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;

import app.community.screen.CommunityBackAction;
import app.community.screen.CommunityPresenter;
import app.community.screen.CommunityView;

import community.CommunityActivity2;

import navigation.MainTab;

import community.CommunityFragment;
import community.CommunityFragmentPresenter;
import community.CommunityFragmentState;

import app.status.StatusIcon;

public final class CommunityActivity extends CommunityActivity2 implements CommunityView {

    public static final int initialState = 0;

    /**
     * Taken from the launching intent's showMultiLoginScreen extra; it is false when the extra is
     * absent.
     */
    public boolean showMultiLoginScreen;

    @Override
    public final void initViews() {
        showMultiLoginScreen = getIntent().getBooleanExtra("showMultiLoginScreen", false);
    }

    public void setPresenter(CommunityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_community;
    }

    @Override
    public final int getTitleResId() {
        return R.string.screen_community_overview_header;
    }


    public final void showMaintenanceDialog() {
        B2PDialog dialog = new B2PDialog(localizer);
        dialog.setMessage(((MoeLocalizer) localizer).getString(R.string.doc_maintenance_message));
        // Only the maintenance dialog clears the icon; the registration error dialog keeps
        // whatever icon B2PDialog sets and adds a title.
        dialog.icon = StatusIcon.NONE;
        dialog.setPositiveAction(new CommunityBackAction(this, 0));
        showDialog(dialog);
    }

    public final void showRegistrationErrorDialog() {
        B2PDialog dialog = new B2PDialog(localizer);
        dialog.setTitle(((MoeLocalizer) localizer).getString(R.string.popup_error_community_plus_registration_header));
        dialog.setMessage(((MoeLocalizer) localizer).getString(R.string.popup_error_community_plus_registration_text));
        dialog.setPositiveAction(new CommunityBackAction(this, 1));
        showDialog(dialog);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The fragment is looked up with its simple class name as the tag, so it must have been
        // added under that tag for the flag below to be set.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(CommunityFragment.class.getSimpleName());
        if ((requestCode == 7189) && (fragment instanceof CommunityFragment)) {
            CommunityFragment communityFragment = (CommunityFragment) fragment;
            // The presenter is cast to CommunityFragmentState; a presenter of another type would
            // throw ClassCastException here.
            CommunityFragmentState state = (CommunityFragmentState) (CommunityFragmentPresenter) communityFragment.presenter;
            state.activityResultReceived = true;
        }
        // The superclass call runs in every case, after the flag, so other request codes still
        // reach normal handling.
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public final void onResume() {
        super.onResume();
        // When bottomNavigationView is null the tab selection is skipped.
        if (this.bottomNavigationView != null) {
            this.bottomNavigationView.selectItem(MainTab.COMMUNITY);
        }
    }
}

/*
 * Hosts one of two community multi-login screens, chosen by the
 * KEY_COMMUNITY_MULTI_LOGIN_NAVIGATION intent extra. For the home-screen value it shows a
 * CommunityFragment with a title and back navigation. For the tutorial-screen value it shows a
 * CommunityTutorialFragment with title 0 and no back navigation. For any other value, or no extra,
 * initViews shows no fragment. Activity results with request code 7189 mark the community
 * fragment's presenter state before the superclass handles them.
 */
package de.symetix.mappecc.client.android.feature.community.multilogin.tutorial;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import ag.CommunityTutorialFragment;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.B2PActivity;
import de.symetix.mappecc.client.android.common.base.BaseView;

import kotlin.text.StringsKt;
import community.CommunityFragment;
import community.CommunityFragmentPresenter;
import community.CommunityFragmentState;

public final class CommunityMultiLoginTutorialActivity extends B2PActivity<BaseView> {

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_multilogin_tutorial;
    }

    @Override
    public final int getTitleResId() {
        // StringsKt.equals with ignoreCase false compares case-sensitively and accepts a null
        // receiver, so a missing extra yields false and title 0.
        if (StringsKt.equals(getIntent().getStringExtra("KEY_COMMUNITY_MULTI_LOGIN_NAVIGATION"),
                "COMMUNITY_MULTI_LOGIN_HOME_SCREEN", false)) {
            return R.string.screen_navigation_community_multilogin_title;
        } else {
            return 0;
        }
    }

    @Override
    public final boolean hasNavigationBack() {
        if (StringsKt.equals(getIntent().getStringExtra("KEY_COMMUNITY_MULTI_LOGIN_NAVIGATION"),
                "COMMUNITY_MULTI_LOGIN_HOME_SCREEN", false)) {
            return true;
        } else {
            return false;
        }

    }

    @Override
    public final void initViews() {
        if (StringsKt.equals(getIntent().getStringExtra("KEY_COMMUNITY_MULTI_LOGIN_NAVIGATION"),
                "COMMUNITY_MULTI_LOGIN_HOME_SCREEN", false)) {
            Bundle bundle = new Bundle();
            // Every home-screen launch gives the fragment launchCommunityOnBackClick set to true.
            bundle.putBoolean("launchCommunityOnBackClick", true);
            final String redirectOverview = "REDIRECT_OVERVIEW_MANAGED_SUBSCRIPTION";
            // The key is copied only when present; hasExtra checks the key alone, so the fragment
            // gets true even if the intent stored false under it.
            if (getIntent().hasExtra(redirectOverview)) {
                bundle.putBoolean(redirectOverview, true);
            }
            CommunityFragment communityFragment = new CommunityFragment();
            communityFragment.setArguments(bundle);
            showFragment(communityFragment);

        } else if (StringsKt.equals(getIntent().getStringExtra("KEY_COMMUNITY_MULTI_LOGIN_NAVIGATION"),
                "COMMUNITY_MULTI_LOGIN_TUTORIAL_SCREEN", false)) {
            showFragment(new CommunityTutorialFragment());
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Same tag lookup as the community screen; if no CommunityFragment is shown, as on the
        // tutorial branch, only the superclass call runs.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(CommunityFragment.class.getSimpleName());
        if ((requestCode == 7189) && (fragment instanceof CommunityFragment)) {
            CommunityFragment communityFragment = (CommunityFragment) fragment;
            CommunityFragmentState state = (CommunityFragmentState) (CommunityFragmentPresenter) communityFragment.presenter;
            state.activityResultReceived = true;
        }
        super.onActivityResult(requestCode, resultCode, data);

    }
}

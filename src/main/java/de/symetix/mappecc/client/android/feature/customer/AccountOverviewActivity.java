/*
 * Shows the personal data screen. initViews places a PersonalDataFragment in the tab-bar frame
 * layout, and each resume selects the bottom navigation item that matches the configuration and
 * account type. Activity results with request code 7189 set skipNextResume on the fragment's
 * PersonalAreaPresenter before the superclass handles the result.
 */
package de.symetix.mappecc.client.android.feature.customer;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.B2PActivity;
import de.symetix.mappecc.client.android.common.base.BaseView;
import de.symetix.mappecc.client.android.common.component.MoeBottomNavigationBar;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;

import app.customer.personaldata.NoOpPresenter;
import app.customer.personaldata.PersonalAreaPresenter;
import app.customer.personaldata.PersonalDataFragment;

import navigation.MainTab;

public class AccountOverviewActivity extends B2PActivity<NoOpPresenter> {

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_frame_with_tabbar;
    }

    @Override
    public final int getTitleResId() {
        return R.string.screen_navigation_personal_data_title;
    }

    @Override
    public final void onResume() {
        super.onResume();
        MoeBottomNavigationBar bav = bottomNavigationView;
        MainTab item;
        // The community setting wins over account type: with properties_community_enabled true,
        // MORE_CUSTOMER_DETAILS is chosen even for postpaid users, and the default false applies
        // when the property is absent.
        if (((MoeLocalizer) localizer).getBoolean(R.string.properties_community_enabled, false)) {
            item = MainTab.MORE_CUSTOMER_DETAILS;
        } else if (user.isPostpaid()) {
            item = MainTab.CUSTOMER_DETAILS_POSTPAID;
        } else {
            item = MainTab.CUSTOMER_DETAILS;
        }
        bav.selectItem(item);
    }

    @Override
    public final void initViews() {
        showFragment(new PersonalDataFragment());
    }

    public void setPresenter(NoOpPresenter baseView) {
        this.bindPresenter((NoOpPresenter) baseView);
    }

    public void bindPresenter(NoOpPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The lookup uses PersonalDataFragment's simple name as the tag; if no fragment is found
        // under it, only the superclass call runs.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(PersonalDataFragment.class.getSimpleName());
        if ((requestCode == 7189) && (fragment instanceof PersonalDataFragment)) {
            PersonalDataFragment personalAreaFragment = (PersonalDataFragment) fragment;
            PersonalAreaPresenter pp = (PersonalAreaPresenter) personalAreaFragment.presenter;
            // The flag is set before super.onActivityResult forwards the result.
            pp.skipNextResume = true;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}

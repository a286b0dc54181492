/*
 * Shows the account screen with a two-tab bar, usage and transactions, and swaps the matching
 * fragment into the fl_container frame each time a tab is selected. setupViews builds the tabs and
 * their listener. onCreate shows the usage tab only on a fresh start, because after a recreation
 * the fragment manager restores the fragment it held.
 */
package de.symetix.mappecc.client.android.feature.customer.account;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import app.accounttransaction.AccountTransactionFragment;
import app.accountusage.AccountUsageFragment;
import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.B2PActivity;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;

/**
 * Account overview: two tabs, the usage of the current period and the account's transactions.
 */
@SuppressWarnings("rawtypes")
public final class AccountActivity extends B2PActivity {
    /**
     * Public and null until setupViews finds it in the layout.
     */
    public TabLayout tabLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_account;
    }

    @Override
    public int getTitleResId() {
        return R.string.screen_navigation_account_overview_usage_page_title;
    }

    @Override
    public boolean shouldShowBackButton() {
        return true;
    }

    @Override
    public void setupViews() {
        tabLayout = findViewById(R.id.tl_account_overview);
        // The injected localizer is cast to MoeLocalizer for getString; a localizer of another
        // type throws ClassCastException here.
        MoeLocalizer localizer = (MoeLocalizer) this.localizer;
        // The order of adding fixes the positions showTab maps: the usage tab is 0, the
        // transactions tab is 1.
        tabLayout.addTab(tabLayout.newTab().setText(localizer.getString(R.string.screen_navigation_account_overview_usage_page_title)));
        tabLayout.addTab(tabLayout.newTab().setText(localizer.getString(R.string.screen_navigation_account_overview_detail_page_title)));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each selection builds a new fragment; reselecting the current tab does nothing,
                // so its fragment is kept.
                showTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With saved state the fragment manager brings back the shown fragment itself, and
        // replacing it here would throw that restored one away.
        if (savedInstanceState == null) {
            showTab(0);
        }
    }

    /** 0: usage, 1: transactions. */
    private void showTab(int position) {
        // Any position other than 0 yields the transactions fragment.
        Fragment fragment = position == 0 ? new AccountUsageFragment() : new AccountTransactionFragment();
        // replace removes whatever fragment fl_container held, so the container holds one tab's
        // content at a time.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, fragment).commit();
    }
}

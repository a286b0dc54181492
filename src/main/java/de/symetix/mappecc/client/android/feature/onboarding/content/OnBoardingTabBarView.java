/*
 * Horizontal tab bar for the onboarding screens. It inflates its own layout, looks up seven tab
 * views and maps each page type to one of them. setSelectedTab uses that map to highlight at most
 * one tab. setCommunityTabbarEnabled swaps which four of the tabs are visible and leaves the
 * overview, option and charge tabs untouched.
 */
package de.symetix.mappecc.client.android.feature.onboarding.content;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import de.symetix.mappecc.client.android.ayyildiz.R;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class OnBoardingTabBarView extends LinearLayout {
    /**
     * Filled once in the constructor with seven entries; NONE has no entry, so setSelectedTab
     * returns before looking it up.
     */
    public HashMap<OnBoardingPageType, OnBoardingTabView> tabsByTab;

    public OnBoardingTabBarView(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflate(getContext(), R.layout.layout_on_boarding_tab_bar_view, this);
        setOrientation(HORIZONTAL);

        // These four are also kept in fields because setCommunityTabbarEnabled toggles their
        // visibility directly.
        accountTabView = findViewById(R.id.obtv_account);
        helpTabView = findViewById(R.id.obtv_help);
        communityTabView = findViewById(R.id.obtv_community);
        moreTabView = findViewById(R.id.obtv_more);

        tabsByTab = new HashMap<>();
        tabsByTab.put(OnBoardingPageType.OVERVIEW, findViewById(R.id.obtv_overview));
        tabsByTab.put(OnBoardingPageType.OPTION, findViewById(R.id.obtv_options));
        tabsByTab.put(OnBoardingPageType.CHARGE, findViewById(R.id.obtv_charge));
        tabsByTab.put(OnBoardingPageType.ACCOUNT, accountTabView);
        tabsByTab.put(OnBoardingPageType.HELP, helpTabView);
        tabsByTab.put(OnBoardingPageType.COMMUNITY, communityTabView);
        tabsByTab.put(OnBoardingPageType.MORE, moreTabView);
    }

    public OnBoardingTabView accountTabView;
    public OnBoardingTabView helpTabView;
    public OnBoardingTabView communityTabView;
    public OnBoardingTabView moreTabView;

    public void setSelectedTab(OnBoardingPageType tab) {
        // Every tab is cleared first so that at most one stays selected after the call.
        Iterator it = tabsByTab.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry pair = (Map.Entry) it.next();
            ((OnBoardingTabView) pair.getValue()).setSelected(false);
        }

        // NONE ends the call with no tab highlighted.
        if (tab == OnBoardingPageType.NONE) {
            return;
        }
        tabsByTab.get(tab).setSelected(true);
    }

    public void setCommunityTabbarEnabled(boolean status) {
        // For true the bar shows community and more in place of account and help; for false it
        // does the reverse.
        if (status) {
            accountTabView.setVisibility(GONE);
            helpTabView.setVisibility(GONE);
            communityTabView.setVisibility(VISIBLE);
            moreTabView.setVisibility(VISIBLE);
        } else {
            accountTabView.setVisibility(VISIBLE);
            helpTabView.setVisibility(VISIBLE);
            communityTabView.setVisibility(GONE);
            moreTabView.setVisibility(GONE);
        }
    }
}

/*
 * Runs the onboarding carousel. initViews builds five pager pages: welcome, book options,
 * recharge, then a community or an account page chosen by a localized flag, and a plain colored
 * filler. These go to a ViewPager whose TabLayout shows a tab for every page except the last, each
 * tab resized in code. onCreate applies the status bar, the entry animation and the intent flags
 * to the presenter, then sends the first tracking event. onLoginSuccess opens LoginActivity and
 * closes this screen.
 */
package de.symetix.mappecc.client.android.feature.onboarding;

import app.common.DensityUtils;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.click.ClickRouter;
import app.email.ClickDispatcher;
import onboarding.OnBoardingPageListener;
import onboarding.OnBoardingPagerAdapter;
import onboarding.OnBoardingPresenter;
import onboarding.OnBoardingView;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseView;
import de.symetix.mappecc.client.android.common.base.B2PActivity;
import de.symetix.mappecc.client.android.common.component.textview.MoeTextView;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;
import de.symetix.mappecc.client.android.feature.login.LoginActivity;
import de.symetix.mappecc.client.android.feature.onboarding.content.OnBoardingPageType;

import java.util.ArrayList;

import viewpost.PostRunnable;

import tracking.TrackingEvent;

import app.analytics.AnalyticsTracker;

public class OnBoardingActivity extends B2PActivity<OnBoardingPresenter> implements OnBoardingView {
    public static final int INITIAL_INDEX = 0;
    public MoeTextView swipeHintText;
    public TabLayout tabLayout;
    public ImageView closeButton;

    public final de.symetix.mappecc.client.android.feature.onboarding.content.OnBoardingView createPage(int imageViewIconReference, int titleReference, int textReference, OnBoardingPageType selectedPage) {
        // Each page gets its icon, title and text resource ids and its type. The community-tabbar
        // switch is read for each page from properties_community_enabled, with false as the
        // default argument.
        final de.symetix.mappecc.client.android.feature.onboarding.content.OnBoardingView page = new de.symetix.mappecc.client.android.feature.onboarding.content.OnBoardingView(this);
        page.setImageViewIcon(imageViewIconReference);
        page.setTitle(titleReference);
        page.setText(textReference);
        page.setSelectedTab(selectedPage);
        page.setCommunityTabbarEnabled(((MoeLocalizer) localizer).getBoolean(R.string.properties_community_enabled, false));
        return page;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_on_boarding;
    }

    @Override
    public final int getTitleResId() {
        return 0;
    }

    @Override
    public final void initViews() {
        closeButton = (ImageView) findViewById(R.id.iv_close_button);
        closeButton.setOnClickListener(new ClickRouter(15, this));

        swipeHintText = (MoeTextView) findViewById(R.id.tv_swipe_for_more);

        final ArrayList<View> viewArrayList = new ArrayList<>();
        viewArrayList.add(createPage(R.string.screen_onboarding_welcome_icon, R.string.screen_onboarding_welcome_title,
                R.string.screen_onboarding_welcome_text, OnBoardingPageType.NONE));

        viewArrayList.add(createPage(R.string.screen_onboarding_bookoptions_icon, R.string.screen_onboarding_bookoptions_title,
                R.string.screen_onboarding_bookoptions_text, OnBoardingPageType.OPTION));

        viewArrayList.add(createPage(R.string.screen_onboarding_recharge_icon, R.string.screen_onboarding_recharge_title,
                                     R.string.screen_onboarding_recharge_text, OnBoardingPageType.CHARGE));

        final View communityPage;
        // When the flag is on, the fourth page is the community page, built with 0 for icon, title
        // and text, so only its type and the community switch set it apart. Otherwise the fourth
        // page is the account page.
        if (((MoeLocalizer) localizer).getBoolean(R.string.properties_community_enabled, false)) {
            communityPage = createPage(0, 0, 0, OnBoardingPageType.COMMUNITY);
        } else {
            communityPage = createPage(R.string.screen_onboarding_account_icon, R.string.screen_onboarding_account_title,
                    R.string.screen_onboarding_account_text, OnBoardingPageType.ACCOUNT);
        }
        viewArrayList.add(communityPage);

        final ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // The fifth page is a bare LinearLayout that fills the pager with the onboarding
        // background color. Its tab is the one removed below.
        final LinearLayout emptyPage = new LinearLayout((this));
        emptyPage.setLayoutParams(params);
        emptyPage.setBackgroundResource(R.color.onboarding_background_color);
        viewArrayList.add(emptyPage);

        final OnBoardingPagerAdapter onBoardingPagerAdapter = new OnBoardingPagerAdapter(viewArrayList);
        final ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        viewPager.setAdapter(onBoardingPagerAdapter);
        viewPager.addOnPageChangeListener(new OnBoardingPageListener(this, onBoardingPagerAdapter));

        tabLayout = (TabLayout) findViewById(R.id.sliding_tabs);
        tabLayout.setupWithViewPager(viewPager);
        // setupWithViewPager creates one tab per adapter page. With five pages, index 4 is removed
        // and four tabs remain.
        removeLastTab(onBoardingPagerAdapter.getCount(), tabLayout);

        final int tabTransPixel = DensityUtils.dpToPx(10.0F, this);
        final int marginPixel = DensityUtils.dpToPx(8.0F, this);
        // Runs after the removal, so only the remaining tabs are resized. Child 0 of the TabLayout
        // is taken as the container whose i-th child is tab i's view. Each tab becomes a 10 dp
        // square with 8 dp margins, converted to pixels once before the loop.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            final ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
            final ViewGroup.MarginLayoutParams vgTab = (ViewGroup.MarginLayoutParams) vg.getChildAt(i).getLayoutParams();
            vgTab.height = tabTransPixel;
            vgTab.width = tabTransPixel;
            vgTab.setMargins(marginPixel, marginPixel, marginPixel, marginPixel);
        }
        // The layout params were edited in place, so a layout request is needed for the new sizes
        // to apply.
        tabLayout.requestLayout();
        backHandler = new ClickDispatcher(21, this);
    }

    /**
     * Expects pageCount to equal the current tab count, so that pageCount - 1 is the index of the
     * last tab.
     */
    private void removeLastTab(int pageCount, TabLayout tabLayout) {
        // TabLayout.removeTabAt: drops the tab, renumbers the rest and, if the removed tab was
        // selected, selects the one before it.
        tabLayout.removeTabAt(pageCount - 1);
    }

    public void setPresenter(OnBoardingPresenter presenter) {
        setOnBoardingPresenter((OnBoardingPresenter) presenter);
    }

    public void setOnBoardingPresenter(OnBoardingPresenter onBoardingPresenter) {
        presenter = onBoardingPresenter;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBar(R.color.statusbar_onboarding_color, false);

        // A 0 exit animation leaves the outgoing screen without one, while this screen slides in
        // from below.
        overridePendingTransition(R.anim.slide_in_up, 0);
        // Only one flag is copied. If bundle_coex_on_boarding is present, bundle_on_boarding is
        // ignored even when both are set. The presenter must be non-null at this point, since it
        // is dereferenced directly.
        if (getIntent().hasExtra("bundle_coex_on_boarding")) {
            ((OnBoardingPresenter) presenter).coExOnBoarding = getIntent().getBooleanExtra("bundle_coex_on_boarding", false);
        } else if (getIntent().hasExtra("bundle_on_boarding")) {
            ((OnBoardingPresenter) presenter).onBoarding = getIntent().getBooleanExtra("bundle_on_boarding", false);
        }

        final View startingPoint = (ImageView) findViewById(R.id.iv_close_button);
        final View parent = ((View) startingPoint.getParent());
        parent.post(new PostRunnable(startingPoint, 50, parent, 2));

        // The first entry of the presenter's static trackingEvents list is sent on every onCreate,
        // which includes recreation of the activity.
        final TrackingEvent trackingEvent = (TrackingEvent) OnBoardingPresenter.trackingEvents.get(0);
        ((AnalyticsTracker) ((OnBoardingPresenter) presenter).tracker).track(trackingEvent);
    }

    @Override
    public final void onLoginSuccess() {
        // LoginActivity is started before finish, so this screen is gone from the back stack once
        // login opens.
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }
}

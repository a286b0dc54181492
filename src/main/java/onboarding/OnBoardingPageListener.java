package onboarding;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import de.symetix.mappecc.client.android.feature.onboarding.OnBoardingActivity;

/**
 * Page listener of the onboarding pager: hands each selected page to the presenter and hides the
 * swipe hint from the last content page on.
 */
public final class OnBoardingPageListener implements ViewPager.OnPageChangeListener {
    public final OnBoardingActivity activity;
    public final OnBoardingPagerAdapter adapter;

    public OnBoardingPageListener(OnBoardingActivity activity, OnBoardingPagerAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        int pageCount = adapter.getCount();
        if (activity.swipeHintText != null) {
            activity.swipeHintText.setVisibility(position >= pageCount - 2 ? View.INVISIBLE : View.VISIBLE);
        }
        ((OnBoardingPresenter) activity.presenter).onPageSelected(position, pageCount);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}

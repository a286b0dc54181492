/*
 * On page selection with kind 2, passes the pager's page count and the new position to the swipe
 * pack view so it can set its arrows; other kinds and scroll callbacks do nothing.
 */
package app.pager;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import de.symetix.mappecc.client.android.feature.homescreen.view.prepaid.content.SwipePackView;

/**
 * Page listener of a pack pager. Kind 2: the swipe pack view's arrows follow the shown page.
 */
public final class PagerCallback implements ViewPager.OnPageChangeListener {
    public final Object target;
    public final int kind;

    public PagerCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        if (kind == 2) {
            // The cast happens only under kind 2, so other kinds may carry any target.
            SwipePackView swipePackView = (SwipePackView) target;
            PagerAdapter adapter = swipePackView.packViewPager.getAdapter();
            // With no adapter attached the count is 0, for example position 0 of 0 pages.
            swipePackView.updateArrowVisibility(adapter == null ? 0 : adapter.getCount(), position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}

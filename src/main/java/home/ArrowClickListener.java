/*
 * Moves the swipe pack view's pager one page, with animation, when one of its arrows is clicked.
 */
package home;

import android.view.View;

import de.symetix.mappecc.client.android.feature.homescreen.view.prepaid.content.SwipePackView;

/**
 * Arrows of the swipe pack view: direction 0 pages back, 1 pages forward.
 */
public final class ArrowClickListener implements View.OnClickListener {
    public final SwipePackView swipePackView;
    public final int direction;

    public ArrowClickListener(SwipePackView swipePackView, int direction) {
        this.swipePackView = swipePackView;
        this.direction = direction;
    }

    @Override
    public final void onClick(View view) {
        int current = swipePackView.packViewPager.getCurrentItem();
        // Any direction other than 0 counts as forward: on page 2, direction 0 goes to page 1 and
        // direction 1 goes to page 3.
        swipePackView.packViewPager.setCurrentItem(direction == 0 ? current - 1 : current + 1, true);
    }
}

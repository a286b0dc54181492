/*
 * Pager of pack cards with a tab-style progress indicator and optional previous and next arrows.
 * showPacks installs a new HomePackPagerAdapter for the given list and decides what navigation to
 * show: the indicator for two or more packs, and the arrows only in arrow mode with two or more
 * packs. In arrow mode a PagerCallback is registered on the pager and kept in pageChangeCallback,
 * so the next showPacks call can remove it first. updateArrowVisibility sets both arrows for a
 * given position.
 */
package de.symetix.mappecc.client.android.feature.homescreen.view.prepaid.content;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.tabs.TabLayout;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseView2;

import io.Logger;

import app.pager.PagerCallback;

import java.util.List;

import home.ArrowClickListener;
import home.HomePackPagerAdapter;
import home.PackSwipeMode;

public final class SwipePackView extends LinearLayout {

    public static final int DEFAULT_VALUE = 0;
    public final ImageView nextArrow;
    public final ImageView previousArrow;
    public final TabLayout progressIndicator;
    public final WrapContentHeightViewPager packViewPager;
    /**
     * Holds the listener added in arrow mode so a later showPacks can unregister it; it is null
     * when none is registered.
     */
    private PagerCallback pageChangeCallback;

    public SwipePackView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        View.inflate(context, R.layout.layout_pack_swipe, this);
        View findViewById = findViewById(R.id.iv_pack_progress_arrow_previouspage);
        this.previousArrow = (ImageView) findViewById;
        View findViewById2 = findViewById(R.id.iv_pack_progress_arrow_nextpage);
        this.nextArrow = (ImageView) findViewById2;
        View findViewById3 = findViewById(R.id.pack_viewpager);
        this.packViewPager = (WrapContentHeightViewPager) findViewById3;
        View findViewById4 = findViewById(R.id.ll_progress_indicator);
        ConstraintLayout constraintLayout = (ConstraintLayout) findViewById4;
        View findViewById5 = findViewById(R.id.pack_progress_indicator);
        this.progressIndicator = (TabLayout) findViewById5;
        this.previousArrow.setOnClickListener(new ArrowClickListener(this, 0));
        this.nextArrow.setOnClickListener(new ArrowClickListener(this, 1));
    }

    public final void updateArrowVisibility(int packSize, int position) {
        // 0 is VISIBLE and 4 is INVISIBLE, so a hidden arrow keeps its space. With packSize 3,
        // position 0 hides only previous, position 2 hides only next (2 >= 3 - 1), and position 1
        // shows both; with one pack both are hidden.
        this.previousArrow.setVisibility(position > 0 ? 0 : 4);
        this.nextArrow.setVisibility(position >= packSize + (-1) ? 4 : 0);
    }

    public final void showPacks(List list, BaseView2 baseView2, boolean z) {
        PackSwipeMode mode;
        if (z) {
            mode = PackSwipeMode.ARROW_NAVIGATION;
        } else {
            mode = PackSwipeMode.DEFAULT;
        }
        int size = list.size();
        // 8 is GONE: size 0 or 1 gives 8 and hides the indicator, while size 2 gives 0.
        int i3 = (size == 0 || size == 1) ? 8 : 0;
        this.progressIndicator.setVisibility(i3);
        // Removing the old callback first keeps repeated showPacks calls from stacking page
        // listeners on the same pager.
        if (this.pageChangeCallback != null) {
            this.packViewPager.removeOnPageChangeListener(this.pageChangeCallback);
            this.pageChangeCallback = null;
        }
        // The arrows are GONE in default mode, and also in arrow mode when there is at most one
        // pack, since i3 is then 8.
        if (PackSwipeMode.ARROW_NAVIGATION != mode || 8 == i3) {
            this.previousArrow.setVisibility(8);
            this.nextArrow.setVisibility(8);
        } else {
            Logger.tree.i("PackView Arrow Navigation activated");
            // Arrows are set for position 0 before the adapter is installed below.
            updateArrowVisibility(size, 0);
            WrapContentHeightViewPager wrapContentHeightViewPager = this.packViewPager;
            if (wrapContentHeightViewPager != null) {
                this.pageChangeCallback = new PagerCallback(this, 2);
                wrapContentHeightViewPager.addOnPageChangeListener(this.pageChangeCallback);
            }
        }
        Context context = getContext();
        this.packViewPager.setAdapter(new HomePackPagerAdapter(context, list, baseView2));
        // setupWithViewPager builds the tabs from the pager's adapter, so it has to come after
        // setAdapter.
        this.progressIndicator.setupWithViewPager(this.packViewPager);
    }
}

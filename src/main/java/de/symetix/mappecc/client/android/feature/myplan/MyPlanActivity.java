/*
 * Shows the user's plan screen. initViews binds the plan summary, contract details, notification
 * teaser, options list, titles, scroll view and book-option button into public fields, and wires
 * the button's click handler. scrollToTarget later reads a scroll target from the launching intent
 * and defers the scroll to the scroll view. onResume highlights MY_PLAN in the bottom bar when one
 * exists. The view fields stay null until initViews has run, so scrollToTarget depends on it
 * having run first.
 */
package de.symetix.mappecc.client.android.feature.myplan;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import de.symetix.mappecc.client.android.common.base.B2PActivity;
import de.symetix.mappecc.client.android.common.component.MoeBottomNavigationBar;
import de.symetix.mappecc.client.android.common.component.button.MoeButton;
import de.symetix.mappecc.client.android.common.component.contract.ContractDetailsComponent;
import de.symetix.mappecc.client.android.common.component.myplan.MyPlanComponentView;
import de.symetix.mappecc.client.android.common.component.textview.MoeTextView;
import de.symetix.mappecc.client.android.feature.homescreen.notificationteaser.NotificationTeaserView;

import myplan.MyPlanClickListener;
import myplan.MyPlanCompanion;
import myplan.MyPlanContractView;
import myplan.MyPlanPresenter;
import myplan.MyPlanView;
import myplan.MyPlanView2;

import navigation.MainTab;

import kotlin.jvm.internal.Intrinsics;
import scroll.ScrollToPositionRunnable;

public final class MyPlanActivity extends B2PActivity<MyPlanPresenter> implements MyPlanContractView, MyPlanView, MyPlanView2 {
    /**
     * Intent extra key read by scrollToTarget. It holds an int, and a missing extra or 0 means no
     * scroll.
     */
    public static final String EXTRA_SCROLL_TARGET = "extra_scroll_target";
    public static final MyPlanCompanion Companion = new MyPlanCompanion(0);
    /**
     * These view fields stay null until initViews assigns each one from a layout id lookup.
     */
    public ContractDetailsComponent contractDetails;
    public MoeButton bookOptionButton;
    public MoeTextView myOptionsTitle;
    public NestedScrollView nestedScrollView;
    public RecyclerView myOptionsRecyclerView;
    public MyPlanComponentView myPlanComponent;
    public MoeTextView contractDataTitle;
    public NotificationTeaserView notificationTeaser;

    @Override
    public final boolean isBottomNavigationVisible() {
        return false;
    }

    @Override
    public final int getLayoutResId() {
        return de.symetix.mappecc.client.android.ayyildiz.R.layout.activity_myplan;
    }

    @Override
    public final int getTitleResId() {
        return de.symetix.mappecc.client.android.ayyildiz.R.string.screen_myplan_title;
    }

    @Override
    public final void initViews() {
        View findViewById = findViewById(de.symetix.mappecc.client.android.ayyildiz.R.id.screen_myplan_myplancomponent);
        // Kotlin's Intrinsics check throws a NullPointerException mentioning "findViewById(...)"
        // when the layout lacks the id. A removed or renamed id therefore fails here instead of at
        // a later use of the field.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.myPlanComponent = (MyPlanComponentView) findViewById;

        View findViewById2 = findViewById(de.symetix.mappecc.client.android.ayyildiz.R.id.screen_myplan_contract_data_title);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.contractDataTitle = (MoeTextView) findViewById2;

        View findViewById3 = findViewById(de.symetix.mappecc.client.android.ayyildiz.R.id.myplan_notification_teaser);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.notificationTeaser = (NotificationTeaserView) findViewById3;

        View findViewById4 = findViewById(de.symetix.mappecc.client.android.ayyildiz.R.id.sv_myplan);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.nestedScrollView = (NestedScrollView) findViewById4;

        View findViewById5 = findViewById(de.symetix.mappecc.client.android.ayyildiz.R.id.screen_myplan_myoptions_title);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        this.myOptionsTitle = (MoeTextView) findViewById5;

        View findViewById6 = findViewById(de.symetix.mappecc.client.android.ayyildiz.R.id.screen_myplan_myoptions_rv);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
        this.myOptionsRecyclerView = (RecyclerView) findViewById6;

        View findViewById7 = findViewById(de.symetix.mappecc.client.android.ayyildiz.R.id.screen_myplan_contractComponent);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
        this.contractDetails = (ContractDetailsComponent) findViewById7;
        View findViewById8 = findViewById(de.symetix.mappecc.client.android.ayyildiz.R.id.screen_myplan_book_option_button_online);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(...)");
        this.bookOptionButton = (MoeButton) findViewById8;
        // The book option button opens the postpaid pack booking with the subscription's packs.
        this.bookOptionButton.setOnClickListener(new MyPlanClickListener(this, 0));
    }

    public final void scrollToTarget() {
        // The default 0 doubles as "no target". An intent without the extra, or with 0, leaves the
        // scroll position alone, while a value such as 3 posts a scroll runnable carrying 3.
        int target = getIntent().getIntExtra(EXTRA_SCROLL_TARGET, 0);
        if (target != 0) {
            NestedScrollView nestedScrollView = this.nestedScrollView;
            if (nestedScrollView == null) {
                // This Kotlin helper always throws and names the property "sv_myplan". The throw
                // null below is unreachable and only ends the branch for the compiler.
                Intrinsics.throwUninitializedPropertyAccessException("sv_myplan");
                throw null;
            }
            // Posting puts the scroll on the view's message queue, so it runs later on the main
            // thread, after work already queued, instead of inside this call.
            nestedScrollView.post(new ScrollToPositionRunnable(target, 4, this));
        }
    }

    public void setPresenter(MyPlanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The base-class bar field is checked before MY_PLAN is selected, so resuming without a
        // bar does nothing here.
        MoeBottomNavigationBar moeBottomNavigationBarVar = this.bottomNavigationView;
        if (moeBottomNavigationBarVar != null) {
            moeBottomNavigationBarVar.selectItem(MainTab.MY_PLAN);
        }
    }
}

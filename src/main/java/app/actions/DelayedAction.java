package app.actions;

import android.view.View;
import android.widget.ScrollView;

import app.topup.DirectDebitMethodFragment;
import app.ui.directdebit.DirectDebitSettingsFragment;

import de.symetix.mappecc.client.android.common.base.B2PActivity;
import de.symetix.mappecc.client.android.feature.coex.component.CoExBottomNavigationBar;

/**
 * Work that a screen posts to run later on the main thread; kind selects the screen that target
 * belongs to: 2 applies the eSIM user flag to the CoEx tab bar of a B2PActivity, 4 and 5 scroll the
 * top-up settings screens (DirectDebitMethodFragment, DirectDebitSettingsFragment) back to the top,
 * smoothly when flag is set.
 */
public final class DelayedAction implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public DelayedAction(int kind, Object target, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 2: {
                // Skipped while the activity has no bottom navigation bar.
                CoExBottomNavigationBar bar = ((B2PActivity) this.target).coExBottomNavigationBar;
                if (bar != null) {
                    bar.setTabBarForESI(this.flag);
                }
                return;
            }
            case 4: {
                View root = ((DirectDebitMethodFragment) this.target).rootView;
                if (root instanceof ScrollView) {
                    scrollToTop((ScrollView) root, this.flag);
                }
                return;
            }
            case 5: {
                ScrollView scrollView = ((DirectDebitSettingsFragment) this.target).scrollView;
                if (scrollView != null) {
                    scrollToTop(scrollView, this.flag);
                }
                return;
            }
            default:
                return;
        }
    }

    private static void scrollToTop(ScrollView scrollView, boolean smooth) {
        if (smooth) {
            scrollView.smoothScrollTo(0, 0);
        } else {
            scrollView.scrollTo(0, 0);
        }
    }
}

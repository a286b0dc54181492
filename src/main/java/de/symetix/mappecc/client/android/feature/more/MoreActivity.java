/*
 * Hosts the "more" content as a bottom sheet over an otherwise bare screen. onCreate shows a new
 * MoreContentFragment through the support fragment manager, and when the sheet's action reaches
 * onAction the activity ends with a cancel result. Each resume highlights the MORE tab in the
 * bottom bar taken from the layout.
 */
package de.symetix.mappecc.client.android.feature.more;

import android.os.Build;
import android.os.Bundle;

import more.MorePresenter;
import more.MoreView;
import app.more.MoreContentFragment;

import de.symetix.mappecc.client.android.common.base.ActionListener;
import de.symetix.mappecc.client.android.common.base.B2PActivity;
import de.symetix.mappecc.client.android.common.component.MoeBottomNavigationBar;

import navigation.MainTab;

public final class MoreActivity extends B2PActivity<MorePresenter> implements MoreView, ActionListener {

    @Override
    public final int getLayoutResId() {
        return de.symetix.mappecc.client.android.ayyildiz.R.layout.activity_bottomsheet;
    }

    @Override
    public final int getTitleResId() {
        return 0;
    }

    @Override
    public final boolean isBottomNavigationVisible() {
        return false;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the same orientation rule as the other screens: portrait on every API level except
        // 26.
        if (Build.VERSION.SDK_INT != 26) {
            setRequestedOrientation(1);
        }
        // The sheet is shown after super.onCreate and the orientation request. Its tag is read
        // from a fragment that has not been added yet, so null is passed as the tag.
        MoreContentFragment moreContentFragment = new MoreContentFragment();
        moreContentFragment.show(getSupportFragmentManager(), moreContentFragment.getTag());
    }

    @Override
    public final void initViews() {
    }

    /**
     * The more sheet was closed (B2PBottomSheetFragment.dismissSafely): the screen reports a
     * cancel to its caller and closes with it.
     */
    @Override
    public final void onAction() {
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public final void onResume() {
        // The bar is looked up by id on every resume, even though isBottomNavigationVisible
        // returns false.
        super.onResume();
        ((MoeBottomNavigationBar) findViewById(de.symetix.mappecc.client.android.ayyildiz.R.id.moeBottomNavigationBar)).selectItem(MainTab.MORE);
    }
}

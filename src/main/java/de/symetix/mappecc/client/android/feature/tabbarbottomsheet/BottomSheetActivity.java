/*
 * Shows the shop-finder tab as a bottom sheet over a screen that has its own
 * MoeBottomNavigationBar. onCreate looks the bar up from the layout. onResume marks the SHOPFINDER
 * tab and shows a new LordaLiaFragment under the tag "BottomSheet". onPause removes whatever
 * fragment holds that tag, so every resume starts from a fresh sheet. onAction closes the screen
 * with RESULT_CANCELED.
 */
package de.symetix.mappecc.client.android.feature.tabbarbottomsheet;

import timber.log.Timber;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.ActionListener;
import de.symetix.mappecc.client.android.common.base.B2PActivity;
import de.symetix.mappecc.client.android.common.component.MoeBottomNavigationBar;

import navigation.MainTab;

import lordalia.BottomSheetPresenter;
import lordalia.LordaLiaFragment;
import lordalia.BottomSheetView;

public final class BottomSheetActivity extends B2PActivity <BottomSheetPresenter> implements BottomSheetView , ActionListener {
    /**
     * Set in onCreate and read in onResume; if the layout has no moeBottomNavigationBar this stays
     * null and onResume throws.
     */
    public MoeBottomNavigationBar bottomNavigationBar;

    public static final int DEFAULT_RESULT_CODE = 0;

    @Override
    public final int getTitleResource() {
        return 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_bottomsheet;
    }

    @Override
    public final boolean isTabbarEnabled() {
        return false;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // orientation is not locked on Android 8.0
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        View view = findViewById(R.id.moeBottomNavigationBar);
        bottomNavigationBar = (MoeBottomNavigationBar) view;
    }

    @Override
    public final void onAction() {
        Timber.d("entered...");

        // RESULT_CANCELED is the only result this screen sets; finish returns it to a caller that
        // started the screen for a result.
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public final void setUpContent() {
        // do nothing in this activity
    }

    @Override
    public final void onResume() {
        super.onResume();
        bottomNavigationBar.selectItem(MainTab.SHOPFINDER);
        // The sheet (the shop finder's web view) is shown again on every resume, as onPause removes it.
        new LordaLiaFragment().show(getSupportFragmentManager(), "BottomSheet");
    }

    public void setPresenter(BottomSheetPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onPause() {
        // The tag must match the one used in onResume. If no sheet was shown, or it was already
        // dismissed, the lookup gives null and nothing is removed.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("BottomSheet");
        if (fragment != null) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.remove(fragment);
            transaction.commit();
        }

        super.onPause();
    }
}

/*
 * Hosts the multi-login screen in the activity_multilogin layout and stores a MultiLoginView
 * presenter set through setPresenter. Beyond the B2PActivity defaults, its only behaviour is in
 * activity results: for one request code it tells the MultiLoginFragment's presenter to skip its
 * next refresh, and then the base class handles the result.
 */
package de.symetix.mappecc.client.android.feature.customer.multilogin;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.B2PActivity;

import app.multilogin.MultiLoginActivityView;
import app.multilogin.MultiLoginView;

import app.multilogin2.MultiLoginFragment;
import app.multilogin2.MultiLoginPresenter;
import app.multilogin2.MultiLoginPresenterImpl;

import kotlin.jvm.internal.Intrinsics;

public final class MultiLoginActivity extends B2PActivity<MultiLoginView> implements MultiLoginActivityView {

    @Override
    public final int getLayoutId() {
        return R.layout.activity_multilogin;
    }

    @Override
    public final int getTitleResId() {
        return 0;
    }

    @Override
    public final void initViews() {}

    public void setPresenter(MultiLoginView presenter) {
        // A null presenter fails here through the Kotlin null check instead of later, at first
        // use.
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        this.presenter = presenter;
    }

    @Override
    public final void onActivityResult(int requestCode, int i, Intent intent) {
        // The fragment is looked up by a tag equal to MultiLoginFragment's simple class name, so
        // it must have been added under that tag; otherwise the lookup gives null and the flag
        // stays unset.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(MultiLoginFragment.class.getSimpleName());
        // The cast chain assumes the fragment's presenter is a MultiLoginPresenterImpl; any other
        // presenter type throws ClassCastException here.
        if (requestCode == 7189 && (fragment instanceof MultiLoginFragment)) {
            ((MultiLoginPresenterImpl) (MultiLoginPresenter) ((MultiLoginFragment) fragment).presenter).skipNextRefresh = true;
        }
        // super runs for every request code, including 7189, and always after the flag has been
        // set.
        super.onActivityResult(requestCode, i, intent);
    }
}

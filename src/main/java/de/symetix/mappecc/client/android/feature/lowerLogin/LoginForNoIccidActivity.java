/*
 * Serves a layout-only screen with no title and no bottom navigation. Its one behavior is closing
 * itself when the action callback reaches onAction. The presenter arrives through setPresenter.
 */
package de.symetix.mappecc.client.android.feature.lowerLogin;

import android.os.Build;
import android.os.Bundle;

import app.zaltelio.LoginForNoIccidCompanion;
import app.zaltelio.ZalteLioContract;
import app.zaltelio.ZalteLioView;

import de.symetix.mappecc.client.android.common.base.ActionListener;
import de.symetix.mappecc.client.android.common.base.B2PActivity;

import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;
public final class LoginForNoIccidActivity extends B2PActivity<ZalteLioContract> implements ZalteLioView, ActionListener {

    static {
        new LoginForNoIccidCompanion(0);
    }

    @Override
    public final int getLayoutResId() {
        return de.symetix.mappecc.client.android.ayyildiz.R.layout.activity_login_for_no_iccid;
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
    public final void initViews() {
    }

    public void setPresenter(ZalteLioContract presenter) {
        // Kotlin's Intrinsics check throws a NullPointerException naming "presenter" when null is
        // passed, so this setter never stores null.
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        this.presenter = presenter;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Orientation 1 is portrait. The lock is applied on every API level except 26, where the
        // requested orientation is left unchanged.
        if (Build.VERSION.SDK_INT != 26) {
            setRequestedOrientation(1);
        }
    }

    @Override
    public final void onAction() {
        // Nothing is set as a result before finishing, so the caller gets the default result.
        Timber.d("entered...");
        finish();
    }
}

package de.symetix.mappecc.client.android.common.base;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * A screen as its Kotlin helpers see it: a BaseView2 that is an AppCompat activity.
 */
public interface IB2pView extends BaseView2 {
    AppCompatDelegate getDelegate();

    /** The contract is barred: shows that dialog. */
    void showBarredDialog();
}

package de.symetix.mappecc.client.android.common.base;

import androidx.fragment.app.FragmentManager;

/**
 * Back stack listener of a B2PActivity: after every change the activity applies the settings of
 * the fragment now on top (title, toolbar, bottom navigation, back handling).
 */
public final class ActivityHolder implements FragmentManager.OnBackStackChangedListener {
    public final B2PActivity activity;

    public ActivityHolder(B2PActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackStackChanged() {
        activity.applyFragmentSettings();
    }
}

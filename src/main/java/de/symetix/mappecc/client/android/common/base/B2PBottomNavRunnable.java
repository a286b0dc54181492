/*
 * Runs one of two UI tasks on a B2PActivity, picked by the index fixed at construction, so one
 * Runnable class can be posted for either job. Index 0 loads from remote. Any other index
 * re-enables the bottom navigation bar and resets the state of every menu item.
 */
package de.symetix.mappecc.client.android.common.base;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import de.symetix.mappecc.client.android.feature.coex.component.CoExBottomNavigationBar;

// Several tasks in one class, selected by index.
public final class B2PBottomNavRunnable implements Runnable {
    public final int index;
    public final B2PActivity activity;

    public B2PBottomNavRunnable(final B2PActivity activity, final int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void run() {
        final int index = this.index;
        final B2PActivity activity = this.activity;
        switch (index) {
            case 0:
                activity.loadFromRemote();
                return;
            default: {
                final CoExBottomNavigationBar coExBottomNavigationBar = activity.coExBottomNavigationBar;
                // When the activity has no bar, the non-zero task does nothing.
                if (coExBottomNavigationBar != null) {
                    final BottomNavigationView bottomNavigationView = coExBottomNavigationBar.bottomNavigationView;
                    bottomNavigationView.setEnabled(true);
                    // The presenter's menu list is read at each menu position, so it needs at
                    // least size entries. For example, 4 menu items read entries 0 to 3, and each
                    // is updated with false.
                    final int size = bottomNavigationView.getMenu().size();
                    for (int i = 0; i < size; i++) {
                        coExBottomNavigationBar.updateItemState(i, false, coExBottomNavigationBar.getPresenter().getCoExBottomNavigationBarMenu().get(i));
                    }
                }
                return;
            }
        }
    }
}

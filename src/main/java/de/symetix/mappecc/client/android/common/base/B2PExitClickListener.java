/*
 * Handles clicks for the managed contact exit button, with the behaviour picked by the index fixed
 * at construction. With index 0 the exit takes two clicks: a button that is not extended gets the
 * localized exit label and state 3, and a click while it is extended calls
 * showManagedLogoutSuccess(false). Any other index calls showManagedLogoutSuccess(false) on the
 * first click.
 */
package de.symetix.mappecc.client.android.common.base;

import android.view.View;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.component.extendedfloatingactionbutton.ManagedContactExitButton;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;

// Several click handlers in one class, selected by index.
public final class B2PExitClickListener implements View.OnClickListener {
    public final int index;
    public final B2PActivity activity;

    public B2PExitClickListener(final B2PActivity activity, final int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        final int index = this.index;
        final B2PActivity activity = this.activity;
        switch (index) {
            case 0: {
                final ManagedContactExitButton managedContactExitButton = activity.managedContactExitButton;
                // The extended flag is read from the activity's button at click time, so the
                // branch follows the button's current state, not its state at construction.
                if (managedContactExitButton.extended) {
                    activity.showManagedLogoutSuccess(false);
                } else {
                    managedContactExitButton.setText(((MoeLocalizer) activity.localizer).localize(R.string.screen_multilogin_managed_button_exit));
                    activity.managedContactExitButton.setState(3);
                }
                return;
            }
            default: {
                final String tag = B2PActivity.TAG;
                activity.showManagedLogoutSuccess(false);
                return;
            }
        }
    }
}

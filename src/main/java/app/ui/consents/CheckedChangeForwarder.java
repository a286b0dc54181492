/*
 * Routes a compound button's checked-state change to a stored listener, choosing the path by kind:
 * kind 0 defers the call, and any other kind calls an AnalyticsActivity directly.
 */
package app.ui.consents;

import android.os.Handler;
import android.widget.CompoundButton;

import de.symetix.mappecc.client.android.common.base.CheckedChangeRunnable;
import de.symetix.mappecc.client.android.feature.help.analytics.activity.AnalyticsActivity;

public final class CheckedChangeForwarder implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object owner;
    public final Object listener;

    public CheckedChangeForwarder(Object owner, int kind, Object listener) {
        this.kind = kind;
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Kind 0 expects listener to be an OnCheckedChangeListener, and every other kind casts it
        // to AnalyticsActivity, so a mismatched pair fails with ClassCastException when a change
        // arrives.
        switch (kind) {
            case 0:
                // forward the change to the wrapped listener after a short delay
                new Handler().postDelayed(new CheckedChangeRunnable((CompoundButton.OnCheckedChangeListener) listener, button, isChecked), 250L);
                return;
            default:
                ((AnalyticsActivity) listener).onCheckedChanged(button, isChecked);
                return;
        }
    }
}

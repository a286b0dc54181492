/*
 * A listener that runs when the activity's context becomes available, choosing its work by id a.
 * Case 0 restores the activity result registry from the bundle saved under
 * "android:support:activity-result". Any other id passes the activity, cast to FragmentActivity,
 * to FragmentSavedState.y0.
 */
package androidx.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentSavedState;

public final class h_2 implements OnContextAvailableListener {
    public final int a;
    public final ComponentActivity b;

    public h_2(ComponentActivity componentActivity, int id) {
        a = id;
        b = componentActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        ComponentActivity activity = this.b;
        switch (this.a) {
            case 0:
                {
                    // The activity result registry gets back the state saved under its key.
                    android.os.Bundle saved = activity.getSavedStateRegistry().consumeRestoredStateForKey("android:support:activity-result");
                    if (saved != null) {
                        activity.getActivityResultRegistry().onRestoreInstanceState(saved);
                    }
                }
                return;
            default:
                // The cast throws ClassCastException unless the ComponentActivity is also a
                // FragmentActivity.
                FragmentSavedState.y0((FragmentActivity) activity);
                return;
        }
    }
}

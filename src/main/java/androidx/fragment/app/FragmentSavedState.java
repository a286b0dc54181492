package androidx.fragment.app;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.Lifecycle;

/**
 * The saved-state and context callbacks of FragmentActivity and FragmentManager that
 * androidx.activity.g_2 and h_2 run; they need the package's own members, so they live here.
 */
public final class FragmentSavedState {
    private FragmentSavedState() {
    }

    /** Saving state: the fragments are marked created and the fragments' lifecycle stops. */
    public static Bundle z0(FragmentActivity activity) {
        activity.markFragmentsCreated();
        activity.mFragmentLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        return new Bundle();
    }

    /** Once the activity has a context, the fragment host is attached. */
    public static void y0(FragmentActivity activity) {
        activity.mFragments.attachHost(null);
    }

    /** The fragment manager's whole state, in a bundle under the fragments key. */
    public static Bundle X(FragmentManager fragmentManager) {
        Bundle outState = new Bundle();
        Parcelable state = fragmentManager.saveAllState();
        if (state != null) {
            outState.putParcelable("android:support:fragments", state);
        }
        return outState;
    }
}

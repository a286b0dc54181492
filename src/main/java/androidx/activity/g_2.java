/*
 * A saved-state provider that chooses what to save by its id a. Case 0 writes the activity result
 * registry of a ComponentActivity into a new Bundle. Cases 1 and default return the Bundle built
 * by a FragmentSavedState static method for a FragmentActivity or a FragmentManager.
 */
package androidx.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentSavedState;
import androidx.savedstate.SavedStateRegistry;

public final class g_2 implements SavedStateRegistry.SavedStateProvider {
    /**
     * Fixed at creation; the id decides both the case taken and the cast applied to b.
     */
    public final int a;
    public final Object b;

    public g_2(int id, Object target) {
        a = id;
        b = target;
    }

    @Override
    public final Bundle saveState() {
        Object target = this.b;
        switch (this.a) {
            case 0:
                {
                    // The activity result registry's state goes into the saved state.
                    Bundle outState = new Bundle();
                    ((ComponentActivity) target).getActivityResultRegistry().onSaveInstanceState(outState);
                    return outState;
                }
            case 1:
                return FragmentSavedState.z0((FragmentActivity) target);
            default:
                // Every id other than 0 and 1 reaches here, so b must then be a FragmentManager.
                return FragmentSavedState.X((FragmentManager) target);
        }
    }
}

package app.multilogin3;

import android.view.View;

import androidx.recyclerview.widget.p2;

/**
 * Wraps the header row view inflated by MultiLoginHeaderAdapter; adds no state.
 */
public final class MultiLoginHeaderHolder extends p2 {
    protected MultiLoginHeaderHolder(View view) {
        super(view);
    }
}

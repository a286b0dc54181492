package app.multilogin3;

import android.view.View;

import androidx.recyclerview.widget.p2;

/**
 * Wraps the row view inflated by MultiLoginManagingAdapter; adds no state.
 */
public final class MultiLoginManagingHolder extends p2 {
    protected MultiLoginManagingHolder(View view) {
        super(view);
    }
}

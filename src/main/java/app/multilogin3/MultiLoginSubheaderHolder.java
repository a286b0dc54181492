package app.multilogin3;

import android.view.View;

import androidx.recyclerview.widget.p2;

/**
 * Wraps the subheader row view inflated by MultiLoginSubheaderAdapter; adds no state.
 */
public final class MultiLoginSubheaderHolder extends p2 {
    protected MultiLoginSubheaderHolder(View view) {
        super(view);
    }
}

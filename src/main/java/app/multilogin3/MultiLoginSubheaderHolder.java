/*
 * Plain view holder wrapping an inflated subheader row, with no behavior of its own.
 */
package app.multilogin3;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class MultiLoginSubheaderHolder extends RecyclerView.ViewHolder {
    protected MultiLoginSubheaderHolder(View view) {
        super(view);
    }
}

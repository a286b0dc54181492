/*
 * Plain view holder wrapping an inflated managed-subscription row, with no behavior of its own.
 */
package app.multilogin3;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class MultiLoginManagingHolder extends RecyclerView.ViewHolder {
    protected MultiLoginManagingHolder(View view) {
        super(view);
    }
}

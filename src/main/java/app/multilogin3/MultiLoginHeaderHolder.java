/*
 * Plain view holder wrapping an inflated header row, with no behavior of its own.
 */
package app.multilogin3;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class MultiLoginHeaderHolder extends RecyclerView.ViewHolder {
    protected MultiLoginHeaderHolder(View view) {
        super(view);
    }
}

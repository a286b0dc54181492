/*
 * Abstract base for list rows; subclasses fill their view from an AccountUsageViewModel in
 * bindItem.
 */
package community.multilogin.viewholder;

import app.accountusage2.AccountUsageViewModel;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ListItemViewHolder extends RecyclerView.ViewHolder {
    public abstract void bindItem(AccountUsageViewModel item);

    protected ListItemViewHolder(View view) {
        super(view);
    }
}

package community.multilogin.viewholder;

import app.accountusage2.AccountUsageViewModel;

import androidx.recyclerview.widget.p2;

/**
 * Base for rows that bind an AccountUsageViewModel. Each subclass decides what to show.
 */
public abstract class ListItemViewHolder extends p2 {
    public abstract void bindItem(AccountUsageViewModel item);

    protected ListItemViewHolder() {
        super(null);
    }
}

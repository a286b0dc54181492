/*
 * Binds one usage group item into a list row. It sets the title and the row's top and bottom
 * margins from the item, then rebuilds the subgroup container from scratch on every bind. Each
 * subgroup adds a plain subtitle text and one inflated entry row per connection, up to its count.
 * When entries remain, it also adds a "…" row whose click asks the presenter held by the subgroup
 * for twice that count in that print group.
 */
package viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.accountusage.AccountUsagePresenter;
import app.accountusage2.AccountUsageGroupViewModel;
import app.accountusage2.AccountUsageSubGroup;
import app.accountusage2.AccountUsageViewModel;

import community.multilogin.viewholder.ListItemViewHolder;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.restclient.models.ConnectionDetailsModel;
import de.symetix.mappecc.client.android.common.restclient.models.MoneyModel;

import eplus.CurrencyFormatter;

import java.util.List;

/**
 * One usage group (a service type): its title and, per print group, the connections up to the
 * subgroup's count, with a "more" row that shows further entries of that print group.
 */
public final class GroupViewHolder extends ListItemViewHolder {
    public final TextView titleView;
    public final LinearLayout subGroupsLayout;

    public GroupViewHolder(View view) {
        super(view);
        titleView = view.findViewById(R.id.tv_account_usage_group_title);
        subGroupsLayout = view.findViewById(R.id.ll_account_usage_subgroups);
    }

    @Override
    public final void bindItem(AccountUsageViewModel item) {
        AccountUsageGroupViewModel group = (AccountUsageGroupViewModel) item;
        titleView.setText(group.groupTitle);
        // Margins are set only when the item view already has layout params. The cast needs the
        // parent to give MarginLayoutParams, and with null params the margins stay as they are.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
        if (params != null) {
            params.topMargin = group.marginTop;
            params.bottomMargin = group.marginBottom;
            itemView.setLayoutParams(params);
        }
        // Row views are recycled, so the rows of a group bound earlier must be dropped before this
        // group's rows are added.
        subGroupsLayout.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(itemView.getContext());
        for (Object next : group.subGroups) {
            final AccountUsageSubGroup subGroup = (AccountUsageSubGroup) next;
            TextView subTitle = new TextView(itemView.getContext());
            subTitle.setText(subGroup.subtitle);
            subGroupsLayout.addView(subTitle);
            List entries = subGroup.usageEntries;
            // The subgroup's int is the number of entries to show.
            int shown = Math.min(entries.size(), subGroup.iconRes);
            // Example: with 7 entries and a count of 3, this loop adds 3 rows. A count at or above
            // the list size shows every entry.
            for (int i = 0; i < shown; i++) {
                ConnectionDetailsModel entry = (ConnectionDetailsModel) entries.get(i);
                View row = inflater.inflate(R.layout.view_holder_account_usage_entry, subGroupsLayout, false);
                ((TextView) row.findViewById(R.id.tv_account_usage_entry_destination)).setText(entry.getDestination());
                ((TextView) row.findViewById(R.id.tv_account_usage_entry_date)).setText(entry.getStartedAt() == null ? "" : entry.getStartedAt().toString("dd.MM.yyyy HH:mm"));
                ((TextView) row.findViewById(R.id.tv_account_usage_entry_duration)).setText(entry.getDuration());
                // The amount goes through the shared CurrencyFormatter, so entry rows show money
                // the same way as the other views that use it.
                MoneyModel amount = entry.getAmount();
                ((TextView) row.findViewById(R.id.tv_account_usage_entry_amount)).setText(CurrencyFormatter.getInstance().formatMoney(amount));
                subGroupsLayout.addView(row);
            }
            // In the example above, 7 > 3 adds the "…" row; when every entry is already shown, no
            // such row appears.
            if (entries.size() > shown) {
                TextView more = new TextView(itemView.getContext());
                more.setText("…");
                // The click passes the doubled count, 6 in the example, with this subgroup's print
                // group name. The subgroup variable is final so the listener can capture it.
                more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ((AccountUsagePresenter) subGroup.callback).rebuildItems(subGroup.iconRes * 2, subGroup.printGroupName);
                    }
                });
                subGroupsLayout.addView(more);
            }
        }
    }
}

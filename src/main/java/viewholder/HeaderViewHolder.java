/*
 * Binds the month picker at the head of the usage list. It fills a spinner with the header's
 * entries and selects the first one. Picking any other entry passes that entry's date-time to the
 * presenter held by the header.
 */
package viewholder;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import app.accountusage.AccountUsagePresenter;
import app.accountusage2.AccountUsageHeaderViewModel;
import app.accountusage2.AccountUsageViewModel;

import community.multilogin.viewholder.ListItemViewHolder;

import datetime.FormattedDateTime;

import de.symetix.mappecc.client.android.ayyildiz.R;

/**
 * Head row of the usage list: a month picker. Its first entry is the month shown; picking
 * another month loads that month's usage.
 */
public final class HeaderViewHolder extends ListItemViewHolder {
    public final Spinner monthSpinner;

    public HeaderViewHolder(View view) {
        super(view);
        monthSpinner = view.findViewById(R.id.sp_account_usage_month);
    }

    @Override
    public final void bindItem(AccountUsageViewModel item) {
        final AccountUsageHeaderViewModel header = (AccountUsageHeaderViewModel) item;
        ArrayAdapter<Object> adapter = new ArrayAdapter<>(itemView.getContext(), android.R.layout.simple_spinner_item, header.entries);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // The old listener is detached before the adapter and selection change. Otherwise
        // rebinding a recycled row could report a pick to the previous header's presenter.
        monthSpinner.setOnItemSelectedListener(null);
        monthSpinner.setAdapter(adapter);
        // Passing false sets the selection without animation, so the spinner always opens a bind
        // on the first entry.
        monthSpinner.setSelection(0, false);
        monthSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the month already on screen, so a selection event for it loads
                // nothing.
                if (position != 0) {
                    // The cast needs every entry of the header's list to be a FormattedDateTime.
                    FormattedDateTime month = (FormattedDateTime) header.entries.get(position);
                    ((AccountUsagePresenter) header.callback).loadTransactionsForMonth(month.dateTime);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }
}

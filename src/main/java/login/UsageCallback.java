/*
 * Turns the answer for one month of connection details into the rows of the presenter's shared
 * items list: a header with the month picker, then one group per service type that has connections
 * (or the inactive row when there are none), then the disclaimer, and finally calls
 * presenter.loadInitialEntries. The four dates are kept so that proceed can send the same usage
 * request again.
 */
package login;

import app.accountusage.AccountUsagePresenter;
import app.accountusage.AccountUsageView;
import app.accountusage2.AccountUsageDisclaimerViewModel;
import app.accountusage2.AccountUsageGroupViewModel;
import app.accountusage2.AccountUsageHeaderViewModel;
import app.accountusage2.AccountUsageInactiveViewModel;
import app.box7error.Box7ResultHandler;
import app.box7error.DialogAction;

import datetime.FormattedDateTime;

import de.symetix.mappecc.client.android.common.base.BaseView2;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;
import de.symetix.mappecc.client.android.common.restclient.models.ConnectionDetailsModel;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Answer of the usage (connection details) request of one month. It rebuilds the usage list: the
 * month picker, one group per service type with its print groups, and the disclaimer; with no
 * connections the inactive row stands in for the groups.
 */
public final class UsageCallback extends Box7ResultHandler {
    /** Months offered in the picker, the loaded month included (the backend keeps three). */
    public static final int MONTHS = 3;

    public final AccountUsagePresenter presenter;
    public final DateTime startDate;
    public final DateTime selectedDate;
    public final DateTime endDate;

    public UsageCallback(AccountUsagePresenter presenter, DateTime startDate, DateTime selectedDate, DateTime endDate,
                         AccountUsageView view, DialogAction dialogAction) {
        // The view is cast to BaseView2, so it must implement that type or construction fails.
        super((BaseView2) view, dialogAction);
        this.presenter = presenter;
        this.startDate = startDate;
        this.selectedDate = selectedDate;
        this.endDate = endDate;
    }

    @Override
    public final void onSuccess(Object data) {
        if (view != null) {
            view.hideProgress();
        }
        // Anything that is not a List, null included, counts as no connections and so yields the
        // inactive row.
        List<ConnectionDetailsModel> connections = data instanceof List ? (List<ConnectionDetailsModel>) data : new ArrayList<>();
        MoeLocalizer localizer = (MoeLocalizer) presenter.localizer;
        ArrayList items = presenter.items;
        // Clearing first keeps a repeated answer from adding a second header, group set or
        // disclaimer.
        items.clear();
        items.add(new AccountUsageHeaderViewModel(monthEntries(localizer), presenter));
        if (connections.isEmpty()) {
            items.add(new AccountUsageInactiveViewModel());
        } else {
            // Groups appear in the enum's declaration order, and a type with no connections adds
            // no group.
            for (ConnectionDetailsModel.ServiceTypeEnum serviceType : ConnectionDetailsModel.ServiceTypeEnum.values()) {
                List<ConnectionDetailsModel> ofType = new ArrayList<>();
                for (ConnectionDetailsModel connection : connections) {
                    if (connection.getServiceType() == serviceType) {
                        ofType.add(connection);
                    }
                }
                if (ofType.isEmpty()) {
                    continue;
                }
                // Each group gets every print group value, not only those its connections use.
                List<String> printGroups = new ArrayList<>();
                for (ConnectionDetailsModel.PrintGroupEnum printGroup : ConnectionDetailsModel.PrintGroupEnum.values()) {
                    printGroups.add(printGroup.getValue());
                }
                items.add(new AccountUsageGroupViewModel(presenter.groupConnectionDetails(ofType, printGroups),
                        presenter.getPrintGroupLabel(serviceType.getValue()), 0, 0, serviceType, presenter));
            }
        }
        String disclaimer = localizer.getString(null, "screen_account_overview_usage_disclaimer", "");
        // A missing disclaimer text becomes an empty string.
        items.add(new AccountUsageDisclaimerViewModel(disclaimer == null ? "" : disclaimer));
        presenter.loadInitialEntries(null);
    }

    /** The loaded month first, then the other months of the last three, newest first. */
    private ArrayList monthEntries(MoeLocalizer localizer) {
        ArrayList entries = new ArrayList();
        // The picker starts at the month of endDate, or the current month when endDate is null.
        // With the current month as May and endDate in April, the entries are April, May, March.
        DateTime selected = (endDate == null ? DateTime.now() : endDate).withDayOfMonth(1);
        entries.add(entry(localizer, selected));
        DateTime month = DateTime.now().withDayOfMonth(1);
        // Only the year and month are compared, so the same month of another year is still listed.
        // An endDate older than the last three months gives four entries.
        for (int i = 0; i < MONTHS; i++) {
            DateTime candidate = month.minusMonths(i);
            if (candidate.getYear() != selected.getYear() || candidate.getMonthOfYear() != selected.getMonthOfYear()) {
                entries.add(entry(localizer, candidate));
            }
        }
        return entries;
    }

    private static FormattedDateTime entry(MoeLocalizer localizer, DateTime month) {
        Integer nameRes = (Integer) AccountUsagePresenter.MONTH_NAMES.get(month.getMonthOfYear());
        // A month missing from MONTH_NAMES, or a key with no text, falls back to Joda's full month
        // name for the default locale.
        String name = nameRes == null ? null : localizer.getString(nameRes);
        if (name == null) {
            name = month.toString("MMMM");
        }
        return new FormattedDateTime(month, name + " " + month.getYear());
    }

    @Override
    public final void proceed() {
        // Repeats the usage load with the same stored dates.
        presenter.loadUsage(endDate, startDate, selectedDate);
    }
}

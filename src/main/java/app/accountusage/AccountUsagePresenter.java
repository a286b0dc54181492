/*
 * Presenter for the account usage screen, holding the view given through showData, a list of usage
 * view models, a localizer and two repositories. loadTransactionsForMonth shows loading and runs a
 * use case whose Box7Callback gets the month. loadUsage works out a date window and enqueues an
 * API call whose result goes to a UsageCallback. groupConnectionDetails buckets connection details
 * by print group into subgroups. rebuildItems copies the stored items with fresh subgroups and
 * hands them to the fragment. showData must run first, because every method that reads the view
 * throws while it is still unset.
 */
package app.accountusage;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseView;
import de.symetix.mappecc.client.android.common.base.BaseFragment;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;
import de.symetix.mappecc.client.android.common.restclient.models.ConnectionDetailsModel;

import usageitems.AccountUsageCallback;
import app.accountusage2.AccountUsageGroupCallback;
import app.accountusage2.AccountUsageGroupViewModel;
import app.accountusage2.AccountUsageSubGroup;
import app.accountusage2.AccountUsageSubGroupCallback;
import app.accountusage2.AccountUsageViewModel;
import app.box7.Box7Callback;
import app.box7error.DialogAction;
import repository.RepositoryCallback;
import login.UsageCallback;

import localization.Localizer;

import kotlin.Pair;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import repository.SubscriptionModelRepository;
import repository.SubscriptionsRepository;
import repository.SubscriptionsRepositoryImpl;
import usecase.UseCaseExecutor;

import org.joda.time.DateTime;

import tracking.TrackingEvent2;

public final class AccountUsagePresenter implements BaseView, AccountUsageCallback, AccountUsageGroupCallback, AccountUsageSubGroupCallback {
    /**
     * Source list for rebuildItems; each element is read as an AccountUsageViewModel, and only
     * AccountUsageGroupViewModel entries are rebuilt.
     */
    public final ArrayList items;
    public final Localizer localizer;
    public final SubscriptionModelRepository subscriptionModelRepository;
    public final SubscriptionsRepository subscriptionsRepository;
    /**
     * Stays null until showData stores it; loadTransactionsForMonth, loadUsage and rebuildItems
     * throw an uninitialized-property exception before that.
     */
    public AccountUsageView view;

    static {
        new Defaults(0);
        // Maps month-of-year numbers 1 to 12, as Joda-Time counts them, to the string resources
        // for the month dropdown.
        MONTH_NAMES = MapsKt.mapOf(
                new Pair(1, R.string.screen_account_overview_detail_page_dropdown_menue_january),
                new Pair(2, R.string.screen_account_overview_detail_page_dropdown_menue_february),
                new Pair(3, R.string.screen_account_overview_detail_page_dropdown_menue_march),
                new Pair(4, R.string.screen_account_overview_detail_page_dropdown_menue_april),
                new Pair(5, R.string.screen_account_overview_detail_page_dropdown_menue_may),
                new Pair(6, R.string.screen_account_overview_detail_page_dropdown_menue_june),
                new Pair(7, R.string.screen_account_overview_detail_page_dropdown_menue_july),
                new Pair(8, R.string.screen_account_overview_detail_page_dropdown_menue_august),
                new Pair(9, R.string.screen_account_overview_detail_page_dropdown_menue_september),
                new Pair(10, R.string.screen_account_overview_detail_page_dropdown_menue_october),
                new Pair(11, R.string.screen_account_overview_detail_page_dropdown_menue_november),
                new Pair(12, R.string.screen_account_overview_detail_page_dropdown_menue_december)
        );
    }

    public AccountUsagePresenter(Localizer localizer, SubscriptionsRepository subscriptionsRepository, SubscriptionModelRepository subscriptionModelRepository) {
        Intrinsics.checkNotNullParameter(localizer, "localizer");
        Intrinsics.checkNotNullParameter(subscriptionsRepository, "subscriptionsRepository");
        Intrinsics.checkNotNullParameter(subscriptionModelRepository, "subscriptionModelRepository");
        this.localizer = localizer;
        this.subscriptionsRepository = subscriptionsRepository;
        this.subscriptionModelRepository = subscriptionModelRepository;
        this.items = new ArrayList();
    }

    public final String getPrintGroupLabel(String groupKey) {
        Intrinsics.checkNotNullParameter(groupKey, "groupKey");
        // For groupKey "roaming" the key becomes
        // "screen_account_overview_printgroup_roaming_label".
        String key = "screen_account_overview_printgroup_" + groupKey + "_label";
        // The localizer must be a MoeLocalizer at runtime; any other Localizer makes this cast
        // throw ClassCastException.
        String string = ((MoeLocalizer) localizer).getString(null, key, null);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    public final void loadInitialEntries(String str) {
        // The count comes from a localizer property, with 10 passed as the fallback argument.
        int integer = ((MoeLocalizer) localizer).getInteger(R.string.properties_accounthistory_evn_entries_initialcount, 10);
        // str names the print group whose subgroup rebuildItems flags; a null or unknown name
        // flags none.
        rebuildItems(integer, str);
    }

    public final void loadTransactionsForMonth(final DateTime dateTime) {
        Intrinsics.checkNotNullParameter(dateTime, "accountTransactionMonthDate");
        AccountUsageView view = this.view;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("accountUsageView");
            throw null;
        }
        ((BaseFragment) view).showLoading();
        AccountUsageView usageView = this.view;
        if (usageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("accountUsageView");
            throw null;
        }
        ((UseCaseExecutor) subscriptionModelRepository).execute(new Box7Callback(this, dateTime, usageView, DialogAction.CLOSE_USECASE));
    }

    @Override
    public final void showData(Object obj) {
        // Only null is caught here; an object that is not an AccountUsageView fails earlier, at
        // the cast, with ClassCastException.
        Intrinsics.checkNotNullParameter((AccountUsageView) obj, "view");

        this.view = (AccountUsageView) obj;

    }

    @Override
    public final void clearState() {
    }

    @Override
    public final TrackingEvent2 getTracker() {
        return TrackingEvent2.DO_NOT_TRACK;

    }

    @Override
    public final Map getParams() {
        return Collections.emptyMap();
    }

    @Override
    public final void hideLoading() {
    }

    @Override
    public final void onResumeView() {
    }

    @Override
    public final void onPauseView() {

        // Each pause therefore requests the current month's transactions, which also shows the
        // loading state on the view.
        DateTime now = DateTime.now();
        Intrinsics.checkNotNull(now);
        loadTransactionsForMonth(now);
    }

    @Override
    public final void refresh() {
    }

    @Override
    public final void showError() {
    }

    /**
     * Returns an empty list when list is null. Only details whose print group value appears in
     * list2 are kept, so list2 must not be null once any detail has a print group. Example: groups
     * A, B, A with list2 [A] give one subgroup A holding two entries, in input order.
     */
    public final ArrayList groupConnectionDetails(List<ConnectionDetailsModel> list, List<String> list2) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        if (list != null) {
            for (ConnectionDetailsModel next : list) {
                // Skips details with no print group and details whose group value is not in list2.
                if (!(next.getPrintGroup() == null || !list2.contains(next.getPrintGroup().getValue()))) {
                    // LinkedHashMap keeps groups in the order they first appear, so subgroups
                    // follow the input order.
                    if (!linkedHashMap.containsKey(next.getPrintGroup().getValue())) {
                        String value = next.getPrintGroup().getValue();
                        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
                        linkedHashMap.put(value, new ArrayList());
                    }

                    // The bucket was created above if missing, so this lookup finds it for every
                    // detail that passed the filter.
                    List list3 = (List) linkedHashMap.get(next.getPrintGroup().getValue());
                    if (list3 != null) {
                        list3.add(next);
                    }
                }

            }
        }

        ArrayList arrayList = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            // The flag starts false and the count at 10, the same two slots that rebuildItems
            // fills from its match test and nEntries.
            arrayList.add(new AccountUsageSubGroup(
                    (String) entry.getKey(),
                    getPrintGroupLabel((String) entry.getKey()),
                    (List) entry.getValue(),
                    false,
                    10,
                    this));
        }

        return arrayList;
    }

    /**
     * endDate sets the query window, and all three dates are also passed to UsageCallback for
     * handling the response.
     */
    public final void loadUsage(final DateTime endDate, final DateTime dateTime, final DateTime dateTime2) {

        // Start on the first of the month, but no earlier than three months ago
        DateTime plusMonths = endDate.withDayOfMonth(1);

        // Example: if endDate lies five months back, the first of its month plus three months is
        // still in the past, so the start becomes exactly three months before now, time of day
        // included; an endDate in the current month keeps the first of that month.
        if (plusMonths.plusMonths(3).isBeforeNow()) {


            plusMonths = DateTime.now().minusMonths(3);
        }

        DateTime dateTime3 = endDate;
        // A future endDate is pulled back to today's day number within endDate's own month;
        // Joda-Time throws if that month has no such day.
        if (endDate.isAfterNow()) {
            dateTime3 = endDate.withDayOfMonth(DateTime.now().getDayOfMonth());
            Intrinsics.checkNotNullExpressionValue(dateTime3, "withDayOfMonth(...)");
        }
        Intrinsics.checkNotNull(plusMonths);
        AccountUsageView usageView = view;
        if (usageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("accountUsageView");
            throw null;
        }

        SubscriptionsRepository subscriptionsRepository = this.subscriptionsRepository;
        UsageCallback callback = new UsageCallback(this, dateTime, dateTime2, endDate, usageView, DialogAction.CLOSE_USECASE);
        // The repository must be SubscriptionsRepositoryImpl, because this code reads its API
        // client and subscription id provider directly; another implementation throws
        // ClassCastException.
        SubscriptionsRepositoryImpl repository = (SubscriptionsRepositoryImpl) subscriptionsRepository;
        // The end date goes before the start date, both as ISO-8601 strings from
        // DateTime.toString, and RepositoryCallback passes the result on to the UsageCallback.
        repository.subscriptionsApi.getSubscriptionConnectionDetailsWithBrandUsingGET("2", "ayyildiz",
                repository.subscriptionIdProvider.getSubscription_ID_Placeholder(), "b2p-apps", "charged",
                dateTime3.toString(), plusMonths.toString()).enqueue(new RepositoryCallback(callback));
    }

    /**
     * Assigned in the static block above, which runs when the class loads.
     */
    public static final Map MONTH_NAMES;

    /**
     * Rebuilds every group with a new subgroup list so that no group in items is changed in place.
     * Each subgroup keeps its entries, gets its label looked up again, gets nEntries as its count,
     * and is flagged only when its print group name equals str. Other view models are passed
     * through unchanged, and the result goes to the fragment's diff-based setUsageItems.
     */
    public final void rebuildItems(int nEntries, String str) {
        ArrayList updatedList = new ArrayList();
        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            AccountUsageViewModel next = (AccountUsageViewModel) it.next();
            if (next instanceof AccountUsageGroupViewModel) {

                AccountUsageGroupViewModel group = (AccountUsageGroupViewModel) next;
                AccountUsageGroupViewModel updatedGroup = new AccountUsageGroupViewModel(new ArrayList(),
                        group.groupTitle, group.marginTop, group.marginBottom, group.serviceType, group.callback);
                for (AccountUsageSubGroup subGroup : (ArrayList<AccountUsageSubGroup>) group.subGroups) {
                    updatedGroup.subGroups.add(new AccountUsageSubGroup(subGroup.printGroupName, getPrintGroupLabel(subGroup.printGroupName), subGroup.usageEntries,
                            Intrinsics.areEqual(subGroup.printGroupName, str), nEntries, this));
                }
                updatedList.add(updatedGroup);
            } else {
                updatedList.add(next);
            }
        }
        AccountUsageView usageView = view;
        if (usageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("accountUsageView");
            throw null;
        }
        ((AccountUsageFragment) usageView).setUsageItems(updatedList);
    }
}

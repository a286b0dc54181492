/*
 * Immutable data for one subgroup inside an AccountUsageGroupViewModel: display name, optional
 * subtitle, usage entries, expanded state, icon resource and its callback.
 * AccountUsageGroupViewModel compares name, expanded flag, entries and icon when checking for
 * changed content.
 */
package app.accountusage2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
public final class AccountUsageSubGroup {
    public final AccountUsageSubGroupCallback callback;
    public final boolean expanded;
    public final int iconRes;
    public final String printGroupName;
    public final String subtitle;
    public final List usageEntries;

    public AccountUsageSubGroup(String printGroupName, String subtitle, List usageEntries, boolean expanded, int iconRes, AccountUsageSubGroupCallback callback) {
        Intrinsics.checkNotNullParameter(printGroupName, "printGroupName");
        Intrinsics.checkNotNullParameter(usageEntries, "usageEntries");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.printGroupName = printGroupName;
        // The subtitle is the only reference argument not checked for null, so it may be null.
        this.subtitle = subtitle;
        this.usageEntries = usageEntries;
        this.expanded = expanded;
        this.iconRes = iconRes;
        this.callback = callback;
    }
}

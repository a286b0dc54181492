/*
 * Placeholder row for the inactive state of account usage, with no data of its own. Any two
 * inactive rows match in both identity and content, so it is never redrawn for a content change.
 */
package app.accountusage2;

import de.symetix.mappecc.client.android.ayyildiz.R;

import kotlin.jvm.internal.Intrinsics;
public final class AccountUsageInactiveViewModel extends AccountUsageViewModel {

	public final int layoutId;

	public AccountUsageInactiveViewModel() {
		layoutId = R.layout.view_holder_account_usage_inactive;
	}

	@Override
	public final int getLayoutId() {
		return layoutId;
	}

	@Override
	public final boolean hasSameContent(AccountUsageViewModel accountUsageViewModel) {
		Intrinsics.checkNotNullParameter(accountUsageViewModel, "accountUsageViewModel");
		if (this == accountUsageViewModel) {
			return true;
		}
		// With no fields, matching runtime class is all that content equality needs.
		if (!Intrinsics.areEqual(AccountUsageInactiveViewModel.class, accountUsageViewModel.getClass())) {
			return false;
		}
		return true;
	}
}

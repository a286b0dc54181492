/*
 * Base for account usage list rows: a layout id picks the row layout, and two checks tell whether
 * rows are the same item and whether their shown content matches.
 */
package app.accountusage2;

import kotlin.jvm.internal.Intrinsics;
public abstract class AccountUsageViewModel {

	public abstract int getLayoutId();

	public abstract boolean hasSameContent(AccountUsageViewModel other);

	public boolean isSameItem(AccountUsageViewModel accountUsageViewModel) {
		Intrinsics.checkNotNullParameter(accountUsageViewModel, "accountUsageViewModel");
		// By default any two rows of the same runtime class are the same item, whatever their
		// data.
		return this == accountUsageViewModel || Intrinsics.areEqual(getClass(), accountUsageViewModel.getClass());
	}
}

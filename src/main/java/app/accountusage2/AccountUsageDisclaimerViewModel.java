/*
 * Row model for a disclaimer text in the account usage list, tied to the disclaimer view-holder
 * layout. The identity check and the content check both compare only the text, so two disclaimers
 * with the same text count as one unchanged item, and a row of any other type never matches.
 */
package app.accountusage2;

import de.symetix.mappecc.client.android.ayyildiz.R;

import kotlin.jvm.internal.Intrinsics;
public final class AccountUsageDisclaimerViewModel extends AccountUsageViewModel {

	public final String disclaimerText;

	public final int layoutId;

	public AccountUsageDisclaimerViewModel(String disclaimerText) {
		this.disclaimerText = disclaimerText;
		layoutId = R.layout.view_holder_account_usage_disclaimer;
	}

	@Override
	public final int getLayoutId() {
		return layoutId;
	}

	@Override
	public final boolean hasSameContent(AccountUsageViewModel accountUsageViewModel) {
		Intrinsics.checkNotNullParameter(accountUsageViewModel, "accountUsageViewModel");
		if (accountUsageViewModel instanceof AccountUsageDisclaimerViewModel) {
			AccountUsageDisclaimerViewModel accountUsageDisclaimerViewModel = (AccountUsageDisclaimerViewModel) accountUsageViewModel;
			// Intrinsics.areEqual is null-aware, and the constructor does not reject null, so two
			// null texts compare equal; a changed text makes the row a different item, not changed
			// content.
			return Intrinsics.areEqual(this.disclaimerText, accountUsageDisclaimerViewModel.disclaimerText);
		}
		return false;
	}

	@Override
	public final boolean isSameItem(AccountUsageViewModel usageAccountViewModel) {
		Intrinsics.checkNotNullParameter(usageAccountViewModel, "usageAccountViewModel");
		if (usageAccountViewModel instanceof AccountUsageDisclaimerViewModel) {
			AccountUsageDisclaimerViewModel accountUsageDisclaimerViewModel = (AccountUsageDisclaimerViewModel) usageAccountViewModel;
			return Intrinsics.areEqual(this.disclaimerText, accountUsageDisclaimerViewModel.disclaimerText);
		}
		return false;
	}
}

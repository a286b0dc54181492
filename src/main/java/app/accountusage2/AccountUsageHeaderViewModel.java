/*
 * Row model for the account usage header, holding the FormattedDateTime entries it shows and the
 * callback it forwards to. It keeps the base isSameItem, so any two headers count as the same
 * item, and its content matches only when both entry lists hold equal dateTime values at each
 * position.
 */
package app.accountusage2;

import de.symetix.mappecc.client.android.ayyildiz.R;

import app.accountusage.AccountUsagePresenter;

import datetime.FormattedDateTime;

import usageitems.AccountUsageCallback;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
public final class AccountUsageHeaderViewModel extends AccountUsageViewModel {

	public final AccountUsageCallback callback;
	
	public final List entries;
	
	public final int layoutId;

	/**
	 * The presenter is stored as an AccountUsageCallback; neither argument is checked for null.
	 */
	public AccountUsageHeaderViewModel(ArrayList entries, AccountUsagePresenter callback) {
		this.entries = entries;
		this.callback = callback;
		layoutId = R.layout.view_holder_account_usage_header;
	}

	@Override
	public final int getLayoutId() {
		return layoutId;
	}

	@Override
	public final boolean hasSameContent(AccountUsageViewModel accountUsageViewModel) {
		int i;
		int i2;
		Intrinsics.checkNotNullParameter(accountUsageViewModel, "accountUsageViewModel");
		if (this == accountUsageViewModel) {
			return true;
		}
		if (!Intrinsics.areEqual(AccountUsageHeaderViewModel.class, accountUsageViewModel.getClass())) {
			return false;
		}
		AccountUsageHeaderViewModel accountUsageHeaderViewModel = (AccountUsageHeaderViewModel) accountUsageViewModel;
		if (entries.size() != accountUsageHeaderViewModel.entries.size()) {
			return false;
		}
		i = 0;
		for (Object next : entries) {
			i2 = i + 1;
			// Guards against the counter wrapping below zero, which cannot happen for a list with
			// fewer than Integer.MAX_VALUE entries.
			if (i < 0) {
				CollectionsKt.throwIndexOverflow();
				throw null;
			}
			// Only dateTime is compared; each element must be a FormattedDateTime or the cast
			// throws.
			if (!((FormattedDateTime) entries.get(i)).dateTime.equals(((FormattedDateTime) accountUsageHeaderViewModel.entries.get(i)).dateTime)) {
				return false;
			}
			i = i2;
		}
		return true;
	}
}

/*
 * Row model for one titled group of account usage, holding an ordered list of subgroups plus
 * margins, service type and a callback for the group view. Identity is decided by the group title
 * alone. Content equality walks the subgroups pairwise, so a changed entry list, icon or expanded
 * state inside any subgroup makes an existing group differ.
 */
package app.accountusage2;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.restclient.models.ConnectionDetailsModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
public final class AccountUsageGroupViewModel extends AccountUsageViewModel {

	public final AccountUsageGroupCallback callback;
	
	public final String groupTitle;
	
	public final int layoutId;
	
	public final int marginBottom;
	
	public final int marginTop;
	
	/**
	 * Raw list whose elements are read back as AccountUsageSubGroup in hasSameContent, where any
	 * other element type throws ClassCastException.
	 */
	public final ArrayList subGroups;
	
	public final ConnectionDetailsModel.ServiceTypeEnum serviceType;

	public AccountUsageGroupViewModel(ArrayList subGroupViewModelList, String groupTitle, int marginTop, int marginBottom, ConnectionDetailsModel.ServiceTypeEnum serviceType, AccountUsageGroupCallback callback) {
		Intrinsics.checkNotNullParameter(subGroupViewModelList, "subGroupViewModelList");
		Intrinsics.checkNotNullParameter(groupTitle, "groupTitle");
		Intrinsics.checkNotNullParameter(serviceType, "serviceType");
		Intrinsics.checkNotNullParameter(callback, "callback");
		this.subGroups = subGroupViewModelList;
		this.groupTitle = groupTitle;
		this.marginTop = marginTop;
		this.marginBottom = marginBottom;
		this.serviceType = serviceType;
		this.callback = callback;
		this.layoutId = R.layout.view_holder_account_usage_group;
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
		if (!(accountUsageViewModel instanceof AccountUsageGroupViewModel)) {
			return false;
		}
		if (layoutId != accountUsageViewModel.getLayoutId()) {
			return false;
		}
		AccountUsageGroupViewModel accountUsageGroupViewModel = (AccountUsageGroupViewModel) accountUsageViewModel;
		if (marginBottom != accountUsageGroupViewModel.marginBottom) {
			return false;
		}
		// Returning on a size mismatch lets the loop below index both lists with the same i
		// without going out of bounds.
		if (subGroups.size() != accountUsageGroupViewModel.subGroups.size()) {
			return false;
		}
		int size = subGroups.size();
		for (int i = 0; i < size; i++) {
			if (!Intrinsics.areEqual(((AccountUsageSubGroup) subGroups.get(i)).printGroupName, ((AccountUsageSubGroup) accountUsageGroupViewModel.subGroups.get(i)).printGroupName)) {
				return false;
			}
			// Toggling expansion alone changes the content: two groups with equal names, entries
			// and icons but expanded true versus false return false here.
			if (((AccountUsageSubGroup) subGroups.get(i)).expanded != ((AccountUsageSubGroup) accountUsageGroupViewModel.subGroups.get(i)).expanded) {
				return false;
			}
			// Intrinsics.areEqual on two lists falls back to List.equals, so entries are compared
			// element by element with their own equals.
			if (!Intrinsics.areEqual(((AccountUsageSubGroup) subGroups.get(i)).usageEntries, ((AccountUsageSubGroup) accountUsageGroupViewModel.subGroups.get(i)).usageEntries)) {
				return false;
			}
			if (((AccountUsageSubGroup) subGroups.get(i)).iconRes != ((AccountUsageSubGroup) accountUsageGroupViewModel.subGroups.get(i)).iconRes) {
				return false;
			}
		}
		return true;
	}

	@Override
	public final boolean isSameItem(AccountUsageViewModel usageAccountGroupViewModel) {
		Intrinsics.checkNotNullParameter(usageAccountGroupViewModel, "usageAccountGroupViewModel");
		if (this == usageAccountGroupViewModel) {
			return true;
		}
		if (usageAccountGroupViewModel instanceof AccountUsageGroupViewModel) {
			if (Intrinsics.areEqual(groupTitle, ((AccountUsageGroupViewModel) usageAccountGroupViewModel).groupTitle)) {
				return true;
			}
			return false;
		}
		return false;
	}
}

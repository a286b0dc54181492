/*
 * Chooses the five main navigation tabs for a user. Postpaid users get the postpaid set. Prepaid
 * users get a community set when the localized community property is enabled, and the standard
 * prepaid set otherwise.
 */
package de.symetix.mappecc.client.android.common.base;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;
import de.symetix.mappecc.client.common.domain.models.UserModel;

import kotlin.collections.CollectionsKt;
import localization.Localizer;
import navigation.MainTab;

import java.util.List;

public final class CommunityProviderModule {
	/**
	 * Mutable and not set by the constructor. getMenuItems reads it in the community branch, so it
	 * must be assigned before that path runs.
	 */
	public UserModel currentUser;
	public final Localizer localizer;
	public final UserModel userModel;

	static {
		new StaticHolder(0);
	}

	public CommunityProviderModule(UserModel userModel, Localizer localizer) {
		this.localizer = localizer;
		this.userModel = userModel;
	}
	public final List<MainTab> getMenuItems() {
		if (userModel.isPostpaid()) {
			return CollectionsKt.listOf(new MainTab[]{
							MainTab.HOME_POSTPAID, MainTab.MY_PLAN, MainTab.SHOPFINDER, MainTab.CUSTOMER_DETAILS_POSTPAID,
							MainTab.HELP
					});
		} else if (((MoeLocalizer) this.localizer).getBoolean(R.string.properties_community_enabled, false)) {
			UserModel userModel = this.currentUser;
			// Managed-contact users see the managed community tab in the fourth slot instead of
			// the plain community tab.
			if (userModel.getMultiLoginManagedContact()) {
				return CollectionsKt.listOf(new MainTab[]{
								MainTab.HOME_PREPAID, MainTab.OPTIONS, MainTab.TOPUP, MainTab.COMMUNITY_MANAGED_CONTRACT, MainTab.MORE
						});
			}
			return CollectionsKt.listOf(new MainTab[]{
							MainTab.HOME_PREPAID, MainTab.OPTIONS, MainTab.TOPUP, MainTab.COMMUNITY, MainTab.MORE
					});
		} else {
			return CollectionsKt.listOf(new MainTab[]{
							MainTab.HOME_PREPAID, MainTab.OPTIONS, MainTab.TOPUP, MainTab.CUSTOMER_DETAILS, MainTab.HELP
					});
		}
	}
}

/*
 * Builds the bottom tab bar from a BottomNavigationView whose menu resource the removal loop
 * treats as having five slots. The constructor injects its fields and registers this view and the
 * user with the presenter and its config. It then restyles each slot in order with a configured
 * MainTab, records it in menuItemsById and removes unused slots. selectItem reaches this view back
 * through presenter.bottomNavigationBar, so it relies on the constructor having run. For a managed
 * multi-login contact the community tab is grey and disabled, and setItemChecked refuses to check
 * a slot titled with the community label.
 */
package de.symetix.mappecc.client.android.common.component;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.B2PApplication;
import de.symetix.mappecc.client.android.common.base.ConfigHolder;
import de.symetix.mappecc.client.android.common.base.CommunityProviderModule;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;
import de.symetix.mappecc.client.common.domain.models.UserModel;

import app.dispatch.TaskDispatcher;

import java.util.LinkedHashMap;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import localization.Localizer;

import navigation.MainTab;
import navigation.NavigationBarHolder;

/**
 * Implements the bottom navigation menu based on {@link BottomNavigationView}.
 */
public final class MoeBottomNavigationBar extends LinearLayout {

	public static final int DEFAULT_INDEX = 0;

	/**
	 * Set by the injector in the constructor and read through getUserModel, which throws while it
	 * is still null; localizer and presenter work the same way.
	 */
	public UserModel userModel;

	public Localizer localizer;

	public NavigationBarHolder presenter;

	public final BottomNavigationView bottomNavigationView;

	/**
	 * Maps a menu item id (boxed int) to the MainTab placed in that slot, in menu order; filled
	 * once in the constructor.
	 */
	public final LinkedHashMap menuItemsById = new LinkedHashMap();

	public MoeBottomNavigationBar(Context context, AttributeSet attrs) {
		super(context, attrs, 0);
		Intrinsics.checkNotNullParameter(context, "context");
		// Must run before getPresenter and getUserModel below, which throw on unset fields.
		B2PApplication.injector.inject(this);
		setOrientation(LinearLayout.VERTICAL);
		inflate(context, R.layout.moe_bottom_navigation_bar, this);
		View viewById = this.findViewById(R.id.bottomNavigationView);
		Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(...)");
		this.bottomNavigationView = (BottomNavigationView)viewById;
		// The loop below addresses menu entries by position, so this menu needs at least as many
		// entries as there are configured tabs.
		this.bottomNavigationView.inflateMenu(R.menu.bottom_menu);
        NavigationBarHolder presenter = this.getPresenter();
        UserModel userModel = this.getUserModel();

        presenter.getClass();
        Intrinsics.checkNotNullParameter(userModel, "userModel");
        // Back-reference that selectItem uses to check and uncheck slots.
        presenter.bottomNavigationBar = this;
        CommunityProviderModule config = presenter.config;

        config.getClass();
        config.currentUser = userModel;

		// Slot index, paired with each MainTab's position in the configured list.
		int itemIndex = 0;
		for (MainTab item : presenter.config.getMenuItems()) {
            Intrinsics.checkNotNullParameter(item, "item");
			if (bottomNavigationView == null) {
				Intrinsics.throwUninitializedPropertyAccessException("bottomNavigationView");
				throw null;
			}
			bottomNavigationView.getMenu().getItem(itemIndex).setIcon( item.getIconResId());
			bottomNavigationView.getMenu().getItem(itemIndex).setChecked(false);

			// A tab counts as community by its localized text, not by its MainTab value. Only a
			// tab whose text equals the community label, shown to a managed multi-login contact,
			// takes the greyed branch; the same tab for an unmanaged user just gets its plain
			// title.
			if (!Intrinsics.areEqual(
					((MoeLocalizer)this.getLocalizer()).getString(item.getTextRes()),
					((MoeLocalizer)this.getLocalizer()).getString(R.string.tabbar_label_community)
			) || !this.getUserModel().getMultiLoginManagedContact()) {
				bottomNavigationView.getMenu().getItem(itemIndex).setTitle(((MoeLocalizer)this.getLocalizer()).getString(item.getTextRes()));

			} else {
				// Managed multi-login contacts see the community tab greyed out and disabled
				String string = ((MoeLocalizer)this.getLocalizer()).getString(item.getTextRes());
				SpannableString spannableString = new SpannableString(string);
				int color = ContextCompat.getColor(this.getContext(), R.color.rebrush_bottom_community_opacity_50);
				ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
				spannableString.setSpan(foregroundColorSpan, 0, spannableString.length(), 0);
				bottomNavigationView.getMenu().getItem(itemIndex).setTitle(spannableString);
				bottomNavigationView.getMenu().getItem(itemIndex).setEnabled(false);

			}
			MenuItem menuItem = bottomNavigationView.getMenu().getItem(itemIndex);
			// Keyed by the slot's id from the menu resource, not by its index.
			this.menuItemsById.put(menuItem.getItemId(), item);
			itemIndex++;
		}

		// Remove the menu entries that have no configured tab
		for (int i = presenter.config.getMenuItems().size(); i < 5; i++) {
			if (bottomNavigationView == null) {
				Intrinsics.throwUninitializedPropertyAccessException("bottomNavigationView");
				throw null;
			}
			// Always removes at index size, because each removal shifts later entries down. For
			// example, with 3 tabs the loop runs for i = 3 and 4 and both times removes the entry
			// at index 3, leaving 3 entries. With 5 or more tabs nothing is removed.
			int id = bottomNavigationView.getMenu().getItem(presenter.config.getMenuItems().size()).getItemId();
			bottomNavigationView.getMenu().removeItem(id);
		}

		if (bottomNavigationView == null) {
			Intrinsics.throwUninitializedPropertyAccessException("bottomNavigationView");
			throw null;
		}
		bottomNavigationView.setOnNavigationItemSelectedListener(new TaskDispatcher(this, 2, context));
		if (bottomNavigationView == null) {
			Intrinsics.throwUninitializedPropertyAccessException("bottomNavigationView");
			throw null;
		}
		// A null tint list shows the icons in the colours of their own drawables instead of the
		// view's tint.
		bottomNavigationView.setItemIconTintList(null);
	}

	/**
	 * Unchecks every configured slot, then checks selectedItem's slot if it has one. For
	 * MORE_CUSTOMER_DETAILS or MORE_HELP it also checks the MORE slot and stores the sub-page in
	 * moreMenuConfig.config. Any other tab except MORE clears that field, and MORE itself leaves
	 * it as it was.
	 */
	public final void selectItem(MainTab selectedItem) {
		Intrinsics.checkNotNullParameter(selectedItem, "selectedItem");
        NavigationBarHolder presenter = this.getPresenter();

        presenter.getClass();

        CommunityProviderModule config = presenter.config;
        int itemCount = config.getMenuItems().size();
        if (1<=itemCount) {
			// index runs from 1 to itemCount and clears slot index - 1, so 3 tabs clear slots 0, 1
			// and 2; an empty list skips the loop.
			int index = 1;

			while(true) {
				MoeBottomNavigationBar navigationBar = presenter.bottomNavigationBar;
				if (navigationBar == null) {
					Intrinsics.throwUninitializedPropertyAccessException("navigationBar");
					throw null;
				}

				navigationBar.setItemChecked(index - 1, false);
				if (index == itemCount) {
					break;
				}

				++index;
			}
		}

        {
			int indexOf = config.getMenuItems().indexOf(selectedItem);
			// -1 when selectedItem has no slot of its own, such as a "more" sub-page; then nothing
			// is checked here.
			if (indexOf != -1) {
				MoeBottomNavigationBar navigationBar = presenter.bottomNavigationBar;
				if (navigationBar == null) {
					Intrinsics.throwUninitializedPropertyAccessException("navigationBar");
					throw null;
				}

				navigationBar.setItemChecked(indexOf, true);
			}

			MainTab[] elements = new MainTab[]{
					MainTab.MORE_CUSTOMER_DETAILS, MainTab.MORE_HELP
			};

			// Sub-pages of "more" keep the "more" tab checked
			int indexOf1 = CollectionsKt.listOf(elements).indexOf(selectedItem);
            ConfigHolder moreMenuConfig = presenter.moreMenuConfig;
			if (indexOf1 != -1) {
				MoeBottomNavigationBar navigationBar = presenter.bottomNavigationBar;
				if (navigationBar == null) {
					Intrinsics.throwUninitializedPropertyAccessException("navigationBar");
					throw null;
				}

				MainTab[] items = new MainTab[]{MainTab.MORE};

				indexOf = config.getMenuItems().indexOf(items[0]);
				// If MORE is not configured either, no slot ends up checked.
				if (indexOf != -1) {
					navigationBar.setItemChecked(indexOf, true);
				}

				moreMenuConfig.config = selectedItem;
			}

			if (indexOf1 == -1) {
				if (selectedItem != selectedItem.MORE) {
                    moreMenuConfig.config = null;
				}
			}
		}
	}

	/**
	 * Applies checked as given unless the slot's current title equals the localized community
	 * label and the user is a managed multi-login contact; in that case it unchecks the slot.
	 */
	public final void setItemChecked(int index, boolean checked) {
		if (bottomNavigationView == null) {
			Intrinsics.throwUninitializedPropertyAccessException("bottomNavigationView");
			throw null;
		}

		MenuItem item;
		if (!Intrinsics.areEqual(bottomNavigationView.getMenu().getItem(index).getTitle(), ((MoeLocalizer)this.getLocalizer()).getString(R.string.tabbar_label_community)) || !this.getUserModel().getMultiLoginManagedContact()
		) {
			if (bottomNavigationView == null) {
				Intrinsics.throwUninitializedPropertyAccessException("bottomNavigationView");
				throw null;
			}

			item = bottomNavigationView.getMenu().getItem(index);
		} else {
			if (bottomNavigationView == null) {
				Intrinsics.throwUninitializedPropertyAccessException("bottomNavigationView");
				throw null;
			}

			// The disabled community tab is never checked
			item = bottomNavigationView.getMenu().getItem(index);
			checked = false;
		}

		item.setChecked(checked);
	}

	/**
	 * Throws Kotlin's UninitializedPropertyAccessException instead of returning null while
	 * injection has not set the field; getPresenter and getUserModel behave the same.
	 */
	public final Localizer getLocalizer() {
		Localizer localizer = this.localizer;
		if (localizer == null) {
			Intrinsics.throwUninitializedPropertyAccessException("localizer");
			throw null;
		} else {
			return localizer;
		}
	}

	/**
	 * Rejects null through checkNotNullParameter, as setPresenter and setUserModel also do.
	 */
	public final void setLocalizer(Localizer localizer) {
		Intrinsics.checkNotNullParameter(localizer, "<set-?>");
		this.localizer = localizer;
	}

	public final NavigationBarHolder getPresenter() {
		NavigationBarHolder presenter = this.presenter;
		if (presenter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("presenter");
			throw null;
		} else {
			return presenter;
		}
	}

	public final void setPresenter(NavigationBarHolder presenter) {
		Intrinsics.checkNotNullParameter(presenter, "<set-?>");
		this.presenter = presenter;
	}

	public final UserModel getUserModel() {
		UserModel userModel = this.userModel;
		if (userModel == null) {
			Intrinsics.throwUninitializedPropertyAccessException("userModel");
			throw null;
		} else {
			return userModel;
		}
	}

	public final void setUserModel(UserModel userModel) {
		Intrinsics.checkNotNullParameter(userModel, "<set-?>");
		this.userModel = userModel;
	}
}

/*
 * Bottom sheet for the More menu. initView builds one row per menu tab from the presenter's user
 * model, and onResume marks the row that matches the presenter's stored selection. Rows are tagged
 * with their tab target so onResume can find them by tag. The presenter's view reference, set
 * through showData, must point at this fragment before either method runs, because both read it
 * and cast it back.
 */
package app.more;

import android.content.Context;
import android.os.Build;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.B2PBottomSheetFragment;
import de.symetix.mappecc.client.android.common.base.ConfigHolder;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;
import de.symetix.mappecc.client.common.domain.models.UserModel;

import localization.Localizer;

import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import app.click.ClickRouter;

import navigation.MainTab;

import t5.MenuItemClickListener;

import ub.MenuItemView;

public final class MoreContentFragment extends B2PBottomSheetFragment<MoreContentView, MoreContentPresenter> implements MoreContentView {

    public static final int $stable;

    public ImageView closeButton;

    public LinearLayout menuContainer;

    public Localizer localizer;

    public UserModel userModel;

    static {
        $stable = 0;
        new MoreContentConstants(0);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_more_content;
    }

    @Override
    public void initView(View view) {
        closeButton = (ImageView) view.findViewById(R.id.iv_more_content_close);
        menuContainer = (LinearLayout) view.findViewById(R.id.ll_more_content_menu_items);

        // If the layout has no close view, no close listener is set.
        if(closeButton != null) {
            closeButton.setOnClickListener(new ClickRouter(14, this));
        }
        final MoreContentPresenter presenter = this.presenter;
        // Without a presenter only the close button is wired, and no menu rows are built.
        if (presenter == null) {
            return;
        }
        final MoreContentPresenterImpl presenterImpl = (MoreContentPresenterImpl) presenter;
        final MoreContentView moreContentView = presenterImpl.moreContentView;

        final List<MainTab> menuItemConfig;

        // Managed contacts get the managed-contract help entry in place of the normal help entry.
        // Customer details comes first in both lists.
        if (presenterImpl.userModel.getMultiLoginManagedContact()) {
            menuItemConfig = CollectionsKt.listOf(
                    new MainTab[]{MainTab.MORE_CUSTOMER_DETAILS, MainTab.MORE_HELP_MANAGED_CONTRACT});
        } else {
            menuItemConfig = CollectionsKt.listOf(
                    new MainTab[]{MainTab.MORE_CUSTOMER_DETAILS, MainTab.MORE_HELP});
        }

        final MoreContentFragment moreContentFragment = (MoreContentFragment)moreContentView;

        MenuItemView item;
        for(final MainTab menuItem : menuItemConfig) {

            final Context context = moreContentFragment.getContext();
            item = new MenuItemView(context);
            // The target tag is what lets onResume find this row again.
            item.setTag(menuItem.getTarget());
            item.setTitle(menuItem.getTextRes());
            item.setIcon(menuItem.getIconResId());

            final String title = ((MoeLocalizer) moreContentFragment.localizer).getString(menuItem.getTextRes());
            // The help row is found by comparing localized text, not the tab itself. The managed
            // check below reads this fragment's userModel, not the presenter's one used to build
            // the list.
            if (Objects.equals(title,
                    ((MoeLocalizer) moreContentFragment.localizer).getString(R.string.tabbar_more_label_help))) {
                if (moreContentFragment.userModel.getMultiLoginManagedContact()) {
                    String helpText = ((MoeLocalizer) moreContentFragment.localizer).getString(menuItem.getTextRes());
                    final SpannableString spannableString = new SpannableString(helpText);
                    final int disabledColor = ContextCompat.getColor(moreContentFragment.requireContext(), R.color.rebrush_basic_4_color);
                    // The span runs from 0 to the full length, so every character of the title
                    // takes the disabled color.
                    spannableString.setSpan(new ForegroundColorSpan(disabledColor), 0, spannableString.length(), 0);

                    item.setTitle(spannableString);
                    item.setEnabled(false);
                }
            }
            // Each row gets its own listener, which holds that row's tab.
            item.setOnClickListener(new MenuItemClickListener(moreContentFragment, 15, menuItem));

            final TypedValue outValue = new TypedValue();
            item.getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground,
                    outValue, true);
            // View.setForeground needs API 23, so older devices get the selectable background
            // through setBackgroundResource instead.
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                item.setBackgroundResource(outValue.resourceId);

            } else {
                item.setForeground(item.getContext().getDrawable(outValue.resourceId));

            }
            // Rows are not added when the container view is missing.
            if(moreContentFragment.menuContainer != null) {
                moreContentFragment.menuContainer.addView(item);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        final MoreContentPresenter presenter = this.presenter;
        if (presenter == null) {
            return;
        }
        final MoreContentPresenterImpl presenterImpl = (MoreContentPresenterImpl) presenter;
        final ConfigHolder menuConfig = presenterImpl.menuConfig;

        // With no stored selection, every row is deselected.
        if(menuConfig.config == null) {
            ((MoreContentFragment) presenterImpl.moreContentView).clearSelection();
        }

        final MainTab selection = menuConfig.config;
        final View container = ((MoreContentFragment) presenterImpl.moreContentView).menuContainer;
        // The lookup uses the stored tab's target, matching the tags set in initView. With no
        // container or no matching row, nothing is selected.
        final MenuItemView activeMenuItem = container == null ? null
                : (MenuItemView) container.findViewWithTag(selection == null ? null : selection.getTarget());
        if(activeMenuItem != null) {
            activeMenuItem.setSelected(true);
        }
    }

    public void clearSelection() {
        // Deselects the container's child rows, skipping null children.
        for(int i = 0, menuItems = menuContainer == null ? 0 : menuContainer.getChildCount();
            i >= 0 && i <= menuItems; i++) {
            View menuItemView = menuContainer == null ? null : menuContainer.getChildAt(i);
            if(menuItemView != null) {
                menuItemView.setSelected(false);
            }
        }
    }
}

/*
 * A vertical LinearLayout that inflates a material BottomNavigationView and fills its menu from
 * tabs built by BottomTabItemFactory, using each tab's list position as its menu item id. The
 * constructor links the bar and the tab list into the injected CoExNavigationPresenter, and later
 * selection and enabled changes come back through selectItem, updateItemState, updateItemEnabled,
 * setDisabledItems and setTabBarForESI. Each icon change calls loadIcon, which launches an
 * asynchronous LoadMenuIconJob reading from an "updatedImages" folder in app storage with a
 * context-based fallback. Injection must happen before any getter is called, because the getters
 * throw on unset fields.
 */
package de.symetix.mappecc.client.android.feature.coex.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.adapter.CoroutineLauncher;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.B2PApplication;

import dispatchers.DispatcherProvider;

import icons.PerformanceEvent;

import images.ImageSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScopeKt;

import app.common.MultiActionCallback;

import localization.Localizer;

import app.coex.navigation.BottomTabItem;
import app.coex.navigation.BottomTabItemFactory;
import app.coex.navigation.CoExNavigationPresenter;
import app.coex.navigation.LoadMenuIconJob;

public final class CoExBottomNavigationBar extends LinearLayout {

    public final BottomNavigationView bottomNavigationView;
    @Inject
    public DispatcherProvider dispatcherProvider;
    @Inject
    public Localizer localizer;
    /**
     * Cleared by setSelectedItemIndex just before a programmatic selection; nothing in this class
     * sets it back to true.
     */
    public boolean listenerEnabled = true;
    public static final int defaultIndex = 0;
    @Inject
    public CoExNavigationPresenter presenter;

    public CoExBottomNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        // Must run before getLocalizer below, which throws if the localizer was not injected.
        B2PApplication.injector.inject(this);
        setOrientation(LinearLayout.VERTICAL);
        View.inflate(context, R.layout.co_ex_bottom_navigation_bar, this);
        bottomNavigationView = findViewById(R.id.bottomNavigationView);

        ArrayList<BottomTabItem> menuItems = new BottomTabItemFactory(getLocalizer()).createItems();
        if(!menuItems.isEmpty()) {
            for (int i = 0; i < menuItems.size(); i++) {
                BottomTabItem item = menuItems.get(i);
                // The menu item id is the tab's position i, so ids and positions coincide;
                // getItem(id), findItem(id) and getSelectedItemIndex all rely on this.
                bottomNavigationView.getMenu().add(0, i, 0, item.title);
                // Icon paths are dotted names turned into folder paths, e.g. "a.b.c" becomes
                // "a/b/c".
                String imagePath = item.iconPath.replace(".", "/");
                loadIcon(imagePath, bottomNavigationView.getMenu().getItem(i));
            }
            CoExNavigationPresenter presenter = getPresenter();
            presenter.navigationBar = this;
            presenter.menuItems = menuItems;
            // Loads each icon again and unchecks every item, so that updateSelection starts from a
            // menu where nothing is checked.
            for (int i = 0; i < presenter.getMenuItems().size(); i++) {
                BottomTabItem item = menuItems.get(i);
                String imageUrl = item.iconPath.replace(".", "/");
                final Menu menu = bottomNavigationView.getMenu();
                loadIcon(imageUrl, menu.getItem(i));
                menu.getItem(i).setChecked(false);
            }

            // First item is selected by default
            BottomTabItem firstItem = menuItems.get(0);
            // Safe to take index 0 because this block only runs for a non-empty tab list.
            presenter.updateSelection(firstItem);

            // Registered last, after the initial selection is set up; the callback gets the bar,
            // the tab list and the context, with action code 1.
            bottomNavigationView.setOnNavigationItemSelectedListener(
                    new MultiActionCallback(this, menuItems, context, 1));
        }
        // A null tint list shows the loaded icon bitmaps in their own colours instead of a uniform
        // tint.
        bottomNavigationView.setItemIconTintList(null);
    }

    /**
     * Builds the image provider anew on each call and returns at once; the icon is applied to
     * menuItem later by the launched job.
     */
    public final void loadIcon(final String imagePath, final MenuItem menuItem) {
        String filesPath = CoExBottomNavigationBar.this.getContext().getFilesDir().getAbsolutePath();
        String imageDirPath = filesPath + "/updatedImages/";
        ImageSource remoteSource = new ImageSource(imageDirPath);
        Context context = getContext();
        ImageSource fallbackSource = new ImageSource(context);
        PerformanceEvent imageProvider = new PerformanceEvent(remoteSource, fallbackSource);

        CoroutineLauncher.launch(
                CoroutineScopeKt.CoroutineScope(getDispatcherProvider().getDispatcher()),
                new LoadMenuIconJob(imageProvider, imagePath, this, menuItem)
        );
    }

    /**
     * indexOf uses equals on the presenter's tab list and returns -1 when the tab is not in it.
     * The selection goes through the presenter's navigation bar, which the constructor set to this
     * bar.
     */
    public final void selectItem(BottomTabItem selectedItem, boolean trackingEnabled) {
        CoExNavigationPresenter presenter = getPresenter();
        presenter.trackingEnabled = trackingEnabled;
        int index = presenter.getMenuItems().indexOf(selectedItem);
        presenter.getNavigationBar().setSelectedItemIndex(index);
    }

    /**
     * Icon choice: a checked item gets the selected icon; an unchecked item gets the normal icon
     * if enabled and the disabled icon otherwise. itemId is used as a position, which works
     * because ids equal positions.
     */
    public final void updateItemState(int itemId, boolean isChecked, BottomTabItem item) {

        final BottomNavigationView bottomNavigationView = this.bottomNavigationView;

        String newImagePath = isChecked ? item.selectedIconPath :
                bottomNavigationView.getMenu().getItem(itemId).isEnabled() ? item.iconPath : item.disabledIconPath;

        String imageUrl = newImagePath.replace(".", "/");
        loadIcon(imageUrl, bottomNavigationView.getMenu().getItem(itemId));
        bottomNavigationView.getMenu().getItem(itemId).setChecked(isChecked);
    }

    /**
     * Picks one of four icons from disabled and current checked state, e.g. disabled and checked
     * gives disabledSelectedIconPath. The checked state is read before setEnabled changes the
     * item.
     */
    public final void updateItemEnabled(int itemId, boolean isDisabled) {
        BottomTabItem item = getPresenter().getMenuItems().get(itemId);
        final BottomNavigationView bottomNavigationView = this.bottomNavigationView;
        final MenuItem menuItem = bottomNavigationView.getMenu().findItem(itemId);
        boolean isChecked = menuItem.isChecked();
        String newImagePath;
        if (isDisabled) {
            newImagePath = isChecked ? item.disabledSelectedIconPath : item.disabledIconPath;
        } else {
            newImagePath = isChecked ? item.selectedIconPath : item.iconPath;
        }

        String imageUrl = newImagePath.replace(".", "/");
        loadIcon(imageUrl, bottomNavigationView.getMenu().getItem(itemId));
        menuItem.setEnabled(!isDisabled);
    }

    /**
     * A limit of -1 keeps trailing empty pieces, so "a,b," becomes ["a","b",""]. A tab is disabled
     * only when isEnabled is true and its id is listed; with isEnabled false every tab is enabled.
     * The presenter's tab list must be at least as long as the menu.
     */
    public final void setDisabledItems(String itemIdsToDisable, boolean isEnabled) {
        List<String> disabledItemIds = Arrays.asList(itemIdsToDisable.split(",", -1));
        BottomNavigationView bottomNavigationView = this.bottomNavigationView;
        for (int i = 0; i < bottomNavigationView.getMenu().size(); i++) {
            boolean isDisabled = isEnabled && disabledItemIds.contains(getPresenter().getMenuItems().get(i).id);
            updateItemEnabled(i, isDisabled);
        }
    }

    /**
     * The first tab is always enabled, while every other tab follows the disabled argument; the
     * whole view's enabled flag is switched too.
     */
    public final void setTabBarForESI(boolean disabled) {
        BottomNavigationView bottomNavigationView = this.bottomNavigationView;
        bottomNavigationView.setEnabled(!disabled);
        updateItemEnabled(0, false);
        for (int i = 1; i < bottomNavigationView.getMenu().size(); i++) {
            updateItemEnabled(i, disabled);

        }
    }

    /**
     * Kotlin-style lateinit getter: an unset field throws UninitializedPropertyAccessException, so
     * the final throw is never reached. The two getters below work the same way.
     */
    public final DispatcherProvider getDispatcherProvider() {
        DispatcherProvider dispatcherProvider = this.dispatcherProvider;
        if (dispatcherProvider != null) {
            return dispatcherProvider;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dispatcherProvider");
        throw null;
    }

    public final Localizer getLocalizer() {
        Localizer localizer = this.localizer;
        if (localizer != null) {
            return localizer;
        }
        Intrinsics.throwUninitializedPropertyAccessException("localizer");
        throw null;
    }

    public final CoExNavigationPresenter getPresenter() {
        CoExNavigationPresenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    public final void setDispatcherProvider(DispatcherProvider dispatcherProvider) {
        this.dispatcherProvider = dispatcherProvider;
    }

    public final void setLocalizer(Localizer localizer) {
        this.localizer = localizer;
    }

    public final void setPresenter(CoExNavigationPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Returns the selected menu item id, which equals its position because of how the constructor
     * assigns ids.
     */
    public final int getSelectedItemIndex() {
        BottomNavigationView bottomNavigationView = this.bottomNavigationView;
        return bottomNavigationView.getSelectedItemId();
    }

    public final void setSelectedItemIndex(int itemIndex) {
        // Cleared before setSelectedItemId so the selection listener can tell this change apart
        // from a user tap.
        listenerEnabled = false;
        final BottomNavigationView bottomNavigationView = this.bottomNavigationView;
        bottomNavigationView.setSelectedItemId(itemIndex);
    }
}

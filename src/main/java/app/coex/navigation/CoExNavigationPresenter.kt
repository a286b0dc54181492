package app.coex.navigation

import org.apache.commons.lang3.StringUtils

import android.content.Context
import de.symetix.mappecc.client.android.ayyildiz.R
import de.symetix.mappecc.client.android.common.base.IB2pView
import de.symetix.mappecc.client.android.feature.coex.component.CoExBottomNavigationBar
import de.symetix.mappecc.client.android.feature.coex.content.CoExWebViewActivity
import config.Box7ClientConfig
import app.common.LocalizerHelper
import util.UrlUtils
import oc.InfoDialog
import error2.TrackingHelper
import error2.UserPreferences
import app.loginprefs.OnBoardingStore
import tracking.TrackingEvent
import analytics.TrackingKey
import com.google.common.collect.ImmutableMap

/**
 * Presenter for the CoEx navigation. Tracks clicks on the tab bar and
 * opens the url of the selected tab.
 *
 */
class CoExNavigationPresenter(
        private val navigationController: InfoDialog,
        private val box7ClientConfig: Box7ClientConfig,
        private val userPreferences: UserPreferences,
        private val trackingHelper: TrackingHelper
) {

    /**
     * All menu items of the navigation bar.
     */
    lateinit var menuItems: ArrayList<BottomTabItem>

    /** The same list as menuItems, under its other name (B2PBottomNavRunnable). */
    fun getCoExBottomNavigationBarMenu(): ArrayList<BottomTabItem> = menuItems
    /**
     * bottom navigation bar
     */
    lateinit var navigationBar:CoExBottomNavigationBar
    /**
     * Whether the next item selection is tracked and navigated to.
     * Set back to true after every selection.
     */
    @JvmField
    var trackingEnabled: Boolean = true

    /**
     * Handles a click on item. Tracks the click and opens the url of the item.
     *
     * @param item         Selected item.
     * @param context      The corresponding context.
     * @param checkAccess Flag which decides whether the selection of the navigation bar is updated.
     * @return false if the user is barred from the selected tab, true otherwise
     */
    fun handleItemSelected(item: BottomTabItem, context: Context?, checkAccess: Boolean): Boolean {
        // Read before updateSelection, so the tracked screen name is the tab being left, not the
        // one selected.
        val currentSelectedIndex = navigationBar.selectedItemIndex

        // barred users may not open the first tab
        if (item.url.contentEquals(navigationBar.localizer.getString(R.string.raitt_tabbar_tab1_url))) {
            // The barred check applies only to the first tab's url. A barred user gets false with
            // no selection update, tracking or navigation.
            if ((userPreferences as OnBoardingStore).prefs.getBoolean("key_user_barred", false)) {
                val view = navigationBar.context
                // The dialog is shown only if the context implements IB2pView. False is returned
                // either way.
                if (view is IB2pView) {
                    (navigationBar.context as IB2pView).showBarredDialog()
                }
                return false
            }
        }
        // With checkAccess false, the bar's visible selection is left as it is.
        if (checkAccess) {
            updateSelection(item)
        }
        // track navigation bar click and open the url of the item
        if (trackingEnabled) {
            trackingHelper.trackEvent(TrackingEvent.USER_INTERACTION, ImmutableMap.of(TrackingKey.SCREEN_NAME.key, (menuItems[currentSelectedIndex].label),
                    TrackingKey.COMPONENT_TYPE.key, "icon",
                    TrackingKey.COMPONENT_COPY.key, item.label,
                    TrackingKey.POSITION.key, "bottom"))

            // The converted item url is joined to the environment's base url, giving the address
            // that is loaded.
            val url = StringUtils.defaultString(item.url)
            val uri = UrlUtils.buildUrl(box7ClientConfig.environment.baseUrl, url)
            val delegate = (context as IB2pView).getDelegate()
            if (LocalizerHelper.isCoExEnabled(navigationController.localizer, navigationController.userPreferences)) {
                // lookingAt requires the pattern to match only at the start of the uri, not the
                // whole string. Empty uris are skipped.
                if (uri.isNotEmpty() && navigationController.urlPattern.matcher(uri).lookingAt()) {
                    (context as CoExWebViewActivity).loadUrlInFragment(uri, null)
                }
            }
        }
        // Reset so that a one-off suppression covers only a single selection.
        trackingEnabled = true
        return true
    }

    /**
     * Updates the current selection of the navigation bar.
     *
     * @param item Current selected item.
     */
    fun updateSelection(item: BottomTabItem?) {
        // indexOf is -1 when item is null or not in the menu. Every item is then deselected and
        // none selected.
        val index = menuItems.indexOf(item)

        for (i in 0 until menuItems.size) {
            if (i != index) {
                navigationBar.updateItemState(i, false, menuItems[i])
            }
        }
        if (index != -1) {
            navigationBar.updateItemState(index, true, item)
        }
    }

}

/*
 * Hosts web content in a CoExContentFragment and switches the surrounding chrome between a
 * main-page layout and a detail layout: the collapsing app bar, pull-to-refresh, bottom tabs and
 * top-nav menu icons. The start URL, the rating and login flags and any deeplink come from the
 * intent, or from the saved URL after recreation, and reach the fragment as its arguments. A later
 * intent either navigates to a URL or sends the deeplink to the fragment presenter. Top-nav icons
 * are built from localized keys, and their clicks go to CoExWebViewPresenter along with tracking
 * data that buildTrackingName reuses. Modal popup results resize the app bar and toggle refresh,
 * and several callbacks post their work through runOnUiThread.
 */
package de.symetix.mappecc.client.android.feature.coex.content

import analytics.TrackingKey
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.coex.webview.ActivityNavigationCallback
import app.coex.webview.CoExActionRunnable
import app.coex.webview.CoExAppBarDragBehavior
import app.coex.webview.CoExAppLifecycleListener
import app.coex.webview.CoExContentFragment
import app.coex.webview.CoExWebViewActionRunnable
import app.coex.webview.CoExWebViewCallbacks
import app.coex.webview.CoExWebViewContentPresenter
import app.coex.webview.CoExWebViewPresenter
import app.coex.webview.CoExWebViewView
import app.coex.webview.SwipeScrollListener
import com.google.android.material.appbar.AppBarLayout
import com.google.common.collect.ImmutableMap
import de.symetix.mappecc.client.android.ayyildiz.R
import de.symetix.mappecc.client.android.common.base.B2PActivity
import de.symetix.mappecc.client.android.common.network.moe.MoeImageView
import de.symetix.mappecc.client.common.domain.models.UserModel
import tracking.TrackingEvent
import javax.inject.Inject
import io.Logger3 as Logger
import app.loginprefs.SelectionMode
import popup.ModalPopupFragment
import topnav.BottomSheetPresenterModule
import error2.TrackingHelper
import app.common.DensityUtils
import consumption.SessionModeTracker
import coex.url.CoExUrlUtils
import app.web.ScriptCallback
import app.callback.CleanupAction
import de.symetix.mappecc.client.android.common.base.DismissListener
import de.symetix.mappecc.client.android.common.component.dialog.b2pdialog.B2PDialog

class CoExWebViewActivity : B2PActivity<CoExWebViewPresenter>(), CoExWebViewView, ScriptCallback {

    /**
     * Set from the is_from_rating extra and passed on in the content fragment's arguments.
     */
    var isFromRating = false
    /**
     * Set from the is_from_login extra; when true, setupViews skips the rating dialog even on the
     * first tab's URL.
     */
    var isFromLogin = false
    /**
     * Deeplink from the DEEPLINK_URL extra; on a new intent, a non-empty value goes to the
     * presenter's handleUrl instead of urlToLoad being loaded.
     */
    var deeplinkUrl: String? = null

    /**
     * Replaced by each addContentFragment call; several methods check isInitialized first, since
     * reading an unset lateinit throws.
     */
    lateinit var coExWebViewContentFragment: CoExContentFragment
    /**
     * Holds the callback name that invokeCallback stored because the web view was out of focus.
     */
    @JvmField
    var callbackMethodName: String? = null

    var sessionTracker: SessionModeTracker? = null

    /**
     * Main page URL; onCreate can set it from saved state, and onSaveInstanceState writes the
     * fragment's current main-page URL back.
     */
    lateinit var urlToLoad: String

    lateinit var swipeRefreshLayout: SwipeRefreshLayout

    /**
     * The listener registered by the last configureAppBar call, so that call can remove it before
     * registering a new one.
     */
    private var swipeScrollListener: SwipeScrollListener? = null

    /**
     * Together with componentCopy and screenName, records the last top-nav click for
     * buildTrackingName.
     */
    var isTopNavItem = false
    /**
     * Title restored through onMessage when the request with code 7191 comes back cancelled.
     */
    var lastTitle = ""
    @JvmField
    var screenName = ""

    /** Set while a page below the bottom tabs is shown; cleared when a tab is selected. */
    @JvmField
    var isDetailPage = false

    /** The id of the bottom tab selected last (CoExContentFragment.selectBottomMenuItem). */
    @JvmField
    var selectedTabId: String? = null
    /**
     * Title of the last clicked top-nav item, used as the last part of buildTrackingName.
     */
    var componentCopy = ""

    /**
     * Used in setupViews to compare urlToLoad with the first tab's URL.
     */
    @Inject
    lateinit var urlUtils: CoExUrlUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        // Restoring here means setupViews finds urlToLoad already set and keeps it, rather than
        // reading the intent extra again.
        if (savedInstanceState?.getString("url_to_load") != null) {
            urlToLoad = savedInstanceState.getString("url_to_load")!!
        }
        super.onCreate(savedInstanceState)
    }

    override fun getLayoutId(): Int = R.layout.activity_coex_webview

    override fun getTitleResId(): Int {
        // Returns DEFAULT_INT, zero, not a real string resource id.
        return DEFAULT_INT
    }

    override fun hasNavigation() = false

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Kept so updateCartMenuItems can toggle these items later.
        optionsMenu = menu

        val bottomSheetPresenterModules = ArrayList<BottomSheetPresenterModule>()

        // The setting is a comma-separated list of item ids; split always yields at least one
        // element, so an empty setting still gives one empty id.
        val navbar_items = localizer.getString(R.string.raitt_navbar_items).split(",")

        if (navbar_items.isNotEmpty()) {
            navbar_items.forEach {

                // For the id news, the keys are raitt_navbar_news_image, raitt_navbar_news_url,
                // raitt_navbar_news_id and raitt_navbar_news_title; an item is built only when its
                // image, url and title values are all non-empty.
                val identifier_imageNameKey = "raitt_navbar_$it" + "_image"
                val identifier_urlKey = "raitt_navbar_$it" + "_url"
                val identifier_idKey = "raitt_navbar_$it" + "_id"
                val identifier_titleKey = "raitt_navbar_$it" + "_title"

                val imageName = localizer.getString(null, identifier_imageNameKey, null)

                if (imageName.isNotEmpty()) {
                    val urlKey = localizer.getString(null, identifier_urlKey, null)
                    if (urlKey.isNotEmpty()) {
                        val titleKey = localizer.getString(null, identifier_titleKey, null)
                        if (titleKey.isNotEmpty()) {

                            val idKey = localizer.getString(null, identifier_idKey, null)
                            val title = localizer.getString(null, identifier_titleKey, null)
                            // The module receives the image and url key names, not their values,
                            // while id and title are resolved values; addTopNavItem looks the url
                            // up from the key again.
                            val bottomSheetPresenterModule = BottomSheetPresenterModule(
                                identifier_imageNameKey,
                                identifier_urlKey,
                                idKey,
                                title
                            )
                            bottomSheetPresenterModules.add(bottomSheetPresenterModule)
                        }
                    }
                }
            }
        }

        if (bottomSheetPresenterModules.size > 0) {
            for (item in bottomSheetPresenterModules) {
                // Inflated without a parent because the view becomes a menu item's action view.
                val entryPointView = layoutInflater.inflate(R.layout.item_coex_top_nav_image, null)
                // Top-nav icons start visible, while the cart below starts hidden.
                addTopNavItem(entryPointView, item, menu, true)
            }
        }

        // The cart passes the same non-empty checks on image, url and title, but under the fixed
        // shoppingcart keys.
        val cartImageNameKey = localizer.getString(null, "raitt_navbar_shoppingcart_image", null)
        var shoppingBottomSheetPresenterModule: BottomSheetPresenterModule? = null

        if (cartImageNameKey.isNotEmpty()) {
            val cartUrlKey = localizer.getString(null, "raitt_navbar_shoppingcart_url", null)
            if (cartUrlKey.isNotEmpty()) {
                val cartTitleKey = localizer.getString(null, "raitt_navbar_shoppingcart_title", null)
                if (cartTitleKey.isNotEmpty()) {
                    val cartIdKey = localizer.getString(null, "raitt_navbar_shoppingcart_id", null)
                    val cartTitle = localizer.getString(null, "raitt_navbar_shoppingcart_title", null)

                    shoppingBottomSheetPresenterModule =
                        BottomSheetPresenterModule(
                            "raitt_navbar_shoppingcart_image",
                            "raitt_navbar_shoppingcart_url",
                            cartIdKey,
                            cartTitle
                        )
                }
            }
        }

        shoppingBottomSheetPresenterModule?.let {
            val entryPointViewCart = layoutInflater.inflate(R.layout.item_coex_top_nav_shopping_cart, null)
            // Added hidden; updateCartMenuItems later finds it by its url tag.
            addTopNavItem(entryPointViewCart, it, menu, false)
        }

        return true;
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // An intent with neither extra only replaces the activity's intent and is logged, leaving
        // the page as it is. A null intent makes this test false, so it falls through.
        if (intent?.hasExtra("url_to_load") == false && intent.hasExtra("DEEPLINK_URL") == false) {
            setIntent(intent)
            // simpleName is empty for anonymous classes, so the superclass name or the text TAG is
            // used instead.
            val tag = CoExWebViewActivity::class.java.simpleName.ifEmpty {
                CoExWebViewActivity::class.java.superclass?.simpleName ?: "TAG"
            }
            Logger.log("$tag :: activity relaunched by chrome browser")
            return
        }

        // Calling toString on a missing extra gives the text "null".
        urlToLoad = intent?.getStringExtra("url_to_load").toString()
        isFromRating = intent?.getBooleanExtra("is_from_rating", false) ?: false
        isFromLogin = intent?.getBooleanExtra("is_from_login", false) ?: false
        deeplinkUrl = intent?.getStringExtra("DEEPLINK_URL")

        // Without a fragment, one is created with the new values as its arguments. Otherwise a
        // deeplink goes to the presenter's handleUrl with handlingUrl set, and a plain URL is
        // navigated to with handlingUrl cleared.
        if (!::coExWebViewContentFragment.isInitialized)
            addContentFragment()
        else if (!deeplinkUrl.isNullOrEmpty() && !deeplinkUrl.equals(null, false)) {
            val fragment = coExWebViewContentFragment
            (fragment.presenter as CoExWebViewContentPresenter?)?.handlingUrl = true
            (fragment.presenter as CoExWebViewContentPresenter).handleUrl(deeplinkUrl!!)
        } else {
            loadUrlInFragment(urlToLoad, null)
            val fragment = coExWebViewContentFragment
            (fragment.presenter as CoExWebViewContentPresenter?)?.handlingUrl = false
        }
    }

    override fun setupViews() {
        setStatusBar(R.color.brand_2_600_color, false)
        if (!::urlToLoad.isInitialized) {
            urlToLoad = intent.getStringExtra("url_to_load").toString()
        }
        isFromRating = intent?.getBooleanExtra("is_from_rating", false) ?: false
        isFromLogin = intent?.getBooleanExtra("is_from_login", false) ?: false
        deeplinkUrl = intent?.getStringExtra("DEEPLINK_URL")

        swipeRefreshLayout = findViewById(R.id.co_ex_swipe_refresh_layout)
        swipeRefreshLayout.setColorSchemeResources(R.color.rebrush_primary_1_color)

        // The spinner starts one diameter above the top, fully hidden, and comes to rest 76dp
        // down; with a 40px diameter, start is -40.
        val start = swipeRefreshLayout.progressCircleDiameter * -1
        val end = DensityUtils.dpToPx(76f)

        swipeRefreshLayout.setProgressViewOffset(
            false, start, end
        )

        swipeRefreshLayout.setOnRefreshListener(CoExWebViewCallbacks(this))
        swipeRefreshLayout.isEnabled = true

        addContentFragment()
        // The rating dialog is offered only on the first tab's URL, and not right after login.
        if (urlUtils.matchesUrl(urlToLoad, localizer.getString(R.string.raitt_tabbar_tab0_url)) && !isFromLogin)
            (presenter as CoExWebViewPresenter).showRatingDialogIfNeeded()
    }

    private fun configureAppBar(shouldEnable: Boolean) {
        // Does nothing until both app bar views exist.
        if (coexappBarLayout == null) return
        if (collapsingToolbar == null) return

        // When enabled, this gives the main-page look: title at start and the bar expanded. When
        // disabled, the title is centred and the bar collapses, animated.
        collapsingToolbar?.collapsedTitleGravity = if (shouldEnable) Gravity.START else Gravity.CENTER
        coexappBarLayout?.setExpanded(shouldEnable, true)

        coexappBarLayout?.isEnabled = shouldEnable
        coexappBarLayout?.isActivated = shouldEnable

        collapsingToolbar?.isEnabled = shouldEnable

        val fragment = coExWebViewContentFragment
        val swipeRefreshLayout = swipeRefreshLayout

        // The web view only scrolls nested with the app bar while the app bar is enabled
        ViewCompat.setNestedScrollingEnabled(fragment.webView, shouldEnable)
        (fragment.activity as? CoExWebViewActivity)?.let {
            val isModalShown = it.isModalShown
            // Refresh is allowed only when no modal is shown and the fragment is on a main page
            // URL; a detail URL disables it even when shouldEnable is true.
            swipeRefreshLayout.isEnabled = if (!isModalShown) {
                (fragment.activity as? CoExWebViewActivity)?.isMainPageUrl(fragment.getMainPagesUrlToLoad()) == true
            } else {
                false
            }
            val scrollListener = SwipeScrollListener(
                fragment, shouldEnable, isModalShown, swipeRefreshLayout
            )
            // Only one scroll listener stays registered: the previous one is removed before the
            // new one is added.
            swipeScrollListener?.let { previous ->
                swipeRefreshLayout.viewTreeObserver.removeOnScrollChangedListener(previous)
            }
            swipeScrollListener = scrollListener
            swipeRefreshLayout.viewTreeObserver.addOnScrollChangedListener(scrollListener)
        }

        // The cast expects the app bar to sit in a CoordinatorLayout; a default Behavior is
        // created when none is set, so the drag callback can be attached.
        val coexAppBarLayoutParams =
            coexappBarLayout?.layoutParams as CoordinatorLayout.LayoutParams
        if (coexAppBarLayoutParams.behavior == null) {
            coexAppBarLayoutParams.behavior = AppBarLayout.Behavior()
        }
        (coexAppBarLayoutParams.behavior as AppBarLayout.Behavior).setDragCallback(
            CoExAppBarDragBehavior(
                shouldEnable
            )
        )
    }

    override fun setPresenter(presenter: CoExWebViewPresenter) {
        this.presenter = presenter
    }

    override fun onMessage(title: String) {
        // Through runOnUiThread it runs at once on the UI thread, or is queued there from any
        // other thread.
        runOnUiThread(CoExActionRunnable(this, title))
    }

    override fun dismissDialogs() {
        // The number chooses the action inside CoExWebViewActionRunnable: 1 here, 0 in
        // showProgress.
        runOnUiThread(CoExWebViewActionRunnable(this, 1))
    }

    override fun showProgress() {
        runOnUiThread(CoExWebViewActionRunnable(this, 0))
    }

    override fun onPostLogout() {
        val fragment = coExWebViewContentFragment
        // Only a resumed fragment is switched to the error screen; otherwise logout changes
        // nothing here.
        if (fragment.lifecycle.currentState == Lifecycle.State.RESUMED) {
            fragment.dismissErrorFragment()
            (fragment.presenter as CoExWebViewContentPresenter).showErrorScreen(
                fragment.getUrlToLoad(),
                false
            )
            fragment.dismissDialogs()
        }
    }

    fun setBottomNavVisibility(visibility: Int) {
        coExBottomNavigationBar?.visibility = visibility
    }

    /**
     * When the web view is out of focus the callback name is kept in callbackMethodName instead
     * of being run now; otherwise it runs on the UI thread only once the content fragment exists.
     */
    fun invokeCallback(callbackMethodName: String, isWebViewOutOfFocus: Boolean) {
        if (isWebViewOutOfFocus) {
            this.callbackMethodName = callbackMethodName
            runOnUiThread(CoExWebViewActionRunnable(this, 7))
        } else if (::coExWebViewContentFragment.isInitialized) {
            val fragment = coExWebViewContentFragment
            // Null when no presenter is set, otherwise whether the login preference selection is
            // BIOMETRIC; the result is handed to the fragment's invokeCallback.
            val isBiometricMode = (presenter as CoExWebViewPresenter?)?.let {
                it.loginPreferences.getMelmeVanSelection() == SelectionMode.BIOMETRIC
            }
            fragment.activity?.runOnUiThread {
                fragment.invokeCallback(isBiometricMode, callbackMethodName)
            }
        }
    }

    fun updateCartMenuItems(visibility: Boolean, actionForVisible: Boolean) {
        optionsMenu?.also { options ->

            val cartLink = localizer.getString(null, "raitt_navbar_shoppingcart_url", null)
            (0 until options.size()).forEach { i ->
                options.getItem(i).actionView?.apply {
                    // The cart item is recognised by its action view tag, the localized cart url
                    // set in addTopNavItem. Items without an action view follow visibility, so
                    // updateCartMenuItems(false, true) hides the top-nav icons but shows the cart.
                    if (tag == cartLink) {
                        options.getItem(i).isVisible = actionForVisible
                    } else {
                        options.getItem(i).isVisible = visibility
                    }
                } ?: options.getItem(i).setVisible(visibility)
            }
        }
    }

    /** Runs the task posted for later (CoExWebViewActionRunnable case 2): the content page reloads. */
    fun runScheduledTask() {
        Logger.log("CoExWebViewActivity :: runScheduledTask")
        // Skipped unless the fragment exists and is currently added to the activity.
        if (::coExWebViewContentFragment.isInitialized && coExWebViewContentFragment.isAdded) {
            coExWebViewContentFragment.refreshWebView()
        }
    }

    /**
     * Offers biometric login: confirming turns it on (CoExWebViewActionRunnable case 7, the
     * biometric prompt); declining tells listener.
     */
    fun showBiometricOptIn(message: String, listener: DismissListener) {
        val dialog = B2PDialog(localizer)
        dialog.setTitle(R.string.popup_authentication_settings_melmevan_choice_biometric)
        // With an empty message, the dialog shows only the title.
        if (message.isNotEmpty()) {
            dialog.setMessage(message)
        }
        dialog.positiveButtonRes = R.string.popup_generic_yes
        dialog.negativeButtonRes = R.string.popup_generic_no
        dialog.positiveAction = CleanupAction { runOnUiThread(CoExWebViewActionRunnable(this, 7)) }
        dialog.negativeAction = CleanupAction { listener.onDismiss() }
        showDialog(dialog)
    }

    fun hideActionBarNavigation() {
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.setDisplayShowHomeEnabled(false)
    }

    fun loadUrlInFragment(url: String, headers: Map<String, String>?) {
        coExWebViewContentFragment.navigateTo(url, null)
    }

    fun showModalPopup(arguments: Bundle?, navigationCallback: ActivityNavigationCallback) {
        addFragment(ModalPopupFragment().apply {
            setNavigationCallback(navigationCallback)
            setArguments(arguments)
        })
    }

    /**
     * Shows the error popup (ModalPopupFragment) over the content: image, title, message and the
     * button text, whose tap runs onRetry. The flags say how the host looks meanwhile.
     */
    fun displayErrorFragment(
        imageRes: Int, title: String, message: String, buttonText: String, onRetry: () -> Unit,
        backIconAsClose: Boolean, tabBarVisible: Boolean, collapsibleToolbar: Boolean
    ) {
        Logger.log("CoExWebViewActivity :: CoEx error fragment")
        // The bundle carries only display values and layout flags; onRetry travels separately,
        // wrapped in ActivityNavigationCallback.
        val errorPopup = Bundle()
        errorPopup.putInt("error_img", imageRes)
        errorPopup.putString("error_title", title)
        errorPopup.putString("error_message", message)
        errorPopup.putString("error_button_text", buttonText)
        errorPopup.putBoolean("key_back_icon_as_close", backIconAsClose)
        errorPopup.putBoolean("key_tab_bar_visible", tabBarVisible)
        errorPopup.putBoolean("key_collespe_toolbar", collapsibleToolbar)
        showModalPopup(errorPopup, ActivityNavigationCallback(onRetry))
    }

    fun addTopNavItem(
        entryPointView: View, model: BottomSheetPresenterModule,
        menu: Menu, actionForImnageVisibility: Boolean
    ) {

        val topNavIcon = entryPointView.findViewById<MoeImageView>(R.id.topNavIcon)
        topNavIcon.setImage(model.imageKey, null)
        // The tag is the localized url that the key names; the click handler and
        // updateCartMenuItems both rely on it.
        entryPointView.tag =
            localizer.getString(null, model.urlKey, null)
        menu.add("").apply {
            actionView = entryPointView
            isVisible = actionForImnageVisibility
            setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        }

        entryPointView.setOnClickListener { view ->
            if (view.tag is String) {
                // Only string tags lead to tracking and to the presenter's onTopNavItemClicked.
                screenTracker.track(
                    TrackingEvent.USER_INTERACTION,
                    ImmutableMap.of(
                        TrackingKey.SCREEN_NAME.value(), screenName,
                        TrackingKey.COMPONENT_TYPE.value(), "icon",
                        TrackingKey.COMPONENT_COPY.value(), model.title,
                        TrackingKey.POSITION.value(), "top"
                    )
                )
                // Remembered so buildTrackingName reports this click as coming from the top nav.
                isTopNavItem = true
                componentCopy = model.title

                (presenter as CoExWebViewPresenter).onTopNavItemClicked(view.tag as String, model.id)
            }
        }
    }

    fun openUrl(url: String) {
        showDefaultLayout(false)
        // While a modal is open, the url goes to the fragment's hideModal instead of being loaded
        // directly.
        if (isModalShown && ::coExWebViewContentFragment.isInitialized) {
            coExWebViewContentFragment.hideModal(url)
            return
        }
        loadUrlInFragment(url, null)
    }

    fun showDefaultLayout(resetWebViewState: Boolean) {
        // Detail layout: title cleared, app bar collapsed and disabled, top-nav icons hidden, cart
        // shown only when resetWebViewState is true, back arrow shown and bottom tabs gone.
        onMessage("")
        configureAppBar(false)
        updateCartMenuItems(false, resetWebViewState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        setBottomNavVisibility(View.GONE)
    }

    fun resetToTop() {
        // Main-page layout, the reverse of showDefaultLayout: app bar enabled, top-nav icons
        // shown, cart hidden, back arrow removed and tabs visible.
        onMessage("")
        configureAppBar(true)
        updateCartMenuItems(true, false)
        hideActionBarNavigation()
        setBottomNavVisibility(View.VISIBLE)
    }

    /**
     * Whether url is one of the main pages, the pages the bottom tabs open; only there can the page
     * be pulled to refresh or the app bar be dragged.
     */
    fun isMainPageUrl(url: String): Boolean =
        (coExWebViewContentFragment.presenter as CoExWebViewContentPresenter).isBottomTabUrl(url)

    fun buildTrackingName(): String {
        // With screenName home after a top-nav tap on Cart, the result is home_top_Cart; without
        // such a tap, bottom_ is used with whatever componentCopy holds.
        val location = if (isTopNavItem) "top_" else "bottom_"

        return screenName + "_" + location + componentCopy
    }

    override fun onResume() {
        super.onResume()
        // Lifecycle event 0 is posted through B2PActivity on resume, and event 1 on stop.
        B2PActivity.postLifecycleEvent(CoExAppLifecycleListener(this, 0))
    }

    override fun onStop() {
        super.onStop()
        B2PActivity.postLifecycleEvent(CoExAppLifecycleListener(this, 1))
    }

    fun addContentFragment() {
        // The fragment gets its start URL, rating flag and deeplink from these arguments; the
        // login flag is not among them.
        val contentFragmentBundle = Bundle()
        contentFragmentBundle.putString("url_to_load", urlToLoad)
        contentFragmentBundle.putBoolean("is_from_rating", isFromRating)
        contentFragmentBundle.putString("DEEPLINK_URL", deeplinkUrl)

        // Each call builds a new fragment and moves the field's reference to it.
        coExWebViewContentFragment = CoExContentFragment().apply { arguments = contentFragmentBundle }
        addFragment(coExWebViewContentFragment)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Codes are matched in pairs: result 9001 on request 7190 loads merge_account_url when
        // present; a cancel on 7190 reloads the page; a cancel on 7191 restores lastTitle;
        // anything else goes to the superclass.
        if (resultCode == 9001 && requestCode == 7190) {
            data?.getStringExtra("merge_account_url")?.let {
                coExWebViewContentFragment.loadUrlWithHeaders(it, null)
            }
        } else if (resultCode == RESULT_CANCELED && requestCode == 7190) {
            coExWebViewContentFragment.refreshWebView()
        } else if (resultCode == RESULT_CANCELED && requestCode == 7191) {
            onMessage(lastTitle)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        Logger.log("OnSaveInstanceState called")
        // Saves the fragment's main-page URL, which onCreate reads back into urlToLoad;
        // coExWebViewContentFragment must be initialized by this point.
        outState.putString("url_to_load", coExWebViewContentFragment.getMainPagesUrlToLoad())
    }

    companion object {
        const val DEFAULT_INT = 0
        const val CLASS_MARKER = 0

        @JvmStatic
        fun onModalPopupResult(activity: CoExWebViewActivity, isSwipeToRefreshEnabled: Boolean, result: String?) {
            val tag = CoExWebViewActivity::class.java.simpleName.ifEmpty {
                CoExWebViewActivity::class.java.superclass?.simpleName ?: "TAG"
            }
            Logger.log("$tag :: ModalPopup return value:  $result")

            with(activity) {
                // The text "true" means a modal opened: refresh turned off, tabs hidden, app bar
                // height 0 and a white status bar.
                if ("true" == result) {
                    isModalShown = true
                    swipeRefreshLayout.isEnabled = false
                    setBottomNavVisibility(View.GONE)
                    val appBarLayoutParams = coexappBarLayout?.layoutParams as CoordinatorLayout.LayoutParams
                    appBarLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    appBarLayoutParams.height = 0
                    coexappBarLayout?.layoutParams = appBarLayoutParams
                    setStatusBar(R.color.white, true)
                } else {
                    // In every other case, the modal counts as shown exactly when swipe-to-refresh
                    // is not enabled.
                    isModalShown = !isSwipeToRefreshEnabled
                    swipeRefreshLayout.isEnabled = isSwipeToRefreshEnabled
                    val appBarLayoutParams = coexappBarLayout?.layoutParams as CoordinatorLayout.LayoutParams
                    appBarLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    // 126dp converted to pixels
                    appBarLayoutParams.height = (126 * resources.displayMetrics.density + 0.5f).toInt()
                    setStatusBar(R.color.brand_2_600_color, false)

                    val fragment = coExWebViewContentFragment
                    // Bottom tabs come back only for a bottom-tab URL; other pages get the
                    // disabled app bar instead.
                    if ((fragment.presenter as CoExWebViewContentPresenter).isBottomTabUrl(fragment.getMainPagesUrlToLoad())) {
                        setBottomNavVisibility(View.VISIBLE)
                    } else {
                        configureAppBar(false)
                    }

                    // Refresh is turned off again for any URL that is not a main page, even when
                    // isSwipeToRefreshEnabled was true.
                    if (!isMainPageUrl(coExWebViewContentFragment.getMainPagesUrlToLoad())) {
                        swipeRefreshLayout.isEnabled = false
                    }
                }
            }
        }

        @JvmStatic
        fun trackErrorPopupOk(activity: CoExWebViewActivity) {
            // Uses a fixed screen name and button type, with the localized OK text as the
            // component copy.
            activity.screenTracker.track(
                TrackingEvent.USER_INTERACTION,
                ImmutableMap.of(
                    TrackingKey.SCREEN_NAME.value(), "pages/error-connection",
                    TrackingKey.COMPONENT_TYPE.value(), "primary button",
                    TrackingKey.COMPONENT_COPY.value(), activity.localizer.getLocalizedString(R.string.popup_generic_ok)
                )
            )
        }

        @JvmStatic
        fun getUserModel(activity: CoExWebViewActivity): UserModel? {
            // Gives static callers the activity's user, which may be null.
            return activity.user
        }
    }
}

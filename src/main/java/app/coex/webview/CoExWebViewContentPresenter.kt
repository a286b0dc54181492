/*
 * Routes URLs from a content WebView screen: each URL passes through an ordered chain of checks
 * (phone and email links, community welcome page, login-with-credentials and step-up login, new
 * main pages, modal and external links, bottom tab URLs), and the first match decides what the
 * fragment or its activity does. It also picks which error UI to show after a failed load. That
 * choice weighs whether the URL is an account overview, the connectivity check, the stored last
 * online time and its expiry. The view arrives through showData and is cast to CoExContentFragment
 * wherever it is used, so showData must run before any routing or error method, and showError must
 * run before tab matching because it fills the bottom tab lists. gotoUri is shared by handleUrl
 * and shouldOverrideUrl, so only the first login or step-up redirect opens its screen.
 */
package app.coex.webview

import com.google.common.collect.ImmutableMap
import android.net.Uri
import android.net.UrlQuerySanitizer
import android.os.Build
import analytics.TrackingKey
import app.coex.navigation.BottomTabItem
import app.coex.navigation.BottomTabItemFactory
import app.common.NetworkStatus
import app.common.PdfOpener
import app.common.PermissionChecker
import config.Box7ClientConfig
import dispatchers.DispatcherProvider
import app.melmevan.BiometricHelper
import localization.Localizer
import app.login2.LoginUrlBuilder
import tracking.TrackingEvent
import tracking.TrackingEvent2
import coex.url.CoExUrlRouter
import coex.url.CoExUrlUtils
import de.symetix.mappecc.client.android.ayyildiz.R
import de.symetix.mappecc.client.android.feature.coex.content.CoExWebViewActivity
import de.symetix.mappecc.client.common.remote.cookie.O2Cookiejar
import error2.UserPreferences
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import `in`.toLoggableUrl
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.DateTimeConstants
import ui.sort.CoExContactManage

internal class CoExWebViewContentPresenter(

        private val networkUtils: NetworkStatus,
        @JvmField val permissionUtils: PermissionChecker,
        private val coExURLUtils: CoExUrlUtils,
        private val userPreferences: UserPreferences,
        private val localizer: Localizer,
        @JvmField val box7ClientConfig: Box7ClientConfig,
        @JvmField val o2Cookiejar: O2Cookiejar,
        @JvmField val coExNavigationUtils: CoExUrlRouter,
        private val biometricHelper: BiometricHelper,
        @JvmField val smsRetrieverClient: SmsRetrieverClient,
        private val coExContactManage: CoExContactManage,
        private val dispatcherProvider: DispatcherProvider,
        private val zaltaDexClient: LoginUrlBuilder,

        ) : CoExWebViewPresenterContract {

    /**
     * Set by showData; every routing and error method casts it to CoExContentFragment, so it must
     * be that type and must be set before those methods run.
     */
    lateinit var coExWebViewContentFragmentView: CoExWebViewContentView
    /**
     * Prefix list searched by indexOfMatchingPrefix; index i here must line up with index i in
     * bottomTabBarItemList, because a match index picks the item. Both lists are assigned only in
     * showError.
     */
    private lateinit var bottomTabBarUrlList: ArrayList<String>
    private lateinit var bottomTabBarItemList: ArrayList<BottomTabItem>
    /**
     * handleUrl resets this to false; no method in this class sets it to true.
     */
    @JvmField var handlingUrl = false
    private var pendingUrl: String? = null
    /**
     * Holds the appGoto_Uri cookie value once a login or step-up screen was opened; while it is
     * non-empty, later matches skip opening the screen, and this class never clears it.
     */
    @JvmField var gotoUri = ""
    private val touchIdType = "BiometricType.TouchID"
    private val noneBiometricType = "BiometricType.None"
    @JvmField var enabled = true

    /**
     * True only when acr_values is exactly "2fa" and prompt is exactly "login"; e.g.
     * "?acr_values=2fa&prompt=login" gives true, while "?acr_values=2fa&prompt=none" gives false.
     * Any exception while parsing gives false.
     */
    fun isStepUpAuthRequired(url: String): Boolean {
        val isStepUpAuthRequire = try {
            val acrValue = Uri.parse(url).getQueryParameter("acr_values")
            val prompt = Uri.parse(url).getQueryParameter("prompt")
            val isStepupAuthRequired = acrValue?.let {
                logDebug(CoExUrlUtils::class.java, "acr_values : $acrValue")
                acrValue == "2fa"
            } ?: false
            logDebug(CoExUrlUtils::class.java, "prompt : $prompt")
            isStepupAuthRequired && prompt != null && prompt.isNotEmpty() && prompt == "login"
        } catch (e: Exception) {
            logError(e, "url=$url")
            false
        }

        logDebug(this::class.java, "isStepUpAuthRequired : $isStepUpAuthRequire")
        return isStepUpAuthRequire
    }

    /**
     * When shouldShowOldCache holds, the page is not loaded and the cache-expired error is shown
     * instead; otherwise the URL goes to the fragment with the optional headers, and null is
     * allowed, as handleUrl passes it.
     */
    fun loadUrl(urlToLoad: String, extraHeader: Map<String, String>?) {
        if (shouldShowOldCache(urlToLoad)) {
            (coExWebViewContentFragmentView as CoExContentFragment).showCacheExpiredError()
        } else {
            (coExWebViewContentFragmentView as CoExContentFragment).loadUrlWithHeaders(urlToLoad, extraHeader)
        }
    }

    /**
     * All four terms must hold: the URL is an account overview page; serverError is true or
     * isNetworkUnavailable() returns false; a last online time is stored; and isCacheAvailable()
     * is true, which by its code means that time is older than the configured expiry.
     */
    fun shouldShowOldCache(urlToLoad: String, serverError: Boolean = false): Boolean {
        // Both log calls only evaluate the same terms as the return and do not affect it; the
        // first logs !isNetworkUnavailable() under the label network error.
        logDebug(
            this::class.java,
            "shouldShowOldCacheError url : $urlToLoad and sever error $serverError or network error : ${!(isNetworkUnavailable())} "
                    + "last appOnline date is : ${userPreferences.getLastOnlineDateTime() != null} and cache available ${isCacheAvailable()}"
        )

        logDebug(
            this::class.java,
            "shouldShowOldCacheError : ${
                isAccountOverviewUrl(urlToLoad) &&
                        (serverError || !isNetworkUnavailable()) && (userPreferences.getLastOnlineDateTime() != null) &&isCacheAvailable()
            }"
        )
        return isAccountOverviewUrl(urlToLoad) &&
                (serverError || !isNetworkUnavailable()) &&
                (userPreferences.getLastOnlineDateTime() != null) && isCacheAvailable()
    }

    /**
     * Selects the bottom bar tab whose URL prefix matches. Nothing happens when no prefix matches,
     * when the fragment has no activity, or when the activity is of another type. The match index
     * is computed twice with the same inputs.
     */
    fun handleBottomTabUrl(url: String) {
        if (coExNavigationUtils.indexOfMatchingPrefix(
                url, bottomTabBarUrlList
            ) != -1
        ) {
            val menuItem =
                bottomTabBarItemList[coExNavigationUtils.indexOfMatchingPrefix(url, bottomTabBarUrlList)]
            coExWebViewContentFragmentView.let {
                val activity = (coExWebViewContentFragmentView as CoExContentFragment).activity
                if (activity != null && activity is CoExWebViewActivity) {
                    activity.coExBottomNavigationBar?.selectItem(menuItem, false)
                }
            }
        }
    }

    fun getCoExContactManage(): CoExContactManage = coExContactManage

    fun getDispatcherProvider(): DispatcherProvider = dispatcherProvider

    /** The content fragment this presenter serves, once it has been given its view. */
    fun contentFragment(): CoExContentFragment? =
        if (::coExWebViewContentFragmentView.isInitialized) coExWebViewContentFragmentView as? CoExContentFragment else null

    /** A number was picked from the phone book: its contact is looked up and handed to the page. */
    fun loadPhoneBookContact(phoneNumber: String) {
        // Each call starts a fresh coroutine scope on the IO dispatcher and hands this presenter
        // and the number to LoadPhoneBookContact.
        CoroutineScope(dispatcherProvider.io()).launch {
            LoadPhoneBookContact(this@CoExWebViewContentPresenter, phoneNumber).load()
        }
    }

    fun callContact(contactNumber: String) {
        // The contact lookup is handed dispatcherProvider.io(). When no name is found for the
        // number, no dialog appears: the dialer opens with the number.
        CoroutineScope(dispatcherProvider.io()).launch {
            val contactName = coExContactManage.getContactNameFromNumber(contactNumber)
            contactName?.let {
                (coExWebViewContentFragmentView as CoExContentFragment)
                    .showContactPermissionDialog(it, contactNumber)
            } ?: (coExWebViewContentFragmentView as CoExContentFragment).hostActivity.dialPhone("tel:$contactNumber")
        }
    }

    /**
     * Returns true only for the community welcome page; the action bar navigation is hidden only
     * when the fragment sits in a CoExWebViewActivity, but the result is true either way. After a
     * match, handleUrl loads the URL and shouldOverrideUrl returns false.
     */
    fun handleCommunityUrl(url: String): Boolean {
        if (isCommunityWelcomePage(url)) {
            val activity = (coExWebViewContentFragmentView as CoExContentFragment).activity
            if (activity != null && activity is CoExWebViewActivity) {
                activity.hideActionBarNavigation()
            }
            return true
        }
        return false
    }

    override fun hideLoading() {}

    /**
     * The first check that matches ends the routing, so a phone URL never reaches the tab or load
     * steps. Unlike shouldOverrideUrl, this method has no session-expiry check and no same-URL
     * guard, and most branches load the URL themselves.
     */
    fun handleUrl(url: String) {
        handlingUrl = false
        if (handleAppUrl(url)) return
        if (handleDeepLink(url)) return
        if (handleCommunityUrl(url)) {
            loadUrl(url, null)
            return
        }
        if (isMelmeVanScreenRequired(url)) {
            // The screen opens only for the first such URL, while gotoUri is empty and gotoUriOf
            // finds a goto URI; either way the method returns without loading.
            if (gotoUri.isEmpty() && coExURLUtils.gotoUriOf(url)
                    .isNotEmpty()
            ) {
                // The cookie is read for the new URL itself here, whereas shouldOverrideUrl reads
                // it for the page currently shown.
                gotoUri = o2Cookiejar.getCookieValue(url, "appGoto_Uri")
                (coExWebViewContentFragmentView as CoExContentFragment).openMelmeVan(url, gotoUri)
            }
            return
        }

        if (isStepUpAuthRequired(url)) {
            if (gotoUri.isEmpty() && coExURLUtils.gotoUriOf(url)
                    .isNotEmpty()
            ) {
                gotoUri = o2Cookiejar.getCookieValue(url, "appGoto_Uri")
                (coExWebViewContentFragmentView as CoExContentFragment).openStepUpAuth(url, gotoUri)
            }
            return
        }
        // A new main page is loaded, then stored on the fragment as its main page URL before
        // showMainPage.
        if (coExNavigationUtils.isNewPageUrl(url)) {
            loadUrl(url, null)
            (coExWebViewContentFragmentView as CoExContentFragment).let {
                it.mainPagesUrlToLoad = url
                it.showMainPage()
            }
            return
        }

        if (url.contains(coExNavigationUtils.modalQuery)) {
            (coExWebViewContentFragmentView as CoExContentFragment).openUrl(url)
            return
        }

        // External URLs go to PdfOpener.openUrl and are not loaded in the WebView; the let adds
        // nothing.
        if (coExNavigationUtils.isExternalUrl(url)) {
            coExWebViewContentFragmentView.let {
                PdfOpener.openUrl(url)
            }
            return
        }

        // A tab URL first selects its tab, then falls through to the same loadUrl as any other
        // URL.
        if (coExNavigationUtils.indexOfMatchingPrefix(
                url,
                bottomTabBarUrlList
            ) != -1
        ) {
            handleBottomTabUrl(url)
        }
        loadUrl(url, null)
    }

    /**
     * Only email URLs, as isEmailUrl judges them, count as deep links; they go to the activity's
     * sendEmail.
     */
    fun handleDeepLink(url: String): Boolean {
        if (coExURLUtils.isEmailUrl(url)) {
            (coExWebViewContentFragmentView as CoExContentFragment).baseActivity.sendEmail(url)
            return true
        }
        return false
    }

    /**
     * Returns true when this presenter takes over the URL: login after session expiry, phone,
     * email, the first login or step-up redirect, or an external link. Returns false when the URL
     * should still load. Several false branches still act on the fragment, e.g. showing the main
     * page or selecting a tab.
     */
    fun shouldOverrideUrl(url: String, currentUrl: String?): Boolean {
        logDebug(this::class.java, "Redirection url: $url")
        var sessionExpiredError = ""
        // allowUnregisteredParamaters lets every query parameter through; when "error" appears
        // more than once, the last value wins. For example, "?error=interaction_required" sets
        // sessionExpiredError to "interaction_required".
        val sanitizer = UrlQuerySanitizer()
        sanitizer.allowUnregisteredParamaters = true
        sanitizer.parseUrl(url)
        if (sanitizer.parameterList.isNotEmpty()) {
            for (param in sanitizer.parameterList) {
                if ("error" == param.mParameter) {
                    sessionExpiredError = param.mValue
                }
            }
        }

        // sessionExpiredError is a non-null String, so this reduces to the equality test.
        val isSessionExpiredUrl = sessionExpiredError?.let {
            sessionExpiredError == "interaction_required"
        } ?: false

        val isMelmeVanCookieExists =
            coExURLUtils.isMelmeVanCookie(zaltaDexClient.loginBaseUrl())
        val isLowerLoginCookieExists =
            coExURLUtils.isLowerLoginCookie(zaltaDexClient.loginBaseUrl())
        logDebug(this::class.java, "isSessionExpiredUrl : $isSessionExpiredUrl")
        logDebug(this::class.java, "isMelmeVanCookieExists : $isMelmeVanCookieExists")
        logDebug(this::class.java, "isLowerLoginCookieExists : $isLowerLoginCookieExists")

        // A session-expiry redirect opens the login screen only when no MelmeVan cookie exists for
        // the login base URL; with that cookie, routing continues below. isLowerLoginCookieExists
        // is only logged.
        if (isSessionExpiredUrl && !isMelmeVanCookieExists) {
            with(coExWebViewContentFragmentView as CoExContentFragment) {
                openLoginScreenAfterSessionExpired()
                return true
            }
        }
        if (handleAppUrl(url)) {
            return true
        }
        if (handleDeepLink(url)) {
            return true
        }
        if (handleCommunityUrl(url)) {
            return false
        }
        // A match that cannot open the screen, because gotoUri is already set or the URL has no
        // goto URI, returns false so the URL still loads.
        if (isMelmeVanScreenRequired(url)) {
            if (gotoUri.isEmpty() && coExURLUtils.gotoUriOf(url)
                    .isNotEmpty()
            ) {
                gotoUri = o2Cookiejar.getCookieValue(currentUrl, "appGoto_Uri")
                (coExWebViewContentFragmentView as CoExContentFragment).openMelmeVan(url, gotoUri)
                return true
            }
            return false
        }

        if (isStepUpAuthRequired(url)) {
            if (gotoUri.isEmpty() && coExURLUtils.gotoUriOf(url)
                    .isNotEmpty()
            ) {
                gotoUri = o2Cookiejar.getCookieValue(currentUrl, "appGoto_Uri")
                (coExWebViewContentFragmentView as CoExContentFragment).openStepUpAuth(url, gotoUri)
                return true
            }
            return false
        }

        // This guard keeps a reload of the page already shown from triggering the main page,
        // modal, external, benefits or tab handling again.
        val isSameUrl = url == currentUrl
        if (!isSameUrl && coExNavigationUtils.isNewPageUrl(url)) {
            (coExWebViewContentFragmentView as CoExContentFragment).let {
                it.mainPagesUrlToLoad = url
                it.showMainPage()
            }
            return false
        }

        if (!isSameUrl && url.contains(coExNavigationUtils.modalQuery)) {
            (coExWebViewContentFragmentView as CoExContentFragment).openUrl(url)
            return false
        }

        if (!isSameUrl && coExNavigationUtils.isExternalUrl(url)) {
            coExWebViewContentFragmentView.let {
                PdfOpener.openUrl(url)
            }
            return true
        }

        // The community benefits URL selects the tab whose tabId equals the configured community
        // tab id, if one exists, and then loads normally.
        if (!isSameUrl && coExURLUtils.matchesUrl(url, localizer.getString(R.string.raitt_communityPlus_benefits_url))
        ) {
            for (item in bottomTabBarItemList) {
                if (item.tabId == localizer.getString(R.string.raitt_communityPlus_tab_id)) {
                    (coExWebViewContentFragmentView as CoExContentFragment).selectBottomMenuItem(item, false)
                    break
                }
            }
            return false

        }
        if (!isSameUrl && coExNavigationUtils.indexOfMatchingPrefix(
                url,
                bottomTabBarUrlList
            ) != -1
        ) {
            // isSubUrl compares the URL with the base URL plus the tab URL without its first
            // character; e.g. base "B/" and tab url "/offers" give "B/offers", so only that exact
            // URL yields true.
            val menuItem =
                bottomTabBarItemList[coExNavigationUtils.indexOfMatchingPrefix(url, bottomTabBarUrlList)]
            val subUrl = menuItem.url
            val isSubUrl = url == box7ClientConfig.urlConfig.baseUrl() + subUrl.subSequence(
                1,
                subUrl.length
            )
            (coExWebViewContentFragmentView as CoExContentFragment).selectBottomMenuItem(menuItem, isSubUrl)
        }


        return false
    }

    override fun refresh() {}

    override fun onResumeView() {}

    override fun onPauseView() {}

    /**
     * Builds the two bottom tab lists: the URL list from one createItems() call and the item list
     * from a second call. Their indexes agree only if createItems returns the same order both
     * times, and tab matching elsewhere needs this method to have run first.
     */
    override fun showError() {
        val urlList: ArrayList<String> = ArrayList()
        val itemList = BottomTabItemFactory(coExNavigationUtils.localizer).createItems()

        if (itemList.size > 0) {
            for (itemIndex in 0 until itemList.size) {
                urlList.add(itemList[itemIndex].url)
            }
        }
        bottomTabBarUrlList = urlList
        bottomTabBarItemList = BottomTabItemFactory(coExNavigationUtils.localizer).createItems()
    }

    /**
     * Ends in one of four outcomes: a server error page, a no-network page, the cache-expired
     * error or a generic error dialog; in one case nothing is shown at all.
     */
    fun showErrorScreen(url: String, serverError: Boolean) {

        // For an account overview URL, the server error page appears only when
        // isNetworkUnavailable() is true and no last online time is stored; otherwise control
        // falls to the checks below with serverError still true.
        if ((serverError)) {
            // Outside the account overview a server error is always shown
            val shouldShowServerError = if (isAccountOverviewUrl(url)) {
                logDebug(
                    this::class.java,
                    "shouldShowServerError url : $url and network error : ${isNetworkUnavailable()} "
                            + "and last appOnline date is : ${userPreferences.getLastOnlineDateTime() == null}"
                )

                logDebug(
                    this::class.java,
                    "shouldShowServerError ${
                        (isAccountOverviewUrl(url) && isNetworkUnavailable() &&
                                userPreferences.getLastOnlineDateTime() == null)
                    }"
                )

                isAccountOverviewUrl(url) && isNetworkUnavailable() &&
                        userPreferences.getLastOnlineDateTime() == null
            } else {
                true
            }

            if (shouldShowServerError) {
                (coExWebViewContentFragmentView as CoExContentFragment).let { fragment ->
                    val failReason = (fragment.activity as? CoExWebViewActivity)?.buildTrackingName() ?: ""
                    // The popup is tracked with the activity's tracking name as fail reason, or an
                    // empty string when the activity is not a CoExWebViewActivity.
                    fragment.trackingHelper.track(
                        TrackingEvent.POPUP_SCREEN,
                        ImmutableMap.of(
                            TrackingKey.SCREEN_NAME.value(), "pages/generic_error_webview",
                            TrackingKey.FAIL_REASON.value(), failReason
                        )
                    )
                    // isBottomTabUrl is null when fragment.presenter is null, and then no error
                    // fragment appears although the event was tracked. The flag and its negation
                    // fill the last three arguments.
                    val isBottomTabUrl = fragment.presenter?.let { presenter ->
                        (presenter as CoExWebViewContentPresenter)
                            .isBottomTabUrl(fragment.urlToLoad)
                    }
                    if (fragment.activity is CoExWebViewActivity) {
                        (fragment.activity as CoExWebViewActivity).apply {
                            isBottomTabUrl?.let {
                                displayErrorFragment(
                                    R.string.raitt_offline_nowebviewload_image,
                                    localizer.getString(R.string.raitt_offline_nowebviewload_title),
                                    localizer
                                        .getString(R.string.raitt_offline_nowebviewload_message),
                                    localizer.getString(R.string.raitt_offline_tryagain_title),
                                    { fragment.retryAfterServerError(failReason, this) },
                                    !isBottomTabUrl,
                                    isBottomTabUrl,
                                    isBottomTabUrl
                                )
                            }
                        }
                    }
                }
                // Returning here skips the network, cache and dialog checks below.
                return
            }
        }

        logDebug(
            this::class.java,
            "shouldShowNetworkError url : $url and network error : ${!(isNetworkUnavailable())} "
                    + "and last appOnline date is : ${userPreferences.getLastOnlineDateTime() == null} "
        )

        logDebug(
            this::class.java,
            "shouldShowNetworkError ${
                (isAccountOverviewUrl(url) && !isNetworkUnavailable() &&
                        userPreferences.getLastOnlineDateTime() == null)
            }"
        )


        // The no-network page needs three terms: an account overview URL, isNetworkUnavailable()
        // false and no stored last online time. For example, a first load that has never stored an
        // online time lands here.
        if (isAccountOverviewUrl(url) && !isNetworkUnavailable() &&
            userPreferences.getLastOnlineDateTime() == null
//            When user loads accountoverview url without network and last cache is not available
        ) {

            (coExWebViewContentFragmentView as CoExContentFragment).let { fragment ->
                val failReason = (fragment.activity as? CoExWebViewActivity)?.buildTrackingName() ?: ""
                fragment.trackingHelper.track(
                    TrackingEvent.POPUP_SCREEN,
                    ImmutableMap.of(
                        TrackingKey.SCREEN_NAME.value(), "pages/error-connection",
                        TrackingKey.FAIL_REASON.value(), failReason
                    )
                )


                // fragment.presenter must be set here, because the !! throws on null.
                val isBottomTabUrl = fragment.presenter?.let { presenter ->
                    (presenter as CoExWebViewContentPresenter).isBottomTabUrl(
                        fragment.urlToLoad
                    )
                }!!
                if (fragment.activity is CoExWebViewActivity) {
                    (fragment.activity as CoExWebViewActivity).apply {
                        displayErrorFragment(
                            R.string.raitt_offline_nonetwork_image,
                            localizer.getString(R.string.raitt_offline_nonetwork_title),
                            localizer.getString(R.string.raitt_offline_nonetwork_message),
                            localizer.getString(R.string.raitt_offline_tryagain_title),
                            { fragment.retryAfterNetworkError(failReason, this) },
                            !isBottomTabUrl,
                            isBottomTabUrl,
                            isBottomTabUrl
                        )
                    }
                }
            }
        } else if (shouldShowOldCache(url, serverError)) {
            (coExWebViewContentFragmentView as CoExContentFragment).let {
                // Reached when shouldShowOldCache(url, serverError) holds, e.g. an account
                // overview with a stored online time older than the expiry.
                it.showCacheExpiredError()
            }
        } else {
            logDebug(
                this::class.java,
                "shouldShowOfflineDashBoard url : $url and server error $serverError or network error : ${!(isNetworkUnavailable())} "
                        + "and last appOnline date is : ${userPreferences.getLastOnlineDateTime() != null} " +
                        "and  cache available ${!(isCacheAvailable())}"
            )

            logDebug(
                this::class.java,
                "shouldShowOfflineDashBoard ${
                    isAccountOverviewUrl(url) && (serverError || !isNetworkUnavailable()) &&
                            userPreferences.getLastOnlineDateTime() != null && !(isCacheAvailable())
                }"
            )

            // This method shows nothing when the URL is an account overview, serverError or a
            // false isNetworkUnavailable() holds, a last online time exists and isCacheAvailable()
            // is false, meaning that time is still within the expiry.
            if (!(isAccountOverviewUrl(url) && (serverError || !isNetworkUnavailable()) &&
                userPreferences.getLastOnlineDateTime() != null && !(isCacheAvailable())))
            {
                (coExWebViewContentFragmentView as CoExContentFragment).let { fragment ->
                    val menuItem = bottomTabBarItemList.getOrNull(0)
                    // The WebView is hidden before the generic dialog; its two actions retry or go
                    // to the first tab, whose item is null when the tab list is empty.
                    fragment.setWebViewVisible(false)
                    val failReason = (fragment.activity as? CoExWebViewActivity)?.buildTrackingName() ?: ""
                    fragment.baseActivity.showCoExGenericErrorDialog(
                        { CoExContentFragment.onNoInternetRetry(fragment, failReason) },
                        { CoExContentFragment.onNoInternetOverview(fragment, failReason, menuItem) }
                    )
                }
            }
        }
    }

    override fun clearState() {}

    /**
     * Only stores the view; every other method here depends on this having run.
     */
    override fun showData(view: CoExWebViewContentView) {
        coExWebViewContentFragmentView = view
    }

    override fun getTracker(): TrackingEvent2 = TrackingEvent2.DO_NOT_TRACK

    /**
     * Collections.emptyMap() is immutable, so puts through this MutableMap throw
     * UnsupportedOperationException.
     */
    override fun getParams(): MutableMap<Any?, Any?> = Collections.emptyMap()

    /**
     * Uses the same prefix match as the tab handling, so showError must have run first.
     */
    fun isBottomTabUrl(url: String): Boolean {
        return coExNavigationUtils.indexOfMatchingPrefix(url, bottomTabBarUrlList) != -1
    }

    /**
     * Only phone URLs count as app URLs; the activity's dialPhone gets the URL unchanged.
     */
    fun handleAppUrl(url: String): Boolean {
        if (coExURLUtils.isPhoneUrl(url)) {
            (coExWebViewContentFragmentView as CoExContentFragment).baseActivity.dialPhone(url)
            return true
        }
        return false
    }

    /**
     * The localized string holds comma-separated routes tested in order, and the first match wins;
     * e.g. "a,b" tests "a" then "b". Parts are not trimmed, so "a, b" tests " b". A blank string
     * yields false.
     */
    fun isContactPermissionSyncUrl(url: String): Boolean {
        val errorRoute = localizer.getString(R.string.raitt_community_contactPermissionSync_substring)
        if (errorRoute.isNotEmpty() && !errorRoute.isBlank()) {
            val routes = errorRoute.split(",")
            if (routes.isNotEmpty()) {
                for (iterator in routes) {
                    if (coExURLUtils.matchesUrl(url, iterator)) {
                        return true
                    }
                }
                return false
            }
        }
        return false
    }

    fun isCommunityWelcomePage(url: String): Boolean {
        val welcomePage = localizer.getString(R.string.raitt_communityPlus_contactPage_url)
        val isCommunityPage = coExURLUtils.matchesUrl(url, welcomePage)

        logDebug(this::class.java, "isCommunity welcome page : $isCommunityPage")
        return isCommunityPage
    }

    /**
     * Runtime permissions start at API 23; below that the method reports true without asking
     * permissionUtils.
     */
    fun hasContactPermission(): Boolean {
        return if (Build.VERSION.SDK_INT >= 23) {
            permissionUtils.hasContactsPermission()
        } else {
            true
        }
    }


    /**
     * Plain substring test against the offline and the online account overview URLs; a URL
     * containing either one counts.
     */
    fun isAccountOverviewUrl(urlToLoad: String): Boolean = urlToLoad.contains(
        localizer.getString(R.string.raitt_offline_accountoverview_url)
    )
            || urlToLoad.contains(localizer.getString(R.string.raitt_online_accountoverview_url))

    /**
     * Checks query parameter values, not names: the result is true when the values include both
     * "login" and "password", e.g. "?user=login&pw=password", and isMelmeVanCookie(url) is false.
     * Only the first value per name is read, and a parse exception yields false.
     */
    fun isMelmeVanScreenRequired(url: String): Boolean {
        val isMelmeVan = (try {
            val queryParameters = Uri.parse(url).queryParameterNames
            val paramToCheck = setOf("login", "password")
            val queryValues = queryParameters.mapNotNullTo(mutableSetOf()) {
                Uri.parse(url).getQueryParameter(it)
            }
            queryParameters.isNotEmpty() && queryValues.containsAll(paramToCheck)
        } catch (ex: Exception) {
            logError(ex, "  url= ${toLoggableUrl(url)}")
            false
        }) && !coExURLUtils.isMelmeVanCookie(url)
        logDebug(this::class.java, "isMelmeVanScreenRequired : $isMelmeVan")
        return isMelmeVan
    }

    /**
     * Returns networkUtils.isNetworkConnected() unchanged, so it is true whenever that check
     * reports a connection.
     */
    fun isNetworkUnavailable(): Boolean = networkUtils.isNetworkConnected()

    // True when there is no last online date or it is older than the configured expiry
    private fun isCacheAvailable(): Boolean {
        // The expiry is read in hours (default 0) and converted to milliseconds. For example, 24
        // gives 86,400,000 ms, so a time stored 25 hours ago yields true and one stored 2 hours
        // ago yields false. With 0, any past time yields true, and no stored time also yields
        // true.
        val currentDate = userPreferences.getLastOnlineDateTime()
        return currentDate?.let {
            DateTime.now().millis - currentDate.toLong() >
                    localizer.getInt(R.string.raitt_offline_nocache_expire_timestamp, 0) *
                    DateTimeConstants.MILLIS_PER_HOUR.toLong()
        } ?: true
    }

    /**
     * Matches the URL against the configured product list page URL through matchesUrl; the
     * localized string is read a second time for the log.
     */
    fun isShoppingCartPlpUrl(url: String): Boolean {
        val shoppingCartPlpUrl = localizer.getString(R.string.raitt_shoppingcart_buyasim_plp)
        val isShoppingCartPageUrl = coExURLUtils.matchesUrl(url, shoppingCartPlpUrl)
        logDebug(
            this::class.java,
            "ShoppingCartSubUrl Url : ${localizer.getString(R.string.raitt_shoppingcart_buyasim_plp)} " +
                    "and isPlp page $isShoppingCartPageUrl"
        )
        return isShoppingCartPageUrl
    }
}

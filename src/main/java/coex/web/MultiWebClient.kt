/*
 * Routes the WebView callbacks of six different screens through one client, choosing each screen's
 * behaviour from an integer that is fixed by the constructor used. Each callback switches on that
 * integer, casts the stored host to its concrete class and reads or changes the host's flags,
 * presenter and action bar before it hands over to the base client. Several flags pass between
 * callbacks. For example, shouldOverrideUrlLoading sets cookieUploadDone, isPageLoaded or
 * isLoading, onPageStarted clears them for the new page, and onPageFinished decides what to do
 * from their values. Both shouldOverrideUrlLoading overloads make the decision through the host's
 * presenter.
 */
package coex.web

import `in`.toLoggableUrl
import com.google.common.collect.ImmutableMap
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.recyclerview.widget.d1_2
import app.coex.onboarding.OnBoardingPresenterAccess
import coex.stepup.StepUpAuthView
import coex.stepup.StepUpBottomSheet
import coex.stepup.StepUpBottomSheetPresenterImpl
import de.symetix.mappecc.client.android.ayyildiz.R
import de.symetix.mappecc.client.android.common.showingrule.rule.LoginRatingRule
import de.symetix.mappecc.client.android.feature.coex.content.CoExWebViewActivity
import de.symetix.mappecc.client.android.feature.coex.login.ZaltaDexActivity
import de.symetix.mappecc.client.android.feature.coex.onboarding.CoExOnBoardingActivity
import de.symetix.mappecc.client.android.feature.coex.stepupauth.CoExStepUpAuthActivity
import app.loginprefs.OnBoardingStore
import io.Logger3
import app.web.MainUrlErrorWebViewClient as BaseWebViewClient
import coex.web.CoExCampaignBottomSheetFragment as CoExCampaignFragment
import app.web.WebViewScripts
import app.coex.webview.CoExContentFragment
import app.coex.webview.CoExWebViewPresenterContract
import app.coex.webview.CoExWebViewContentPresenter
import app.rating3.AutomatedLoginRatingRule
import app.rating3.SuccessfulBackendCallsRatingRule
import app.zalvolix.MelmeVanPresenter as ZalvoLixInputFormBottomSheetPresenterImpl
import app.zalvolix.MelmeVanBottomSheet
import app.zalvolix.MelmeVanHost
import tracking.TrackingEvent
import zaltadex.presenter.LoginPresenterAccess
import analytics.TrackingKey

/**
 * Extends the client imported under the BaseWebViewClient alias. Every branch calls the matching
 * super method after its own work, except the early returns in the content branch of onPageStarted
 * and the decisions in shouldOverrideUrlLoading.
 */
class MultiWebClient : BaseWebViewClient {

    // The screen this client serves; type selects the matching behaviour.
    val host: Any
    /**
     * Set only in the constructors: 0 is the campaign fragment, 1 the content fragment, 2
     * MelmeVanBottomSheet, 3 ZaltaDexActivity, 4 the onboarding activity and 5 the step-up bottom
     * sheet. Every when in this class sends any value other than 0 to 4 to the step-up branch, so
     * 5 reaches that branch through else.
     */
    val type: Int

    // The URL this client is loading; set by its host before a load and on every page start.
    @JvmField
    var urlToLoad: String? = null

    /**
     * The host's static type picks the overload, and with it the behaviour index. Callback and
     * settings go unchanged to the base client.
     */
    constructor(
        host: CoExCampaignFragment,
        callback: d1_2,
        webViewUISettingHandler: String
    ) : super(callback, webViewUISettingHandler) {
        this.host = host
        type = 0
    }

    constructor(
        host: CoExContentFragment,
        callback: d1_2,
        webViewUISettingHandler: String
    ) : super(callback, webViewUISettingHandler) {
        this.host = host
        type = 1
    }

    constructor(
        host: MelmeVanBottomSheet,
        callback: d1_2,
        webViewUISettingHandler: String
    ) : super(callback, webViewUISettingHandler) {
        this.host = host
        type = 2
    }

    /**
     * In this overload and the onboarding one, the settings string comes first, before the host
     * and callback, unlike the other four constructors.
     */
    constructor(
        webViewUISettingHandler: String,
        host: ZaltaDexActivity,
        callback: d1_2
    ) : super(callback, webViewUISettingHandler) {
        this.host = host
        type = 3
    }

    constructor(
        webViewUISettingHandler: String,
        host: CoExOnBoardingActivity,
        callback: d1_2
    ) : super(callback, webViewUISettingHandler) {
        this.host = host
        this.type = 4
    }

    constructor(
        host: StepUpBottomSheet,
        callback: d1_2,
        webViewUISettingHandler: String
    ) : super(callback, webViewUISettingHandler) {
        this.host = host
        this.type = 5
    }

    // Log tag: the class's simple name, else its superclass's, else "TAG".
    private fun logTag(clazz: Class<*>): String {
        val simpleName = clazz.simpleName
        // Class.getSimpleName returns an empty string for an anonymous class, so an anonymous
        // subclass of a host is tagged with its superclass's name. For a named class the name is
        // used as is, and "TAG" is used only when the superclass is null.
        return if (simpleName.isEmpty()) clazz.superclass?.simpleName ?: "TAG" else simpleName
    }

    /**
     * Runs once per page load before any content arrives. The content branch does most of the
     * work: it records the new URL, resets the redirect flag and rebuilds the action bar and
     * bottom navigation for the URL that is starting.
     */
    override fun onPageStarted(webView: WebView?, url: String?, favicon: Bitmap?) {
        when (type) {
            // The campaign screen only logs the URL in loggable form and passes on to the base
            // client.
            0 -> {
                val msg = "CoExCampaign WebView: Page started ${toLoggableUrl(url)}"
                Logger3.debug("${logTag(CoExCampaignFragment::class.java)} :: $msg")
                super.onPageStarted(webView, url, favicon)
            }

            1 -> {
                val fragment = host as CoExContentFragment
                // A null URL falls back to the fragment's own URL, so the fragment and this client
                // always end up holding the same value after a start.
                fragment.urlToLoad = url ?: fragment.getUrlToLoad()
                urlToLoad = url ?: fragment.getUrlToLoad()
                // Cleared for each new page. shouldOverrideUrlLoading sets it to true, and
                // onPageFinished performs its page handling only while it is still false.
                fragment.cookieUploadDone = false

                // The main page is shown only when this start is not a reload. shouldReload is
                // cleared at the end of this branch, so only the first start after a reload
                // request skips this call.
                if (!fragment.shouldReload) {
                    fragment.showMainPage()
                }

                val msg = "CoExContent WebView: Page started ${toLoggableUrl(url)}"
                Logger3.debug("${logTag(CoExContentFragment::class.java)} :: $msg")

                // Without an attached activity the branch returns here. It then skips the
                // navigation updates, leaves shouldReload unchanged and never calls the base
                // client for this start.
                if (fragment.activity == null) {
                    return
                }
                if (url != null) {
                    val raittAppTutorialUrl = fragment.localizer.getString(R.string.raitt_appTutorial_url)
                    // This is a substring match against the localized tutorial URL. A matching
                    // page is stopped and replaced by the onboarding activity, which receives
                    // home_screen false and the fragment's URL to load. The host activity then
                    // finishes, and the base client is not called.
                    if (url.contains(raittAppTutorialUrl)) {
                        webView?.stopLoading()
                        Logger3.debug("${logTag(CoExContentFragment::class.java)} :: CoExNavigation WebView: go to boarding tutorial")
                        val intent = Intent(fragment.hostActivity, CoExOnBoardingActivity::class.java).apply {
                            putExtra("home_screen", false)
                            putExtra("url_to_load", fragment.getUrlToLoad())
                        }
                        fragment.startActivity(intent)
                        fragment.hostActivity.finish()
                        return
                    }

                    // Only non-null URLs that are not the tutorial page are recorded here, after
                    // the title is cleared below.
                    fragment.mainPagesUrlToLoad = url

                    (fragment.activity as? CoExWebViewActivity)?.setTitleText("")

                    // Back navigation appears only when the WebView has history and the URL is
                    // neither a bottom tab nor the community-plus benefits page. For example,
                    // opening a detail page from a tab shows the up arrow, while returning to a
                    // tab URL hides it and scrolls the activity back to the top.
                    if (fragment.webView.canGoBack() &&
                        !(fragment.presenter as CoExWebViewContentPresenter).isBottomTabUrl(url) &&
                        !fragment.coExURLUtils.matchesUrl(
                            url,
                            fragment.localizer.getString(R.string.raitt_communityPlus_benefits_url)
                        )
                    ) {
                        (fragment.activity as? CoExWebViewActivity)?.run {
                            supportActionBar?.setDisplayHomeAsUpEnabled(true)
                            supportActionBar?.setDisplayShowHomeEnabled(true)
                        }
                        fragment.showBackNavigation()
                    } else {
                        (fragment.activity as? CoExWebViewActivity)?.hideActionBarNavigation()
                        (fragment.activity as? CoExWebViewActivity)?.resetToTop()
                    }
                    // Bottom navigation gets the first value only for a non-landing URL that is a
                    // bottom tab or the benefits page. A landing URL always gets the second value,
                    // even when it also matches a tab.
                    if (!fragment.coExURLUtils.isLandingUrl(url) &&
                        ((fragment.presenter as CoExWebViewContentPresenter).isBottomTabUrl(url) ||
                            fragment.coExURLUtils.matchesUrl(
                                url,
                                fragment.localizer.getString(R.string.raitt_communityPlus_benefits_url)
                            ))
                    ) {
                        (fragment.activity as? CoExWebViewActivity)?.setBottomNavVisibility(0)
                    } else {
                        (fragment.activity as? CoExWebViewActivity)?.setBottomNavVisibility(8)
                    }

                    // Runs after the back-navigation choice above and can undo it: the community
                    // welcome page, or a URL that is both a main page URL and a page URL, always
                    // ends with the navigation hidden.
                    if ((fragment.presenter as CoExWebViewContentPresenter).isCommunityWelcomePage(url) ||
                        ((fragment.activity as? CoExWebViewActivity)?.isMainPageUrl(url) == true &&
                            fragment.coExURLUtils.isPageUrl(url))
                    ) {
                        (fragment.activity as? CoExWebViewActivity)?.hideActionBarNavigation()
                    }
                }
                // Cleared on every start that gets this far, so a reload request affects only a
                // single page start.
                fragment.shouldReload = false
                super.onPageStarted(webView, url, favicon)
            }

            2 -> {
                val bottomSheet = host as MelmeVanBottomSheet
                val msg = "ZalvoLix WebView: Page started ${toLoggableUrl(url)}"
                Logger3.debug("${logTag(MelmeVanBottomSheet::class.java)} :: $msg")

                // While a redirection target is set, every page start hands its URL and that
                // target to the presenter's success check. A null presenter is skipped by the safe
                // call.
                if (bottomSheet.redirectionUrl.isNotEmpty()) {
                    (bottomSheet.presenter as ZalvoLixInputFormBottomSheetPresenterImpl?)
                        ?.handleMelmeVanSuccess(url, bottomSheet.redirectionUrl)
                }
                super.onPageStarted(webView, url, favicon)
            }

            3 -> {
                val activity = host as ZaltaDexActivity
                val msg = "ZaltaDex WebView: Page started ${toLoggableUrl(url)}"
                Logger3.debug("${logTag(ZaltaDexActivity::class.java)} :: $msg")
                // The page counts as not ready from the start until the host sets the flag again
                // elsewhere.
                activity.isWebViewReady = false
                activity.setTitleText("")

                // The up arrow appears when the WebView has history to go back to. On the first
                // page of the stack the whole action bar is hidden instead.
                if (activity.webView.canGoBack()) {
                    activity.run {
                        supportActionBar?.setDisplayHomeAsUpEnabled(true)
                        supportActionBar?.setDisplayShowHomeEnabled(true)
                    }
                } else {
                    activity.hideActionBar()
                }

                // Cleared on each start. shouldOverrideUrlLoading sets it to true, so
                // onPageFinished injects its scripts only when no override check has run since
                // this page started.
                activity.isPageLoaded = false
                super.onPageStarted(webView, url, favicon)
            }

            4 -> {
                val activity = host as CoExOnBoardingActivity
                val msg = "CoExBoarding WebView: Page started ${toLoggableUrl(url)}"
                Logger3.debug("${logTag(CoExOnBoardingActivity::class.java)} :: $msg")
                // Both flags are cleared for the new page. isLoading is set back to true by either
                // shouldOverrideUrlLoading overload and decides whether onPageFinished counts the
                // load.
                activity.isLoading = false
                activity.hasPendingResult = false
                // This writes to the client held by the activity, not necessarily to this
                // instance. A null URL is replaced by the presenter's default URL.
                activity.webViewClient.urlToLoad =
                    url ?: (activity.presenter as OnBoardingPresenterAccess).getDefaultUrl()
                super.onPageStarted(webView, url, favicon)
            }

            else -> {
                // The step-up branch logs the raw URL without the loggable-URL conversion used by
                // the other branches.
                Logger3.debug("CoExStepUp page started $url")
                val bottomSheet = host as StepUpBottomSheet
                (bottomSheet.presenter as StepUpBottomSheetPresenterImpl?)?.apply {
                    val ciamExternalRedirectUrl = bottomSheet.redirectionUrl
                    // Success needs both synced cookies and a start URL that contains the sheet's
                    // redirection URL. Inside apply, view and lastUrl belong to the presenter.
                    // lastUrl is filled from a cookie in onPageFinished and becomes the referer
                    // extra below.
                    if (this.cookiesSynced && url?.contains(ciamExternalRedirectUrl)!!) {
                        val stepUpView = this.view
                        if (stepUpView != null) {
                            val refererUrl = lastUrl
                            val sheet = stepUpView as StepUpBottomSheet
                            sheet.trackingHelper.trackEvent(
                                TrackingEvent.STEP_UP_SUCCESS,
                                ImmutableMap.of(TrackingKey.SCREEN_NAME.key, sheet.screenName)
                            )
                            val activity = sheet.activity
                            // Only a hosting activity that is a StepUpAuthView, and that is not
                            // already finishing, is closed with RESULT_OK. The success event is
                            // tracked even when the activity does not qualify.
                            if (activity is StepUpAuthView) {
                                val authActivity = activity as CoExStepUpAuthActivity
                                if (!authActivity.isFinishing) {
                                    val intent = Intent()
                                    intent.putExtra("referer", refererUrl)
                                    authActivity.setResult(Activity.RESULT_OK, intent)
                                    authActivity.finish()
                                }
                            }
                        }
                    }
                }
                super.onPageStarted(webView, url, favicon)
            }
        }
    }

    /**
     * Runs when a page load completes. Most branches count the finished load for
     * SuccessfulBackendCallsRatingRule, but the onboarding branch and the content branch do so
     * only under conditions set by the other callbacks.
     */
    override fun onPageFinished(webView: WebView, url: String) {
        when (type) {
            0 -> {
                val msg = "CoExCampaign WebView: Page finished ${toLoggableUrl(url)}"
                Logger3.debug("${logTag(CoExCampaignFragment::class.java)} :: $msg")
                // Each call creates a new rule object. The count is kept by the rule, not by this
                // client.
                SuccessfulBackendCallsRatingRule().incrementCounter()
                super.onPageFinished(webView, url)
            }

            1 -> {
                val fragment = host as CoExContentFragment
                val msg = "CoExContent WebView: Page finished url : ${toLoggableUrl(url)}"
                Logger3.debug("${logTag(CoExContentFragment::class.java)} :: $msg")
                val msg2 = "CoExContent WebView: Page finished isRedirected : ${fragment.cookieUploadDone}"
                Logger3.debug("${logTag(CoExContentFragment::class.java)} :: $msg2")
                // All of the content handling is skipped while cookieUploadDone is true, meaning
                // shouldOverrideUrlLoading has run since the last page start. Only the
                // shouldReload reset and the base call then happen.
                if (!fragment.cookieUploadDone) {
                    if ((fragment.presenter as CoExWebViewContentPresenter).isBottomTabUrl(url)) {
                        // History is cleared before the tab is handled, so a bottom-tab page
                        // always becomes the root of the back stack and canGoBack is false on the
                        // next start.
                        fragment.webView.clearHistory()
                        (fragment.presenter as CoExWebViewContentPresenter).handleBottomTabUrl(url)
                    }
                    val msgIsDeepLink =
                        "CoExContent WebView: Page finished isDeepLink: ${(fragment.presenter as CoExWebViewContentPresenter).handlingUrl}"
                    Logger3.debug("${logTag(CoExContentFragment::class.java)} :: $msgIsDeepLink")
                    // A deeplink stored on the fragment is replayed through the presenter once the
                    // page has finished. The flag is cleared only when a deeplink was present, but
                    // the stored link is cleared either way.
                    if ((fragment.presenter as CoExWebViewContentPresenter).handlingUrl) {
                        fragment.deeplinkUrl?.let {
                            if ((fragment.presenter as CoExWebViewContentPresenter).isBottomTabUrl(it)) {
                                (fragment.activity as? CoExWebViewActivity)?.resetToTop()
                            }
                            (fragment.presenter as CoExWebViewContentPresenter).handleUrl(
                                it
                            )
                            (fragment.presenter as CoExWebViewContentPresenter).handlingUrl = false
                        }
                        fragment.deeplinkUrl = null
                    }

                    val modalPopUpUrl = fragment.getUrlToLoad()
                    val msgIsModalPopUp =
                        "CoExContent WebView: Page finished isModalPopUpUrl: ${
                            modalPopUpUrl.contains(
                                (fragment.presenter as CoExWebViewContentPresenter).coExNavigationUtils.modalQuery
                            )
                        }"
                    Logger3.debug("${logTag(CoExContentFragment::class.java)} :: $msgIsModalPopUp")

                    // The modal state follows the fragment's URL to load, not the finished URL.
                    // For example, a URL to load that contains the modal query marks the
                    // activity's modal as shown, and any other URL clears it.
                    if (fragment.getUrlToLoad().contains((fragment.presenter as CoExWebViewContentPresenter).coExNavigationUtils.modalQuery)) {
                        (fragment.activity as? CoExWebViewActivity)?.isModalShown = true
                    } else {
                        (fragment.activity as? CoExWebViewActivity)?.isModalShown = false
                    }
                    SuccessfulBackendCallsRatingRule().incrementCounter()
                    CoExContentFragment.handlePageLoaded(fragment, url)

                    // A page that is neither the welcome page nor a main page URL that is also a
                    // page URL returns early with the same reset and base call. Only the other
                    // pages reach the hideActionBarNavigation call below.
                    if (!(fragment.presenter as CoExWebViewContentPresenter).isCommunityWelcomePage(
                            url
                        )
                    ) {
                        if ((fragment.activity as? CoExWebViewActivity)?.isMainPageUrl(url) != true || !fragment.coExURLUtils.isPageUrl(
                                url
                            )
                        ) {
                            fragment.shouldReload = false
                            super.onPageFinished(webView, url)
                            return
                        }
                    }
                    (fragment.activity as? CoExWebViewActivity)?.hideActionBarNavigation()
                }
                fragment.shouldReload = false
                super.onPageFinished(webView, url)
            }

            2 -> {
                val bottomSheet = host as MelmeVanBottomSheet
                val msg = "ZalvoLix WebView: Page finished ${toLoggableUrl(url)}"
                Logger3.debug("${logTag(MelmeVanBottomSheet::class.java)} :: $msg")
                SuccessfulBackendCallsRatingRule().incrementCounter()

                // Runs only after a login submission. The success event uses a fixed screen name,
                // and the flag is cleared at the end, so each submission is reported at most once.
                if ((bottomSheet.presenter as ZalvoLixInputFormBottomSheetPresenterImpl).loginSubmitted) {
                    bottomSheet.trackingHelper.trackEvent(
                        TrackingEvent.HIGHER_LOGIN_SUCCESS,
                        ImmutableMap.of(
                            TrackingKey.SCREEN_NAME.key,
                            "web_higher_login_screen"
                        )
                    )

                    val activity = bottomSheet.activity
                    // With a redirection target, the success check receives the sheet's stored
                    // MelmeVan URL rather than the finished URL. Without one, the host activity is
                    // told that the flow is finished. If the activity is not a MelmeVanHost, only
                    // tracking and the flag reset happen.
                    if (activity is MelmeVanHost) {
                        if (bottomSheet.redirectionUrl.isNotEmpty()) {
                            (bottomSheet.presenter as ZalvoLixInputFormBottomSheetPresenterImpl?)
                                ?.handleMelmeVanSuccess(bottomSheet.melmeVanUrl, bottomSheet.redirectionUrl)
                        } else {
                            activity.onMelmeVanFinished()
                        }
                    }

                    (bottomSheet.presenter as ZalvoLixInputFormBottomSheetPresenterImpl).loginSubmitted = false
                }
                super.onPageFinished(webView, url)
            }

            3 -> {
                val activity = host as ZaltaDexActivity
                // The first branch runs when no override check has happened since the page
                // started. It injects two listeners that report modal show and hide events to an
                // Android JavaScript interface, if one exists, through ModalPopup with
                // ShowAppTabbar false or true. It then evaluates the popup script and counts the
                // load.
                if (!activity.isPageLoaded) {
                    activity.webView.loadUrl(
                        "javascript:window.addEventListener('one.modal.show', () => {" +
                                "if(typeof Android!=='undefined'){" +
                                "Android.ModalPopup(JSON.stringify({'ShowAppTabbar': false }));" +
                                "}});" +
                                "window.addEventListener('one.modal.hide', () => {" +
                                "if(typeof Android!=='undefined'){" +
                                "Android.ModalPopup(JSON.stringify({'ShowAppTabbar': true }));" +
                                "}});"
                    )
                    activity.webView.evaluateJavascript(WebViewScripts.POPUP_LOAD_SCRIPT, null)
                    SuccessfulBackendCallsRatingRule().incrementCounter()
                    // On a landing URL the action bar is hidden and history is cleared. Three
                    // stored preference values are blanked, after the rating counters are raised
                    // when the login base URL is a production URL.
                    if ((activity.presenter as LoginPresenterAccess).urlUtils.isLandingUrl(url)) {
                        activity.run {
                            hideActionBar()
                            webView.clearHistory()

                            val loginPresenter = activity.presenter as LoginPresenterAccess
                            val ciamBaseUrl = loginPresenter.urlProvider.loginBaseUrl()
                            if (!loginPresenter.urlUtils.isNonProductionUrl(ciamBaseUrl)) {
                                AutomatedLoginRatingRule().incrementCounter()
                                LoginRatingRule().incrementCounter()
                            }

                            (ZaltaDexActivity.getCoExRepository(activity) as OnBoardingStore).preferences.putString("key_telefonica_operator_code_slot2", "")
                            (ZaltaDexActivity.getCoExRepository(activity) as OnBoardingStore).preferences.putString("key_telefonica_operator_code_slot1", "")
                            (ZaltaDexActivity.getCoExRepository(activity) as OnBoardingStore).preferences.putString("key_acr_sim_ejection", "")
                        }
                    }
                } else {
                    // After an override check, a landing URL also makes the WebView visible and
                    // blanks the same three values. It does not inject the scripts or raise any
                    // rating counters.
                    if ((activity.presenter as LoginPresenterAccess).urlUtils.isLandingUrl(url)) {
                        activity.run {
                            hideActionBar()
                            setWebViewVisible(true)
                            webView.clearHistory()
                            (ZaltaDexActivity.getCoExRepository(this) as OnBoardingStore).preferences.putString("key_telefonica_operator_code_slot1", "")
                            (ZaltaDexActivity.getCoExRepository(this) as OnBoardingStore).preferences.putString("key_telefonica_operator_code_slot2", "")
                            (ZaltaDexActivity.getCoExRepository(this) as OnBoardingStore).preferences.putString("key_acr_sim_ejection", "")
                        }
                    }
                }
                val msg = "ZaltaDex WebView: Page finished ${toLoggableUrl(url)}"
                Logger3.debug("${logTag(ZaltaDexActivity::class.java)} :: $msg")
                super.onPageFinished(webView, url)
            }

            4 -> {
                val activity = host as CoExOnBoardingActivity
                // The load is counted only when neither shouldOverrideUrlLoading overload has set
                // isLoading since this page started.
                if (!activity.isLoading) {
                    SuccessfulBackendCallsRatingRule().incrementCounter()
                }
                val msg = "CoExBoarding WebView: Page finished ${toLoggableUrl(url)}"
                Logger3.debug("${logTag(CoExOnBoardingActivity::class.java)} :: $msg")
                super.onPageFinished(webView, url)
            }

            else -> {
                Logger3.debug("CoExStepUp page finished $url")
                SuccessfulBackendCallsRatingRule().incrementCounter()
                val bottomSheet = host as StepUpBottomSheet
                (bottomSheet.presenter as StepUpBottomSheetPresenterImpl?)?.apply {
                    val raittEndpoint = bottomSheet.b2pActivity.getRaittEndpoint()
                    // The referer is read from the ciamRefererEndpoint cookie for the raitt
                    // endpoint only while lastUrl is empty. Once it is set, later pages keep the
                    // first value, which onPageStarted later sends as the referer extra.
                    if (lastUrl.isEmpty()) {
                        Logger3.debug(
                            "${logTag(StepUpBottomSheetPresenterImpl::class.java)} :: setRefererCookieUrlFromCookieManager raittEndpoint : $raittEndpoint and getCookieVarnishReferer : ${
                                cookieJar.getCookieValue(
                                    raittEndpoint, "ciamRefererEndpoint"
                                )
                            }"
                        )
                        lastUrl = cookieJar.getCookieValue(
                            raittEndpoint, "ciamRefererEndpoint"
                        )
                    }
                }
                super.onPageFinished(webView, url)
            }
        }
    }

    /**
     * By the WebViewClient contract, true cancels the navigation and false lets the WebView load
     * the URL. Each branch asks its host's presenter, and most branches return false when the
     * request or its URL is null.
     */
    override fun shouldOverrideUrlLoading(
        webView: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        return when (type) {
            0 -> {
                val fragment = host as CoExCampaignFragment
                val msg = "CoExCampaign WebView: Page redirected to ${toLoggableUrl(request?.url.toString())}"
                Logger3.debug("${logTag(CoExCampaignFragment::class.java)} :: $msg")
                // Returns the presenter's answer for the URL. It returns false when the request
                // has no URL or the presenter is null.
                request?.url?.let {
                    (fragment.presenter as CoExCampaignUrlPresenter?)?.handleUrl(it.toString(), false)
                } ?: false
            }

            1 -> {
                val fragment = host as CoExContentFragment
                // Runs before the decision: the main page is shown, an open modal is hidden and
                // cookieUploadDone is set. The flag stays set until the next onPageStarted, so
                // onPageFinished for the current page skips its handling.
                fragment.showMainPage()
                val msg = "CoExContent WebView: Page redirected to ${toLoggableUrl(request?.url.toString())}"
                Logger3.debug("${logTag(CoExContentFragment::class.java)} :: $msg")
                if ((fragment.activity as? CoExWebViewActivity)?.isModalShown == true) {
                    fragment.hideModal(null)
                }
                fragment.cookieUploadDone = true

                val url = request?.url
                return url?.let {
                    // The presenter decides from the requested URL together with the fragment's
                    // current URL to load.
                    val isOverride: Boolean =
                        (fragment.presenter as CoExWebViewContentPresenter).shouldOverrideUrl(it.toString(),
                            fragment.getUrlToLoad()
                        )

                    val msg2 =
                        "CoExContent WebView: shouldOverrideUrlLoading isRedirected : ${fragment.cookieUploadDone} , isOverride : $isOverride"
                    Logger3.debug("${logTag(CoExContentFragment::class.java)} :: $msg2")
                    isOverride

                } ?: false
            }

            2 -> {
                // Calling toString on a nullable receiver never throws, so a null request yields
                // the text "null", which then goes through the checks below.
                val url = request?.url.toString()
                val bottomSheet = host as MelmeVanBottomSheet
                val msg = "ZalvoLix WebView: Page redirected to ${toLoggableUrl(url)}"
                Logger3.debug("${logTag(MelmeVanBottomSheet::class.java)} :: $msg")

                val presenter = bottomSheet.presenter as ZalvoLixInputFormBottomSheetPresenterImpl?
                val logoutHandled = if (presenter != null) {
                    // The checks run in order: logout, then account merge, then the biometric or
                    // remember-me flow. A logout URL tells the presenter's view to log out and
                    // cancels the load.
                    if (presenter.coExURLUtils.isLogoutUrl(url)) {
                        presenter.view?.handleLogout()
                        true
                    } else {
                        false
                    }
                } else {
                    false
                }
                if (logoutHandled) return true

                if ((bottomSheet.presenter as ZalvoLixInputFormBottomSheetPresenterImpl?)?.checkMergeAccountUrl(url)!!) {
                    return true
                }

                // The choice depends on the sheet's original MelmeVan URL, not on the redirect
                // target. Only a successful biometric handling cancels the load. Every other path
                // here ends with false, so the WebView follows the redirect.
                if (
                    bottomSheet.melmeVanUrl.contains("higherloginrememberme") ||
                    bottomSheet.melmeVanUrl.contains(bottomSheet.localizer.getString(
                        R.string.raitt_biometric_login_url))
                ) {
                    val msg2 = "ZalvoLix WebView handleRedirectAfterBiometricsLogin $url"
                    Logger3.debug("${logTag(MelmeVanBottomSheet::class.java)} :: $msg2")
                    if ((bottomSheet.presenter as ZalvoLixInputFormBottomSheetPresenterImpl?)
                            ?.handleBiometricLoginUrl(url) == true
                    ) {
                        return true
                    }
                } else {
                    val msg2 = "ZalvoLix WebView handleRedirectAfterMelmeVan $url"
                    Logger3.debug("${logTag(MelmeVanBottomSheet::class.java)} :: $msg2")
                    (bottomSheet.presenter as ZalvoLixInputFormBottomSheetPresenterImpl?)
                        ?.handleRedirectAfterLogin(url)
                }
                false
            }

            3 -> {
                val activity = host as ZaltaDexActivity
                val msg = "ZaltaDex WebView: Page redirected to ${toLoggableUrl(request?.url.toString())}"
                Logger3.debug("${logTag(ZaltaDexActivity::class.java)} :: $msg")
                (activity.presenter as LoginPresenterAccess).onUrlRequested(request?.url?.toString())
                if (activity.isModalShown) {
                    activity.hideModal(null)
                }
                activity.isPageLoaded = true
                return request?.url?.let {
                    // The first handler that claims the URL wins: login redirect, then app link,
                    // then logout. The returns inside let leave the whole method with true.
                    if ((activity.presenter as LoginPresenterAccess).handleLoginRedirect(it.toString())) {
                        return true
                    } else if ((activity.presenter as LoginPresenterAccess).handleAppLink(it.toString())) {
                        return true
                    } else {
                        val loginPresenter = activity.presenter as LoginPresenterAccess
                        val isLogoutCallUrl = loginPresenter.urlUtils.isLogoutUrl(it.toString())
                        if (isLogoutCallUrl) {
                            loginPresenter.handleLogout()
                        }
                        // A logout URL also drops the activity's pending URL, and the load is
                        // cancelled.
                        if (isLogoutCallUrl) {
                            activity.pendingUrl = null
                            return true
                        }
                        (activity.presenter as LoginPresenterAccess).shouldOverrideUrl(it.toString(), false)
                    }
                } ?: false
            }

            4 -> {
                val activity = host as CoExOnBoardingActivity
                val msg = "CoExBoarding WebView: Page redirected to ${toLoggableUrl(request?.url.toString())}"
                Logger3.debug("${logTag(CoExOnBoardingActivity::class.java)} :: $msg")

                // Marks that an override check ran, so onPageFinished will not count this load. A
                // null presenter or URL lets the load go ahead.
                activity.isLoading = true
                return request?.url?.let {
                    (activity.presenter as OnBoardingPresenterAccess?)?.shouldOverrideUrl(it.toString(), false)
                } ?: false
            }

            else -> {
                val url = request?.url.toString()
                Logger3.debug("CoExStepUp page redirected to $url")
                val bottomSheet = host as StepUpBottomSheet
                val presenter = bottomSheet.presenter as StepUpBottomSheetPresenterImpl?
                val logoutHandled = if (presenter != null) {
                    if (presenter.coExUrlUtils.isLogoutUrl(url)) {
                        presenter.handleLogout()
                        true
                    } else {
                        false
                    }
                } else {
                    false
                }
                if (logoutHandled) {
                    true
                } else {
                    (bottomSheet.presenter as StepUpBottomSheetPresenterImpl?)?.handleRedirect(url)
                    false
                }
            }
        }
    }

    /**
     * This is the string-based variant of the callback. It mirrors the request-based one branch by
     * branch, but the MelmeVan, ZaltaDex, onboarding and step-up branches fall back to, or pass
     * on, the base client's own decision instead of a fixed false.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        return when (type) {
            0 -> {
                val fragment = host as CoExCampaignFragment
                val msg = "CoExCampaign WebView: Page redirected to $url"
                Logger3.debug("${logTag(CoExCampaignFragment::class.java)} :: $msg")
                // Same as the request-based branch: the presenter's answer, or false when the URL
                // or the presenter is null.
                url?.let {
                    (fragment.presenter as CoExCampaignUrlPresenter?)?.handleUrl(url, false)
                } ?: false
            }

            1 -> {
                val fragment = host as CoExContentFragment
                fragment.showMainPage()
                val msg = "CoExContent WebView: Page redirected to ${toLoggableUrl(url)}"
                Logger3.debug("${logTag(CoExContentFragment::class.java)} :: $msg")
                if ((fragment.activity as? CoExWebViewActivity)?.isModalShown == true) {
                    fragment.hideModal(null)
                }
                // Set before the decision, as in the request-based overload, so onPageFinished
                // skips the content handling until the next page start.
                fragment.cookieUploadDone = true
                return url?.let {
                    val isOverride =
                        (fragment.presenter as CoExWebViewContentPresenter).shouldOverrideUrl(
                            it,
                            fragment.getUrlToLoad()
                        )
                    val msg2 = "CoExContent WebView: shouldOverrideUrlLoading isRedirected : ${fragment.cookieUploadDone} , isOverride : $isOverride"
                    Logger3.debug("${logTag(CoExContentFragment::class.java)} :: $msg2")
                    isOverride
                } ?: false
            }

            2 -> {
                val bottomSheet = host as MelmeVanBottomSheet
                val msg = "ZalvoLix WebView: Page redirected to ${toLoggableUrl(url)}"
                Logger3.debug("${logTag(MelmeVanBottomSheet::class.java)} :: $msg")
                val logoutHandled: Boolean? =
                    (bottomSheet.presenter as ZalvoLixInputFormBottomSheetPresenterImpl?)?.let { presenter ->
                        if (presenter.coExURLUtils.isLogoutUrl(url)) {
                            presenter.view?.handleLogout()
                            true
                        } else {
                            false
                        }
                    }
                // A logout URL or a merge-account URL cancels the load and reaches the final true.
                // Otherwise, after the biometric or post-login handling, the base client decides.
                if (!logoutHandled!!) {
                    val handled =
                        (bottomSheet.presenter as ZalvoLixInputFormBottomSheetPresenterImpl?)?.checkMergeAccountUrl(url)
                    if (!handled!!) {
                        if (
                            bottomSheet.melmeVanUrl.contains("higherloginrememberme") ||
                            bottomSheet.melmeVanUrl.contains(bottomSheet.localizer.getString(
                                R.string.raitt_biometric_login_url))
                        ) {
                            // This log shows the page the WebView is currently on, not the
                            // requested URL.
                            val msg2 =
                                "ZalvoLix WebView handleRedirect AfterBiometricsLogin ${view?.url}"
                            Logger3.debug("${logTag(MelmeVanBottomSheet::class.java)} :: $msg2")
                            val biometricsHandled =
                                (bottomSheet.presenter as ZalvoLixInputFormBottomSheetPresenterImpl?)
                                    ?.handleBiometricLoginUrl(url)
                            if (biometricsHandled!!) {
                                return true
                            }
                        } else {
                            val msg2 =
                                "ZalvoLix WebView handleRedirect AfterMelmeVan ${view?.url}"
                            Logger3.debug("${logTag(MelmeVanBottomSheet::class.java)} :: $msg2")
                            (bottomSheet.presenter as ZalvoLixInputFormBottomSheetPresenterImpl?)
                                ?.handleRedirectAfterLogin(url)
                        }
                        return super.shouldOverrideUrlLoading(view, url)
                    }
                }
                true
            }

            3 -> {
                val activity = host as ZaltaDexActivity
                val msg = "ZaltaDex WebView: Page redirected to ${toLoggableUrl(url)}"
                Logger3.debug("${logTag(ZaltaDexActivity::class.java)} :: $msg")
                (activity.presenter as LoginPresenterAccess).onUrlRequested(url)
                if (activity.isModalShown) {
                    activity.hideModal(null)
                }
                activity.isPageLoaded = true
                // Login redirects and app links are cancelled without a further check, through the
                // final true. A logout URL clears the pending URL and is also cancelled.
                if (!(activity.presenter as LoginPresenterAccess).handleLoginRedirect(url) &&
                    !(activity.presenter as LoginPresenterAccess).handleAppLink(url)
                ) {
                    val loginPresenter = activity.presenter as LoginPresenterAccess
                    val isLogoutCallUrl = loginPresenter.urlUtils.isLogoutUrl(url)
                    if (isLogoutCallUrl) {
                        loginPresenter.handleLogout()
                    }

                    if (isLogoutCallUrl) {
                        activity.pendingUrl = null
                    } else {
                        // Any other URL is decided by the presenter, which receives the base
                        // client's answer as its second argument instead of the false used by the
                        // request-based overload.
                        return (activity.presenter as LoginPresenterAccess).shouldOverrideUrl(
                            url,
                            super.shouldOverrideUrlLoading(view, url)
                        )
                    }
                }
                return true
            }

            4 -> {
                val activity = host as CoExOnBoardingActivity
                val msg = "CoExBoarding WebView: Page redirected to ${toLoggableUrl(url)}"
                Logger3.debug("${logTag(CoExOnBoardingActivity::class.java)} :: $msg")
                // Marks that an override check ran, which stops onPageFinished from counting this
                // load. The presenter receives the base client's answer as its second argument.
                activity.isLoading = true
                return (activity.presenter as OnBoardingPresenterAccess?)?.shouldOverrideUrl(
                    url,
                    super.shouldOverrideUrlLoading(view, url)
                )!!
            }

            else -> {
                Logger3.debug("CoExStepUp page redirected to $url")
                val bottomSheet = host as StepUpBottomSheet
                val logoutHandled: Boolean? =
                    (bottomSheet.presenter as StepUpBottomSheetPresenterImpl?)?.let { presenter ->
                        if (presenter.coExUrlUtils.isLogoutUrl(url)) {
                            presenter.handleLogout()
                            true
                        } else {
                            false
                        }
                    }
                // A logout URL is handled and cancelled. Otherwise the presenter's redirect
                // handling runs, and the base client's answer is returned.
                return if (logoutHandled!!) {
                    true
                } else {
                    (bottomSheet.presenter as StepUpBottomSheetPresenterImpl?)?.handleRedirect(url)
                    super.shouldOverrideUrlLoading(view, url)
                }

            }
        }
    }
}

/*
 * Runs the CoEx web page inside a WebView and connects it to its presenter and its host activity.
 * initViews finds the WebView and sets up the JavaScript bridge and popup bridge; onViewCreated
 * then reads the start URL and flags from the arguments, configures the WebView, installs its
 * clients and calls navigateTo. navigateTo closes any error popup, stores the URL in the fragment
 * and in MultiWebClient, and has the presenter load it. The page reaches native code through the
 * "Android" and "ucMobileSdk" interfaces, and the fragment answers by evaluating named JavaScript
 * functions on the page. urlToLoad drives back handling, tracking and the presenter's URL checks,
 * while the eSIM and SMS receivers are registered and released across install, pause, resume and
 * destroy.
 */
package app.coex.webview;

import com.google.common.collect.ImmutableMap;

import app.common.PermissionChecker;
import app.compat.ReceiverCompat;
import app.coex.navigation.BottomTabItem;
import app.dispatch.TaskDispatcher;
import app.util2.EsimInstallListener;
import app.util2.EsimResultReceiver;
import app.web.CoExWebChromeClient;
import app.web.GeolocationWebChromeClient;
import app.web.JsBridge;
import app.web.WebViewScripts;

import android.content.Context;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.telephony.euicc.DownloadableSubscription;
import android.telephony.euicc.EuiccManager;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.d1_2;

import app.analytics.AnalyticsTracker;
import analytics.TrackingKey;
import coex.url.CoExUrlRouter;
import coex.url.CoExUrlUtils;
import coex.web.MultiWebClient;
import com.braintreepayments.api.PopupBridgeClient;
import com.usercentrics.sdk.Usercentrics;
import dialog.SettingsDialog;
import error2.TrackingHelper;
import popup.ModalPopupFragment;
import io.Logger2;
import io.Logger3;
import kotlin.jvm.internal.Intrinsics;
import localization.Localizer;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import text.CharSequenceUtils;
import util.StringUtils;
import tracking.TrackingEvent;
import app.topup.overview.TopUpFormUtils;
import kotlin.Unit;

import de.symetix.mappecc.client.android.common.base.B2PActivity;
import de.symetix.mappecc.client.android.common.base.BaseFragment;
import de.symetix.mappecc.client.android.common.broadcastreceiver.B2PSMSBroadcastReceiver;
import de.symetix.mappecc.client.android.common.network.moe.LanguageResolver;
import de.symetix.mappecc.client.android.common.network.moe.LanguageUtils;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;
import de.symetix.mappecc.client.android.common.webview.CoExGenericWebView;
import de.symetix.mappecc.client.android.feature.coex.component.CoExBottomNavigationBar;
import de.symetix.mappecc.client.android.feature.coex.content.CoExWebViewActivity;
import de.symetix.mappecc.client.android.feature.coex.melmevan.ZalvoLixActivity;
import de.symetix.mappecc.client.android.feature.coex.stepupauth.CoExStepUpAuthActivity;
import de.symetix.mappecc.client.common.domain.models.coex.phonebook_actions.ContactActions;

import java.util.Map;

/**
 * Implements EsimInstallListener so the EsimResultReceiver built in installESim can be given this
 * fragment as its listener. The presenter is always cast to CoExWebViewContentPresenter, so any
 * other CoExWebViewPresenterContract set here fails with a ClassCastException at the first cast.
 */
public final class CoExContentFragment extends BaseFragment<CoExWebViewPresenterContract> implements CoExWebViewContentView, EsimInstallListener {
    /**
     * Started by openPhonebook with a pick request over phone numbers; the picked result goes to
     * FragmentResultCallback index 0.
     */
    public final ActivityResultLauncher<Intent> phonebookLauncher;

    public static final int DEFAULT_VALUE;

    /**
     * Takes the same "url_to_load" argument as urlToLoad, but navigateTo never changes it, so it
     * keeps the first URL. showMainPage reads it.
     */
    public String mainPagesUrlToLoad;
    /**
     * Created in onViewCreated only when urlToLoad is non-empty. navigateTo needs it and throws
     * while it is null.
     */
    public MultiWebClient genericCoExWebViewClient;

    /**
     * This launcher and the next two are registered like phonebookLauncher, with callback indexes
     * 1, 2 and 3.
     */
    public final ActivityResultLauncher<Intent> secondaryResultLauncher;

    public final ActivityResultLauncher<Intent> tertiaryResultLauncher;

    public final ActivityResultLauncher<Intent> quaternaryResultLauncher;

    /**
     * Set in initViews. Most methods throw UninitializedPropertyAccessException while it is null;
     * invokeCallback and the two sendPhonebook methods skip quietly instead.
     */
    public WebView webView;
    /**
     * Built in initViews with listener indexes 4, 5 and 6. onResume needs it to hand pending popup
     * results to the host activity and throws if it is missing.
     */
    public PopupBridgeClient popupBridgeClient;

    /**
     * The URL the fragment is showing or loading. It is set from the arguments in onViewCreated
     * and replaced by each navigateTo, and back handling, retries and presenter checks read it.
     */
    public String urlToLoad;

    public CoExUrlUtils coExURLUtils;
    public PermissionChecker permissionUtils;
    public TrackingHelper trackingHelper;
    /**
     * At most one receiver is registered at a time: installESim unregisters the previous one
     * first, and unregisterEsimReceiver sets this back to null.
     */
    public EsimResultReceiver esimReceiver;
    public String deeplinkUrl;
    /**
     * Created and registered on the host in onResume, then unregistered and dropped in onPause, so
     * a receiver lives only while the fragment is resumed.
     */
    public B2PSMSBroadcastReceiver smsBroadcastReceiver;
    /**
     * Set in onPause only while the current URL is a contact-permission sync URL. onResume clears
     * it and sends the current contact permission to the page.
     */
    public boolean wasInBackground;
    /**
     * Comes from the "is_from_rating" argument. handlePageLoaded uses it once, on the first tab 0
     * load, and then clears it.
     */
    public boolean isFromRating;
    public boolean shouldReload;
    public boolean cookieUploadDone;
    public String pendingMessage = "";

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Each launcher is registered here during construction, because the Activity Result API allows
     * registration only before the fragment is created. Each callback gets its own index, 0 to 3,
     * so one callback class can tell the results apart.
     */
    public CoExContentFragment() {
        ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new FragmentResultCallback(this, 0));
        // Kotlin's check throws if registration returned null, so each launcher field is non-null
        // once the constructor ends.
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
        phonebookLauncher = launcher;

        ActivityResultLauncher<Intent> secondaryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new FragmentResultCallback(this, 1));
        Intrinsics.checkNotNullExpressionValue(secondaryLauncher, "registerForActivityResult(...)");
        secondaryResultLauncher = secondaryLauncher;
        ActivityResultLauncher<Intent> tertiaryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new FragmentResultCallback(this, 2));
        Intrinsics.checkNotNullExpressionValue(tertiaryLauncher, "registerForActivityResult(...)");
        tertiaryResultLauncher = tertiaryLauncher;
        ActivityResultLauncher<Intent> quaternaryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new FragmentResultCallback(this, 3));
        Intrinsics.checkNotNullExpressionValue(quaternaryLauncher, "registerForActivityResult(...)");
        quaternaryResultLauncher = quaternaryLauncher;
    }

    /**
     * Handles the "overview" button of the no-internet popup. It tracks a tap on screen
     * pages/generic_error_webview with the fail reason and the localized button text. It then
     * selects the given bottom tab with its flag set to true; with a null tab it only tracks.
     */
    public static void onNoInternetOverview(CoExContentFragment contentFragment, String failReason, BottomTabItem coExBottomMenuItem) {
        Intrinsics.checkNotNullParameter(contentFragment, "this$0");
        Intrinsics.checkNotNullParameter(failReason, "$failReason");
        TrackingHelper tracker = contentFragment.getTrackingHelper();
        TrackingEvent cxEvent = TrackingEvent.USER_INTERACTION;
        // Guava's ImmutableMap.of rejects null keys and values, so failReason and the localized
        // text must be non-null or tracking throws a NullPointerException.
        ImmutableMap trackingParams = ImmutableMap.of(TrackingKey.SCREEN_NAME.getKey(), "pages/generic_error_webview", TrackingKey.COMPONENT_TYPE.getKey(), "primary button", TrackingKey.FAIL_REASON.getKey(), failReason, TrackingKey.COMPONENT_COPY.getKey(), ((MoeLocalizer) contentFragment.localizer).getText(de.symetix.mappecc.client.android.ayyildiz.R.string.popup_error_no_internet_connection_button_overview));
        Intrinsics.checkNotNullExpressionValue(trackingParams, "of(...)");
        ((AnalyticsTracker) tracker).track(cxEvent, trackingParams);
        if (coExBottomMenuItem != null) {
            contentFragment.selectBottomMenuItem(coExBottomMenuItem, true);
        }
    }

    /**
     * Handles the retry button of the same popup: the tap is tracked the same way as the overview
     * button, but with the retry copy. The current urlToLoad is then loaded again through
     * navigateTo, which also dismisses the error popup.
     */
    public static void onNoInternetRetry(CoExContentFragment contentFragment, String failReason) {
        Intrinsics.checkNotNullParameter(contentFragment, "this$0");
        Intrinsics.checkNotNullParameter(failReason, "$failReason");
        TrackingHelper tracker = contentFragment.getTrackingHelper();
        TrackingEvent cxEvent = TrackingEvent.USER_INTERACTION;
        ImmutableMap trackingParams = ImmutableMap.of(TrackingKey.SCREEN_NAME.getKey(), "pages/generic_error_webview", TrackingKey.COMPONENT_TYPE.getKey(), "primary button", TrackingKey.FAIL_REASON.getKey(), failReason, TrackingKey.COMPONENT_COPY.getKey(), ((MoeLocalizer) contentFragment.localizer).getText(de.symetix.mappecc.client.android.ayyildiz.R.string.popup_error_no_internet_connection_button_retry));
        Intrinsics.checkNotNullExpressionValue(trackingParams, "of(...)");
        ((AnalyticsTracker) tracker).track(cxEvent, trackingParams);
        contentFragment.navigateTo(contentFragment.getUrlToLoad(), null);
    }

    /**
     * Static access to a fragment's localizer field, for callers that hold only the fragment.
     */
    public static Localizer getLocalizer(CoExContentFragment contentFragment) {
        return contentFragment.localizer;
    }

    /**
     * Runs for a loaded URL. It first injects the modal listener script and two WebViewScripts,
     * then applies rating and cookie rules. The rating works in two steps: a non-tab-0 page that
     * is a bottom tab, or that matches one of three substrings, sets presenter.enabled to false.
     * The next load of tab 0 sees enabled false and asks the host to show the rating dialog if the
     * rating helper reports it eligible.
     */
    public static void handlePageLoaded(CoExContentFragment fragment, String url) {
        B2PActivity b2pActivity = fragment.hostActivity;
        WebView webView = fragment.webView;
        if (webView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            throw null;
        }
        // The getClass() call only forces a NullPointerException when hostActivity is null, before
        // any script is sent.
        b2pActivity.getClass();
        // Page listeners belong to the loaded document and are lost on each navigation, so they
        // are added again on every load. Each modal show or hide event calls Android.ModalPopup
        // with ShowAppTabbar false or true; "Android" is the interface added in initViews. The
        // typeof guard keeps the page from throwing where that interface is absent.
        webView.loadUrl("javascript:window.addEventListener('one.modal.show', () => {if(typeof Android!=='undefined'){Android.ModalPopup(JSON.stringify({'ShowAppTabbar': false }));}});window.addEventListener('one.modal.hide', () => {if(typeof Android!=='undefined'){Android.ModalPopup(JSON.stringify({'ShowAppTabbar': true }));}});");
        WebView webView2 = fragment.webView;
        if (webView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            throw null;
        }
        WebViewScripts webViewScripts = WebViewScripts.INSTANCE;
        webViewScripts.getClass();
        // The two scripts come from WebViewScripts. The null callback means their results are
        // ignored.
        webView2.evaluateJavascript(WebViewScripts.POPUP_LOAD_SCRIPT, null);
        WebView webView3 = fragment.webView;
        if (webView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            throw null;
        }
        webView3.evaluateJavascript(WebViewScripts.EXTERNAL_BROWSER_SCRIPT, null);
        fragment.getCoExURLUtils();
        String tab0Url = ((MoeLocalizer) fragment.localizer).getString(de.symetix.mappecc.client.android.ayyildiz.R.string.raitt_tabbar_tab0_url);
        Intrinsics.checkNotNullExpressionValue(tab0Url, "getString(...)");
        Intrinsics.checkNotNullParameter(url, "url");
        // Tab 0's URL comes from localized resources, so the tab 0 branch follows whatever
        // matchesUrl decides for that configured URL.
        if (fragment.getCoExURLUtils().matchesUrl(url, tab0Url)) {
            CoExWebViewContentPresenter coExWebViewContentPresenter = (CoExWebViewContentPresenter) ((CoExWebViewPresenterContract) fragment.presenter);
            // enabled is false only after a qualifying page was visited, as set at the end of this
            // method, so the rating check runs once per such visit.
            if (!coExWebViewContentPresenter.enabled) {
                CoExWebViewContentView coExWebViewContentView = coExWebViewContentPresenter.coExWebViewContentFragmentView;
                if (coExWebViewContentView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("coExWebViewContentFragmentView");
                    throw null;
                }
                FragmentActivity activity = ((CoExContentFragment) coExWebViewContentView).getActivity();
                // The rating dialog lives on the host's presenter, so it is reached only when the
                // host is a CoExWebViewActivity.
                if (activity != null && (activity instanceof CoExWebViewActivity)) {
                    B2PActivity b2pActivity2 = (CoExWebViewActivity) activity;
                    if (((CoExWebViewPresenter) b2pActivity2.presenter).ratingHelper.isEligible()) {
                        ((CoExWebViewPresenter) b2pActivity2.presenter).showRatingDialogIfNeeded();
                    }
                }
            }
            CoExWebViewContentPresenter coExWebViewContentPresenter2 = (CoExWebViewContentPresenter) ((CoExWebViewPresenterContract) fragment.presenter);
            // Cookies for the configured client endpoint are synced on every tab 0 load, whether
            // or not the rating branch ran.
            String cookieUrl = coExWebViewContentPresenter2.box7ClientConfig.endpoint.asString();
            Intrinsics.checkNotNullExpressionValue(cookieUrl, "asString(...)");
            coExWebViewContentPresenter2.o2Cookiejar.syncAEMCookies(cookieUrl);
            // After a start from the rating flow, the comment_submit element is opened and
            // feedback_text is filled with the localized text. Clearing the flag right after
            // limits this to one tab 0 load.
            if (fragment.isFromRating) {
                String feedbackText = ((MoeLocalizer) fragment.localizer).getString(de.symetix.mappecc.client.android.ayyildiz.R.string.raitt_rating_feedback_text);
                Intrinsics.checkNotNullExpressionValue(feedbackText, "getString(...)");
                WebView webView4 = fragment.webView;
                if (webView4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("webView");
                    throw null;
                }
                webView4.evaluateJavascript("javascript:document.getElementById('comment_submit').setAttribute('open', 'true');javascript:(function(){document.getElementById('feedback_text').innerHTML = '" + feedbackText + "';})()", null);
                fragment.isFromRating = false;
            }
        } else if (((MoeLocalizer) fragment.localizer).getBoolean(de.symetix.mappecc.client.android.ayyildiz.R.string.properties_coex_trigger_call_overview_page_to_display_rating_dialog_enabled, false)) {
            // Bottom tab URLs qualify at once. Other URLs must contain one of three localized
            // substrings: pull-to-refresh topic, pre-contractual documents or profile page.
            if (!((CoExWebViewContentPresenter) ((CoExWebViewPresenterContract) fragment.presenter)).isBottomTabUrl(url)) {
                String[] strArr = new String[3];
                CoExWebViewContentPresenter coExWebViewContentPresenter3 = (CoExWebViewContentPresenter) ((CoExWebViewPresenterContract) fragment.presenter);
                coExWebViewContentPresenter3.getClass();
                CoExUrlRouter coExUrlRouter = coExWebViewContentPresenter3.coExNavigationUtils;
                coExUrlRouter.getClass();
                MoeLocalizer moeLocalizer = (MoeLocalizer) coExUrlRouter.localizer;
                strArr[0] = moeLocalizer.getString(de.symetix.mappecc.client.android.ayyildiz.R.string.raitt_pullToRefresh_topic_substring);
                Intrinsics.checkNotNullExpressionValue(strArr[0], "getString(...)");
                strArr[1] = moeLocalizer.getString(de.symetix.mappecc.client.android.ayyildiz.R.string.raitt_pullToRefresh_preContractualDocuments_substring);
                Intrinsics.checkNotNullExpressionValue(strArr[1], "getString(...)");
                strArr[2] = moeLocalizer.getString(de.symetix.mappecc.client.android.ayyildiz.R.string.raitt_pullToRefresh_profilePage_substring);
                Intrinsics.checkNotNullExpressionValue(strArr[2], "getString(...)");
                boolean found = false;
                int index = 0;
                // Linear search over the three substrings that stops at the first hit. For
                // example, a URL containing only the profile substring sets found at index 2. A
                // URL with none of them reaches index 3 and returns, leaving enabled unchanged.
                while (true) {
                    if (index < 3) {
                        if (CharSequenceUtils.contains(url, strArr[index])) {
                            found = true;
                            break;
                        } else {
                            index++;
                        }
                    } else {
                        break;
                    }
                }
                if (!found) {
                    return;
                }
            }
            ((CoExWebViewContentPresenter) ((CoExWebViewPresenterContract) fragment.presenter)).enabled = false;
        }
    }

    /**
     * Used only for log lines. A null URL, a URL without cookies (CookieManager returns null, so
     * checkNotNull throws and is caught) and any other exception all give "".
     */
    public static String getCookieForUrl(String str) {
        try {
            if (str == null) {
                return "";
            }
            String cookie = CookieManager.getInstance().getCookie(str);
            Intrinsics.checkNotNull(cookie);
            return cookie;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Closes the error popup before a new load. The guards keep it to an attached fragment that is
     * not being removed or detached, and a missing ModalPopupFragment tag leaves the back stack
     * alone. isStateSaved is checked because popping after state is saved throws an
     * IllegalStateException. popBackStack pops the top entry, so this relies on the popup being
     * the last entry added.
     */
    public final void dismissErrorFragment() {
        if (isAdded() && !isRemoving() && !isDetached()) {
            try {
                if (getParentFragmentManager().findFragmentByTag(ModalPopupFragment.class.getSimpleName()) != null && !getParentFragmentManager().isStateSaved()) {
                    getParentFragmentManager().popBackStack();
                }
            } catch (Exception e) {
                // Any failure while popping is only logged here and never reaches the caller, so
                // navigateTo goes on loading.
                String message = TopUpFormUtils.concatPair("CoExErrorViewFragment :: ", e.getLocalizedMessage());
                Logger2 logger = Logger3.INSTANCE;
                String simpleName = CoExContentFragment.class.getSimpleName();
                // Log tag rule repeated across this class: the simple class name, or the
                // superclass name or "TAG" when the name is empty. getSimpleName is empty only for
                // anonymous classes, so for this named class the first branch is the one that
                // runs.
                if (!((simpleName.length() == 0 ? 1 : 0) != 0)) {
                    logger.log(StringUtils.concat(simpleName, " :: ", message));
                } else {
                    Class superclass = CoExContentFragment.class.getSuperclass();
                    logger.log(StringUtils.concat((superclass != null ? superclass.getSimpleName() : null) != null ? superclass.getSimpleName() : "TAG", " :: ", message));
                }
            }
        }
    }

    /**
     * Like the getters below, it returns the field or throws UninitializedPropertyAccessException
     * naming it, so a read before injection or setup fails loudly instead of returning null.
     */
    public final CoExUrlUtils getCoExURLUtils() {
        CoExUrlUtils coExUrlUtils = this.coExURLUtils;
        if (coExUrlUtils != null) {
            return coExUrlUtils;
        }
        Intrinsics.throwUninitializedPropertyAccessException("coExURLUtils");
        throw null;
    }

    /**
     * Set only in onViewCreated, so any call before the view exists throws.
     */
    public final String getMainPagesUrlToLoad() {
        String str = this.mainPagesUrlToLoad;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mainPagesUrlToLoad");
        throw null;
    }

    public final PermissionChecker getPermissionUtils() {
        PermissionChecker permissionChecker = this.permissionUtils;
        if (permissionChecker != null) {
            return permissionChecker;
        }
        Intrinsics.throwUninitializedPropertyAccessException("permissionUtils");
        throw null;
    }

    public final TrackingHelper getTrackingHelper() {
        TrackingHelper trackingHelper = this.trackingHelper;
        if (trackingHelper != null) {
            return trackingHelper;
        }
        Intrinsics.throwUninitializedPropertyAccessException("trackingHelper");
        throw null;
    }

    /**
     * Set in onViewCreated and by navigateTo, so it throws only before either has run.
     */
    public final String getUrlToLoad() {
        String str = this.urlToLoad;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("urlToLoad");
        throw null;
    }

    /**
     * Closes every open one-modal element on the page, then hands the script result to
     * JsResultCallback with this URL. onBackPressed passes null.
     */
    public final void hideModal(String url) {
        Logger2 logger = Logger3.INSTANCE;
        String simpleName = CoExContentFragment.class.getSimpleName();
        if (!((simpleName.length() == 0 ? 1 : 0) != 0)) {
            logger.log(simpleName + " :: ShowAppTabbar:  hide modal...");
        } else {
            Class superclass = CoExContentFragment.class.getSuperclass();
            logger.log(((superclass != null ? superclass.getSimpleName() : null) != null ? superclass.getSimpleName() : "TAG") + " :: ShowAppTabbar:  hide modal...");
        }
        WebView webView = this.webView;
        if (webView != null) {
            // getElementsByTagName returns a live collection, and the loop reads its length again
            // on each pass; closing a modal only sets open, so no element leaves the collection.
            webView.evaluateJavascript("for (let i = 0; i < document.getElementsByTagName('one-modal').length; i++) {document.getElementsByTagName('one-modal')[i].open = false}", new JsResultCallback(this, url));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            throw null;
        }
    }

    /**
     * A non-null header map goes to the loadUrl overload that sends extra request headers; an
     * empty map still takes that overload. A null map falls back to a plain load.
     */
    public final void loadUrlWithHeaders(String urlToLoad, Map map) {
        Intrinsics.checkNotNullParameter(urlToLoad, "urlToLoad");
        if (map != null) {
            WebView webView = this.webView;
            if (webView != null) {
                webView.loadUrl(urlToLoad, map);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("webView");
                throw null;
            }
        }
        WebView webView2 = this.webView;
        if (webView2 != null) {
            webView2.loadUrl(urlToLoad);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            throw null;
        }
    }

    /**
     * The order matters. The error popup is dismissed first so the new page is not hidden behind
     * it. The URL is stored before MultiWebClient reads it through getUrlToLoad. Only then does
     * the presenter load it. With a null presenter the URL is recorded but nothing loads.
     */
    public final void navigateTo(String destination, Map map) {
        Intrinsics.checkNotNullParameter(destination, "destination");
        dismissErrorFragment();
        this.urlToLoad = destination;
        MultiWebClient webViewClient = this.genericCoExWebViewClient;
        if (webViewClient != null) {
            webViewClient.urlToLoad = getUrlToLoad();
            CoExWebViewPresenterContract coExWebViewPresenterContract = (CoExWebViewPresenterContract) this.presenter;
            if (coExWebViewPresenterContract != null) {
                ((CoExWebViewContentPresenter) coExWebViewPresenterContract).loadUrl(destination, map);
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("genericCoEXWebViewClient");
        throw null;
    }

    /**
     * Downloads the eSIM profile of the activation code the page sent and switches to it. The
     * result comes back to esimReceiver (registered here for this install), which reports it to
     * the page and unregisters itself; a device without an eSIM manager fails at once.
     */
    public final void installESim(String activationCode) {
        Intrinsics.checkNotNullParameter(activationCode, "activationCode");
        Context context = requireContext();
        EuiccManager euiccManager = (EuiccManager) context.getSystemService(Context.EUICC_SERVICE);
        // Without the eUICC system service, the page is told the install failed and no receiver is
        // registered.
        if (euiccManager == null) {
            onEsimInstallFailed();
            return;
        }
        // Drops any receiver left from an earlier install, so two installs in a row never leave
        // two listeners.
        unregisterEsimReceiver();
        EsimResultReceiver receiver = new EsimResultReceiver();
        receiver.listener = this;
        this.esimReceiver = receiver;
        // The receiver listens for both the download action and the callback action named by
        // EsimResultReceiver.
        IntentFilter filter = new IntentFilter(EsimResultReceiver.EUICC_DOWNLOAD);
        filter.addAction(EsimResultReceiver.EUICC_CALLBACK_INTENT_ACTION);
        ReceiverCompat.registerReceiver(context, receiver, filter);
        Intent resultIntent = new Intent(EsimResultReceiver.EUICC_DOWNLOAD);
        // Setting the package makes the result broadcast explicit, so only this app receives it.
        resultIntent.setPackage(context.getPackageName());
        // FLAG_MUTABLE is needed because the system fills the result extras into this intent.
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across installs.
        PendingIntent callbackIntent = PendingIntent.getBroadcast(context, 0, resultIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        // true asks the system to switch to the new profile once the download is done.
        euiccManager.downloadSubscription(DownloadableSubscription.forActivationCode(activationCode), true, callbackIntent);
    }

    /** The page asks to call a number: the presenter looks up its phone book name first. */
    public final void callPhoneBookContact(String contactNumber) {
        Intrinsics.checkNotNullParameter(contactNumber, "contactNumber");
        ((CoExWebViewContentPresenter) presenter).callContact(contactNumber);
    }

    /**
     * Called from installESim when there is no eSIM manager, and, through EsimInstallListener,
     * when the receiver reports a failed install. The page gets false first, and the receiver is
     * then released.
     */
    public final void onEsimInstallFailed() {
        Logger2 logger = Logger3.INSTANCE;
        String simpleName = CoExContentFragment.class.getSimpleName();
        if (!((simpleName.length() == 0 ? 1 : 0) != 0)) {
            logger.log(simpleName + " :: onFailure esim installation");
        } else {
            Class superclass = CoExContentFragment.class.getSuperclass();
            logger.log(((superclass != null ? superclass.getSimpleName() : null) != null ? superclass.getSimpleName() : "TAG") + " :: onFailure esim installation");
        }
        sendEsimInstalledStatus(false);
        unregisterEsimReceiver();
    }

    /**
     * Clearing the presenter's gotoUri drops any pending destination. The redirect callback is
     * stored on the host activity as its dialogListener, because the activity is started from the
     * host with request code 7190. Its result therefore goes to the host activity and not to this
     * fragment's onActivityResult.
     */
    public final void openMelmeVan(String melmeVanUrl, String redirectionUrl) {
        Intrinsics.checkNotNullParameter(melmeVanUrl, "melmeVanUrl");
        Intrinsics.checkNotNullParameter(redirectionUrl, "redirectionUrl");
        CoExWebViewPresenterContract coExWebViewPresenterContract = (CoExWebViewPresenterContract) this.presenter;
        if (coExWebViewPresenterContract != null) {
            ((CoExWebViewContentPresenter) coExWebViewPresenterContract).gotoUri = "";
        }
        RedirectCallback redirectCallback = new RedirectCallback(this, redirectionUrl);
        B2PActivity b2PActivity = this.hostActivity;
        b2PActivity.dialogListener = redirectCallback;
        Intent intent = new Intent(b2PActivity, (Class<?>) ZalvoLixActivity.class);
        intent.putExtra("higher_login_url_raitt", melmeVanUrl);
        intent.putExtra("redirection_url", redirectionUrl);
        b2PActivity.startActivityForResult(intent, 7190);
    }

    /**
     * The host switches layout depending on whether the URL is a shopping-cart PLP URL, and only
     * then is the URL loaded.
     */
    public final void openUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        FragmentActivity activity = getActivity();
        if (activity != null && (activity instanceof CoExWebViewActivity)) {
            ((CoExWebViewActivity) activity).showDefaultLayout(((CoExWebViewContentPresenter) ((CoExWebViewPresenterContract) this.presenter)).isShoppingCartPlpUrl(url));
        }
        navigateTo(url, null);
    }

    /**
     * ACTION_PICK over the phone data URI lets the user pick one phone number row; the result
     * arrives at callback index 0 of phonebookLauncher.
     */
    public final void openPhonebook() {
        Logger2 logger = Logger3.INSTANCE;
        String simpleName = CoExContentFragment.class.getSimpleName();
        if ((simpleName.length() == 0 ? 1 : 0) != 0) {
            Class superclass = CoExContentFragment.class.getSuperclass();
            logger.log(((superclass != null ? superclass.getSimpleName() : null) != null ? superclass.getSimpleName() : "TAG") + " :: openPhonebook");
        } else {
            logger.log(simpleName + " :: openPhonebook");
        }
        phonebookLauncher.launch(new Intent("android.intent.action.PICK", ContactsContract.CommonDataKinds.Phone.CONTENT_URI));
    }

    /**
     * Same flow as openMelmeVan but with request code 7191. The two codes must stay distinct,
     * since both results arrive at the same activity.
     */
    public final void openStepUpAuth(String stepUpAuthUrl, String redirectionUrl) {
        Intrinsics.checkNotNullParameter(stepUpAuthUrl, "stepUpAuthUrl");
        Intrinsics.checkNotNullParameter(redirectionUrl, "redirectionUrl");
        CoExWebViewPresenterContract coExWebViewPresenterContract = (CoExWebViewPresenterContract) this.presenter;
        if (coExWebViewPresenterContract != null) {
            ((CoExWebViewContentPresenter) coExWebViewPresenterContract).gotoUri = "";
        }
        // Unlike openMelmeVan, the callback goes to the host's pendingUrl field rather than
        // dialogListener.
        PendingUrl stepUpRedirectCallback = new PendingUrl(this, redirectionUrl);
        B2PActivity b2PActivity = this.hostActivity;
        b2PActivity.pendingUrl = stepUpRedirectCallback;
        Intent intent = new Intent(b2PActivity, (Class<?>) CoExStepUpAuthActivity.class);
        intent.putExtra("step_up_url_raitt", stepUpAuthUrl);
        intent.putExtra("redirection_url", redirectionUrl);
        b2PActivity.startActivityForResult(intent, 7191);
    }

    /**
     * Calls the page's JavaScript callback with the biometric flag (CoExWebViewActivity.invokeCallback,
     * BaseActivityCallback): callbackMethodName(isBiometricMode).
     */
    public final void invokeCallback(Boolean isBiometricMode, String callbackMethodName) {
        // Skips quietly when the WebView is not set. A null flag is written into the script as
        // null, so ("onAuth", true) gives "javascript:onAuth(true)" and ("onAuth", null) gives
        // "javascript:onAuth(null)".
        WebView webView = this.webView;
        if (webView != null) {
            webView.evaluateJavascript("javascript:" + callbackMethodName + "(" + isBiometricMode + ")", null);
        }
    }

    /**
     * WebView.reload reloads the page the WebView is showing, which can differ from urlToLoad
     * after in-page navigation.
     */
    public final void refreshWebView() {
        WebView webView = this.webView;
        if (webView != null) {
            String message = TopUpFormUtils.concatPair("CoExContent WebView refreshing.... url: ", webView.getUrl());
            Logger2 logger = Logger3.INSTANCE;
            String simpleName = CoExContentFragment.class.getSimpleName();
            if (!((simpleName.length() == 0 ? 1 : 0) != 0)) {
                logger.log(StringUtils.concat(simpleName, " :: ", message));
            } else {
                Class superclass = CoExContentFragment.class.getSuperclass();
                logger.log(StringUtils.concat((superclass != null ? superclass.getSimpleName() : null) != null ? superclass.getSimpleName() : "TAG", " :: ", message));
            }
            WebView webView2 = this.webView;
            if (webView2 != null) {
                webView2.reload();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("webView");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            throw null;
        }
    }

    /**
     * The base fragment inflates this layout, and initViews expects it to hold the view with id
     * webView.
     */
    @Override
    public final int getLayoutId() {
        return de.symetix.mappecc.client.android.ayyildiz.R.layout.fragment_coex_content;
    }

    @Override
    public final int getToolbarMenuId() {
        return 0;
    }

    /**
     * Tells the page the install result by calling its isInstalledEsim function with true or
     * false.
     */
    public final void sendEsimInstalledStatus(boolean z) {
        Logger2 logger = Logger3.INSTANCE;
        String simpleName = CoExContentFragment.class.getSimpleName();
        if (!((simpleName.length() == 0 ? 1 : 0) != 0)) {
            logger.log(simpleName + " :: sendESimInstalledStatusToWeb");
        } else {
            Class superclass = CoExContentFragment.class.getSuperclass();
            logger.log(((superclass != null ? superclass.getSimpleName() : null) != null ? superclass.getSimpleName() : "TAG") + " :: sendESimInstalledStatusToWeb");
        }
        WebView webView = this.webView;
        if (webView != null) {
            webView.evaluateJavascript("javascript:isInstalledEsim(" + z + ")", null);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            throw null;
        }
    }

    /**
     * The flag is sent in quotes, so the page gets a string: true arrives as
     * PHONEBOOK_PERMISSION_CHANGED("true"), not as a boolean.
     */
    public final void sendPhonebookPermissionChanged(boolean isGranted) {
        String str = StringUtils.concatBoolean("Sending PHONEBOOK_PERMISSION_CHANGED ", isGranted);
        Logger2 logger = Logger3.INSTANCE;
        String simpleName = CoExContentFragment.class.getSimpleName();
        if ((simpleName.length() == 0 ? 1 : 0) != 0) {
            Class superclass = CoExContentFragment.class.getSuperclass();
            logger.log(StringUtils.concat((superclass != null ? superclass.getSimpleName() : null) != null ? superclass.getSimpleName() : "TAG", " :: ", str));
        } else {
            logger.log(StringUtils.concat(simpleName, " :: ", str));
        }
        WebView webView = this.webView;
        if (webView != null) {
            webView.evaluateJavascript("javascript:PHONEBOOK_PERMISSION_CHANGED(\"" + isGranted + "\")", null);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            throw null;
        }
    }

    /**
     * Same string form as above, sent to onAppContactsPermissionChange; false arrives as "false".
     */
    public final void sendContactsPermissionChange(boolean granted) {
        WebView webView = this.webView;
        if (webView != null) {
            webView.evaluateJavascript("javascript:onAppContactsPermissionChange(\"" + granted + "\")", null);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            throw null;
        }
    }

    /**
     * Adds only a non-null check before the base class stores the presenter.
     */
    @Override
    public void setPresenter(CoExWebViewPresenterContract coExWebViewPresenterContract) {
        CoExWebViewPresenterContract presenter = coExWebViewPresenterContract;
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        super.setPresenter(presenter);
    }

    /**
     * 8 is View.GONE and 0 is View.VISIBLE, so hiding also removes the WebView from layout instead
     * of leaving blank space.
     */
    public final void setWebViewVisible(boolean visible) {
        String str = StringUtils.concatBoolean("setWebViewVisible ", visible);
        Logger2 logger = Logger3.INSTANCE;
        String simpleName = CoExContentFragment.class.getSimpleName();
        if ((simpleName.length() == 0 ? 1 : 0) != 0) {
            Class superclass = CoExContentFragment.class.getSuperclass();
            logger.log(StringUtils.concat((superclass != null ? superclass.getSimpleName() : null) != null ? superclass.getSimpleName() : "TAG", " :: ", str));
        } else {
            logger.log(StringUtils.concat(simpleName, " :: ", str));
        }
        WebView webView = this.webView;
        if (webView != null) {
            webView.setVisibility(!visible ? 8 : 0);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            throw null;
        }
    }

    /**
     * Tracks the cache-expired popup, clears the WebView cache and shows an error popup from the
     * host. The fail reason is the host's tracking name, or "" when the host is not a
     * CoExWebViewActivity.
     */
    public final void showCacheExpiredError() {
        FragmentActivity activity = getActivity();
        CoExWebViewActivity coExWebViewActivity = null;
        if (activity != null && (activity instanceof CoExWebViewActivity)) {
            coExWebViewActivity = (CoExWebViewActivity) activity;
        }
        String coExCacheExpiredTrackingName = coExWebViewActivity != null ? coExWebViewActivity.buildTrackingName() : null;
        if (coExCacheExpiredTrackingName == null) {
            coExCacheExpiredTrackingName = "";
        }
        TrackingHelper tracker = getTrackingHelper();
        TrackingEvent cxEvent = TrackingEvent.POPUP_SCREEN;
        ImmutableMap trackingParams = ImmutableMap.of(TrackingKey.SCREEN_NAME.getKey(), "pages/error-cache-expired", TrackingKey.FAIL_REASON.getKey(), coExCacheExpiredTrackingName);
        Intrinsics.checkNotNullExpressionValue(trackingParams, "of(...)");
        ((AnalyticsTracker) tracker).track(cxEvent, trackingParams);
        // WebView's cache is shared by the whole app, so clearing it through a new, temporary
        // WebView also empties the cache of the WebView on screen.
        new WebView(this.context).clearCache(true);
        CoExWebViewPresenterContract coExWebViewPresenterContract = (CoExWebViewPresenterContract) this.presenter;
        // A null presenter leaves showBottomBar null, and then no popup is shown at all.
        Boolean showBottomBar = coExWebViewPresenterContract != null ? Boolean.valueOf(((CoExWebViewContentPresenter) coExWebViewPresenterContract).isBottomTabUrl(getUrlToLoad())) : null;
        FragmentActivity activity2 = getActivity();
        if (activity2 != null && (activity2 instanceof CoExWebViewActivity)) {
            CoExWebViewActivity coExWebViewActivity2 = (CoExWebViewActivity) activity2;
            if (showBottomBar != null) {
                boolean booleanValue = showBottomBar;
                ActivityNavigationCallback activityNavigationCallback = new ActivityNavigationCallback(this, coExCacheExpiredTrackingName, coExWebViewActivity2, 1);
                // The three popup flags follow the bottom tab check. For a bottom tab URL the tab
                // bar shows, the toolbar collapses and the back icon stays a back icon. For a
                // detail page the tab bar is hidden, the toolbar is fixed and the back icon acts
                // as close.
                boolean backIconAsClose = !showBottomBar;
                boolean collapsibleToolbar = (boolean) showBottomBar;
                Logger3.INSTANCE.log("CoExWebViewActivity".concat(" :: CoEx cache not available fragment"));
                Bundle errorPopup = new Bundle();
                errorPopup.putInt("error_img", de.symetix.mappecc.client.android.ayyildiz.R.string.raitt_offline_nowebviewload_image);
                errorPopup.putString("error_title", ((MoeLocalizer) coExWebViewActivity2.localizer).getString(de.symetix.mappecc.client.android.ayyildiz.R.string.raitt_offline_cache_expired_title));
                errorPopup.putString("error_message", ((MoeLocalizer) coExWebViewActivity2.localizer).getString(de.symetix.mappecc.client.android.ayyildiz.R.string.raitt_offline_cache_expired_message));
                errorPopup.putString("error_button_text", ((MoeLocalizer) coExWebViewActivity2.localizer).getString(de.symetix.mappecc.client.android.ayyildiz.R.string.raitt_offline_tryagain_title));
                errorPopup.putBoolean("key_back_icon_as_close", backIconAsClose);
                errorPopup.putBoolean("key_tab_bar_visible", booleanValue);
                errorPopup.putBoolean("key_collespe_toolbar", collapsibleToolbar);
                coExWebViewActivity2.showModalPopup(errorPopup, activityNavigationCallback);
            }
        }
    }

    /**
     * Fills a SettingsDialog with the localized contact permission title, description and button
     * texts. TaskDispatcher, given the action and this fragment, becomes its click listener. Each
     * text view may be null and is then skipped, and nothing happens when the fragment has no
     * activity.
     */
    public final void showPermissionSettingsDialog(ContactActions action) {
        Intrinsics.checkNotNullParameter(action, "action");
        Logger2 logger = Logger3.INSTANCE;
        String simpleName = CoExContentFragment.class.getSimpleName();
        if ((simpleName.length() == 0 ? 1 : 0) != 0) {
            Class superclass = CoExContentFragment.class.getSuperclass();
            logger.log(((superclass != null ? superclass.getSimpleName() : null) != null ? superclass.getSimpleName() : "TAG") + " :: showSettingsDialog");
        } else {
            logger.log(simpleName + " :: showSettingsDialog");
        }
        FragmentActivity activity = getActivity();
        if (activity != null) {
            SettingsDialog settingsDialog = new SettingsDialog(activity);
            String title = ((MoeLocalizer) this.localizer).getString(de.symetix.mappecc.client.android.ayyildiz.R.string.raitt_popup_community_permission_title);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            TextView textView = settingsDialog.titleView;
            if (textView != null) {
                textView.setText(title);
            }
            String description = ((MoeLocalizer) this.localizer).getString(de.symetix.mappecc.client.android.ayyildiz.R.string.raitt_popup_community_permission_description);
            Intrinsics.checkNotNullExpressionValue(description, "getString(...)");
            TextView textView2 = settingsDialog.descriptionView;
            if (textView2 != null) {
                textView2.setText(description);
            }
            String settingsButtonTitle = ((MoeLocalizer) this.localizer).getString(de.symetix.mappecc.client.android.ayyildiz.R.string.raitt_popup_community_permission_setting_button_title);
            Intrinsics.checkNotNullExpressionValue(settingsButtonTitle, "getString(...)");
            TextView textView3 = settingsDialog.settingsButton;
            if (textView3 != null) {
                textView3.setText(settingsButtonTitle);
            }
            String cancelButtonTitle = ((MoeLocalizer) this.localizer).getString(de.symetix.mappecc.client.android.ayyildiz.R.string.raitt_popup_community_permission_cancel_button_title);
            Intrinsics.checkNotNullExpressionValue(cancelButtonTitle, "getString(...)");
            TextView textView4 = settingsDialog.cancelButton;
            if (textView4 != null) {
                textView4.setText(cancelButtonTitle);
            }
            settingsDialog.clickListener = new TaskDispatcher(action, 6, this);
        }
    }

    /**
     * Uses mainPagesUrlToLoad, the first URL the fragment was given, rather than the current
     * urlToLoad.
     */
    public final void showMainPage() {
        FragmentActivity activity = getActivity();
        if (activity != null && (activity instanceof CoExWebViewActivity)) {
            CoExWebViewActivity coExWebViewActivity = (CoExWebViewActivity) activity;
            CoExWebViewPresenterContract coExWebViewPresenterContract = (CoExWebViewPresenterContract) this.presenter;
            String mainPagesUrl = getMainPagesUrlToLoad();
            coExWebViewActivity.showDefaultLayout(((CoExWebViewContentPresenter) coExWebViewPresenterContract).isShoppingCartPlpUrl(mainPagesUrl));
        }
    }

    /**
     * Brings the host back to tab mode: the bottom nav visibility is set to 0, content is scrolled
     * to the top, the detail page flag is cleared, and the tab id is recorded. The tab is then
     * selected in the bar, with z passed on unchanged. Hosts that are not CoExWebViewActivity are
     * left alone.
     */
    public final void selectBottomMenuItem(BottomTabItem bottomTabItem, boolean z) {
        Intrinsics.checkNotNullParameter(bottomTabItem, "coExBottomMenuItem");
        FragmentActivity activity = getActivity();
        if (activity != null && (activity instanceof CoExWebViewActivity)) {
            CoExWebViewActivity coExWebViewActivity = (CoExWebViewActivity) activity;
            coExWebViewActivity.setBottomNavVisibility(0);
            coExWebViewActivity.resetToTop();
            coExWebViewActivity.isDetailPage = false;
            coExWebViewActivity.selectedTabId = bottomTabItem.tabId;
            CoExBottomNavigationBar coExBottomNavigationBar = coExWebViewActivity.coExBottomNavigationBar;
            if (coExBottomNavigationBar != null) {
                coExBottomNavigationBar.selectItem(bottomTabItem, z);
            }
        }
    }

    /**
     * Safe to call repeatedly: it does nothing without a receiver. The field is cleared even when
     * no activity is at hand, so the next install always starts fresh.
     */
    public final void unregisterEsimReceiver() {
        Logger2 logger = Logger3.INSTANCE;
        String simpleName = CoExContentFragment.class.getSimpleName();
        if ((simpleName.length() == 0 ? 1 : 0) != 0) {
            Class superclass = CoExContentFragment.class.getSuperclass();
            logger.log(((superclass != null ? superclass.getSimpleName() : null) != null ? superclass.getSimpleName() : "TAG") + " :: unRegisterEsimReciever");
        } else {
            logger.log(simpleName + " :: unRegisterEsimReciever");
        }
        if (this.esimReceiver != null) {
            Context activity = getActivity();
            if (activity != null) {
                activity.unregisterReceiver(this.esimReceiver);
            }
            this.esimReceiver = null;
        }
    }

    /**
     * Returns true when the press was handled here and false after the host was finished. Every
     * press is first tracked as a tap on the left close icon. Then an open modal is closed. With
     * no back history, or on the community welcome page, the host finishes. A main page that is
     * also an exit URL finishes too. Otherwise the WebView goes back one entry.
     */
    @Override
    public final boolean onBackPressed() {
        String screenNameKey;
        Logger2 logger = Logger3.INSTANCE;
        String simpleName = CoExContentFragment.class.getSimpleName();
        if ((simpleName.length() == 0 ? 1 : 0) != 0) {
            Class superclass = CoExContentFragment.class.getSuperclass();
            logger.log(((superclass != null ? superclass.getSimpleName() : null) != null ? superclass.getSimpleName() : "TAG") + " :: CoExContent WebView back pressed....");
        } else {
            logger.log(simpleName + " :: CoExContent WebView back pressed....");
        }
        TrackingHelper tracker = getTrackingHelper();
        TrackingEvent cxEvent = TrackingEvent.USER_INTERACTION;
        String screenNameTrackingKey = TrackingKey.SCREEN_NAME.getKey();
        FragmentActivity activity = getActivity();
        CoExWebViewActivity coExWebViewActivity = null;
        CoExWebViewActivity coExWebViewActivity2 = activity != null && (activity instanceof CoExWebViewActivity) ? (CoExWebViewActivity) activity : null;
        if (coExWebViewActivity2 != null) {
            screenNameKey = coExWebViewActivity2.screenName;
        } else {
            screenNameKey = null;
        }

        ImmutableMap trackingParams = ImmutableMap.of(screenNameTrackingKey, screenNameKey == null ? "" : screenNameKey,
                TrackingKey.COMPONENT_TYPE.getKey(), "icon", TrackingKey.COMPONENT_COPY.getKey(), "close", TrackingKey.POSITION.getKey(), "left");
        Intrinsics.checkNotNullExpressionValue(trackingParams, "of(...)");
        ((AnalyticsTracker) tracker).track(cxEvent, trackingParams);
        B2PActivity b2pActivity = this.hostActivity;
        // A shown modal takes priority: hideModal closes the page's modals and the history is left
        // untouched.
        if (b2pActivity != null && b2pActivity.isModalShown) {
            hideModal(null);
            return true;
        }
        WebView webView = this.webView;
        if (webView != null) {
            if (!webView.canGoBack() || ((CoExWebViewContentPresenter) ((CoExWebViewPresenterContract) this.presenter)).isCommunityWelcomePage(getUrlToLoad())) {
                this.hostActivity.finish();
                super.onBackPressed();
                return false;
            }
            FragmentActivity activity2 = getActivity();
            if (activity2 != null && (activity2 instanceof CoExWebViewActivity)) {
                coExWebViewActivity = (CoExWebViewActivity) activity2;
            }
            // The exit check runs only when the host counts the current URL as a main page; a main
            // page that is not an exit URL still goes back in history.
            if (coExWebViewActivity != null && coExWebViewActivity.isMainPageUrl(getUrlToLoad())) {
                getCoExURLUtils();
                if (CoExUrlUtils.isExitUrl(getUrlToLoad())) {
                    this.hostActivity.finish();
                    super.onBackPressed();
                    return false;
                }
            }
            WebView webView2 = this.webView;
            if (webView2 != null) {
                webView2.goBack();
                return true;
            }
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("webView");
        throw null;
    }

    /**
     * Only passes results to the base class. The two flows started from the host activity, with
     * codes 7190 and 7191, do not arrive here.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * Releases any eSIM receiver still registered before the base class tears down, so no
     * broadcast reaches a destroyed fragment.
     */
    @Override
    public final void onDestroy() {
        unregisterEsimReceiver();
        super.onDestroy();
    }

    /**
     * Logs the URL and cookies for diagnosis, marks the background state for contact sync pages,
     * and unregisters the SMS receiver registered in onResume.
     */
    @Override
    public final void onPause() {
        super.onPause();
        Logger2 logger = Logger3.INSTANCE;
        logger.log("onPause Content fragment..");
        WebView webView = this.webView;
        if (webView != null) {
            logger.log(TopUpFormUtils.concatPair("onPause Webview url : ", webView.getUrl()));
            WebView webView2 = this.webView;
            if (webView2 != null) {
                logger.log("onPause Webview cookies : " + getCookieForUrl(webView2.getUrl()));
                if (((CoExWebViewContentPresenter) ((CoExWebViewPresenterContract) this.presenter)).isContactPermissionSyncUrl(getUrlToLoad())) {
                    this.wasInBackground = true;
                    String simpleName = CoExContentFragment.class.getSimpleName();
                    if ((simpleName.length() == 0 ? 1 : 0) != 0) {
                        Class superclass = CoExContentFragment.class.getSuperclass();
                        logger.log(((superclass != null ? superclass.getSimpleName() : null) != null ? superclass.getSimpleName() : "TAG") + " :: C+ AppWentInBackground");
                    } else {
                        logger.log(simpleName + " :: C+ AppWentInBackground");
                    }
                }
                // The reference is dropped after unregistering, so onResume always registers a new
                // receiver.
                this.hostActivity.unregisterSmsReceiver(this.smsBroadcastReceiver);
                if (this.smsBroadcastReceiver != null) {
                    this.smsBroadcastReceiver = null;
                    return;
                }
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("webView");
        throw null;
    }

    /**
     * Resume steps, in order: pending popup bridge results go to the host first. If the app
     * returned from the background to a contact sync page, the current contact permission is sent
     * to the page, since it may have changed while away. A new SMS receiver is then registered
     * with the presenter's SmsRetrieverClient, and task listeners are added for it.
     */
    @Override
    public final void onResume() {
        super.onResume();
        Logger2 logger = Logger3.INSTANCE;
        logger.log("onResume Content fragment..");
        WebView webView = this.webView;
        if (webView != null) {
            logger.log(TopUpFormUtils.concatPair("onResume Webview url : ", webView.getUrl()));
            WebView webView2 = this.webView;
            if (webView2 != null) {
                logger.log("onResume Webview cookies : " + getCookieForUrl(webView2.getUrl()));
                PopupBridgeClient bridgeClient = this.popupBridgeClient;
                if (bridgeClient != null) {
                    bridgeClient.deliverPopupBridgeResult(this.hostActivity);
                    // Both conditions are needed: wasInBackground stays true if the user left the
                    // sync page, and is then cleared only on a later resume on a sync page.
                    if (this.wasInBackground && ((CoExWebViewContentPresenter) ((CoExWebViewPresenterContract) this.presenter)).isContactPermissionSyncUrl(getUrlToLoad())) {
                        String simpleName = CoExContentFragment.class.getSimpleName();
                        if ((simpleName.length() == 0 ? 1 : 0) != 0) {
                            Class superclass = CoExContentFragment.class.getSuperclass();
                            logger.log(((superclass != null ? superclass.getSimpleName() : null) != null ? superclass.getSimpleName() : "TAG") + " :: C+ AppComesInForeground");
                        } else {
                            logger.log(simpleName + " :: C+ AppComesInForeground");
                        }
                        this.wasInBackground = false;
                        sendPhonebookPermissionChanged(((CoExWebViewContentPresenter) ((CoExWebViewPresenterContract) this.presenter)).hasContactPermission());
                    }
                    B2PSMSBroadcastReceiver b2PSMSBroadcastReceiver = new B2PSMSBroadcastReceiver();
                    this.smsBroadcastReceiver = b2PSMSBroadcastReceiver;
                    B2PActivity b2PActivity = this.hostActivity;
                    SmsRetrieverClient smsRetrieverClient = ((CoExWebViewContentPresenter) ((CoExWebViewPresenterContract) this.presenter)).smsRetrieverClient;
                    b2PActivity.registerSmsReceiver(smsRetrieverClient, b2PSMSBroadcastReceiver);
                    CoExWebViewPresenterContract coExWebViewPresenterContract = (CoExWebViewPresenterContract) this.presenter;
                    b2PActivity.addTaskListeners(coExWebViewPresenterContract != null ? ((CoExWebViewContentPresenter) coExWebViewPresenterContract).smsRetrieverClient : null);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("popupBridgeClient");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("webView");
        throw null;
    }

    /**
     * Reads the arguments, then runs setup only for a non-empty urlToLoad. Setup enables
     * JavaScript and DOM storage, adds the consent interface, writes cookies, installs the chrome
     * and web clients and loads the URL. The log lines at the end run in both cases but still need
     * webView.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Bundle arguments = getArguments();
        this.urlToLoad = String.valueOf(arguments != null ? arguments.getString("url_to_load") : null);
        Bundle arguments2 = getArguments();
        this.mainPagesUrlToLoad = String.valueOf(arguments2 != null ? arguments2.getString("url_to_load") : null);
        Bundle arguments3 = getArguments();
        // A missing "is_from_rating" argument means false. A non-empty deeplink marks the
        // presenter as handling a URL; an empty or missing one leaves that flag unchanged.
        this.isFromRating = arguments3 != null ? arguments3.getBoolean("is_from_rating", false) : false;
        Bundle arguments4 = getArguments();
        this.deeplinkUrl = arguments4 != null ? arguments4.getString("DEEPLINK_URL") : null;
        String deeplink = this.deeplinkUrl;
        if (deeplink != null && deeplink.length() > 0) {
            ((CoExWebViewContentPresenter) ((CoExWebViewPresenterContract) this.presenter)).handlingUrl = true;
        }
        if (getUrlToLoad().length() > 0) {
            Logger2 logger = Logger3.INSTANCE;
            String simpleName = CoExContentFragment.class.getSimpleName();
            if ((simpleName.length() == 0 ? 1 : 0) != 0) {
                Class superclass = CoExContentFragment.class.getSuperclass();
                if (superclass != null) {
                    simpleName = superclass.getSimpleName();
                } else {
                    simpleName = null;
                }
                if (simpleName == null) {
                    simpleName = "TAG";
                }
            }
            logger.log(simpleName + " :: CoExContent WebView sending usercentrics data....");
            WebView webView = this.webView;
            if (webView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("webView");
                throw null;
            }
            // Page scripts and web storage need these settings before the first load, which
            // happens only at the end of this block.
            webView.getSettings().setJavaScriptEnabled(true);
            WebView webView2 = this.webView;
            if (webView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("webView");
                throw null;
            }
            webView2.getSettings().setDomStorageEnabled(true);
            WebView webView3 = this.webView;
            if (webView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("webView");
                throw null;
            }
            FragmentActivity requireActivity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
            Usercentrics ucSdkProvider = Usercentrics.INSTANCE;
            Unit optionalValue = Unit.INSTANCE;
            // Objects added with addJavascriptInterface become visible to pages from the next load
            // on, so the consent bridge is added here, before navigateTo.
            webView3.addJavascriptInterface(new JsBridge(requireActivity, ucSdkProvider), "ucMobileSdk");
            WebView webView4 = this.webView;
            if (webView4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("webView");
                throw null;
            }
            // The user agent cookie and the language cookie are written for the endpoint before
            // the first request, so that request already carries them. The language is the device
            // language mapped to a supported code by the host's resolver.
            if (webView4 instanceof CoExGenericWebView) {
                CoExGenericWebView coExGenericWebView = (CoExGenericWebView) webView4;
                String raittEndpoint = this.hostActivity.getRaittEndpoint();
                Intrinsics.checkNotNullExpressionValue(raittEndpoint, "getRaittEndpoint(...)");
                coExGenericWebView.setUserAgentCookie(raittEndpoint);
            }
            WebView webView5 = this.webView;
            if (webView5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("webView");
                throw null;
            }
            if (webView5 instanceof CoExGenericWebView) {
                CoExGenericWebView coExGenericWebView2 = (CoExGenericWebView) webView5;
                String raittEndpoint2 = this.hostActivity.getRaittEndpoint();
                Intrinsics.checkNotNullExpressionValue(raittEndpoint2, "getRaittEndpoint(...)");
                LanguageResolver languageProvider = this.hostActivity.languageResolver;
                Context context = coExGenericWebView2.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                String languageCode = languageProvider.getSupportedLanguageCode(LanguageUtils.getDeviceLanguage(context));
                Intrinsics.checkNotNullExpressionValue(languageCode, "getSupportedLanguageCode(...)");
                CoExGenericWebView.setCookies(raittEndpoint2, languageCode);
            }
            FragmentActivity activity = getActivity();
            if (activity != null && (activity instanceof CoExWebViewActivity)) {
                ((CoExWebViewActivity) activity).onMessage("");
            }
            CoExWebViewPresenterContract coExWebViewPresenterContract = (CoExWebViewPresenterContract) this.presenter;
            String initialUrl = getUrlToLoad();
            CoExWebViewContentPresenter contentPresenter = (CoExWebViewContentPresenter) coExWebViewPresenterContract;
            contentPresenter.getClass();
            // The cookie upload runs only with a network and only when the first URL is the
            // account overview page.
            if (!contentPresenter.isNetworkUnavailable() && contentPresenter.isAccountOverviewUrl(initialUrl)) {
                CoExWebViewContentPresenter coExWebViewContentPresenter = (CoExWebViewContentPresenter) ((CoExWebViewPresenterContract) this.presenter);
                String cookieUrl = coExWebViewContentPresenter.box7ClientConfig.endpoint.asString();
                Intrinsics.checkNotNullExpressionValue(cookieUrl, "asString(...)");
                coExWebViewContentPresenter.o2Cookiejar.uploadAEMCookie(cookieUrl);
            }
            this.cookieUploadDone = false;
            WebView webView6 = this.webView;
            if (webView6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("webView");
                throw null;
            }
            B2PActivity b2pActivity = this.hostActivity;
            Intrinsics.checkNotNullExpressionValue(b2pActivity, "b2pActivity");
            Localizer localizer = this.localizer;
            Intrinsics.checkNotNullExpressionValue(localizer, "localizer");
            PermissionChecker permissionChecker = getPermissionUtils();
            webView6.setWebChromeClient(new GeolocationWebChromeClient(b2pActivity, localizer, permissionChecker));
            // MultiWebClient receives this fragment, pageLoadedCallback and the current URL;
            // navigateTo later updates that URL on it.
            d1_2 pageLoadedCallback = new d1_2(2, this);
            String urlToLoad2 = getUrlToLoad();
            MultiWebClient webViewClient = new MultiWebClient(this, pageLoadedCallback, urlToLoad2);
            this.genericCoExWebViewClient = webViewClient;
            WebView webView7 = this.webView;
            if (webView7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("webView");
                throw null;
            }
            webView7.setWebViewClient(webViewClient);
            WebView webView8 = this.webView;
            if (webView8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("webView");
                throw null;
            }
            B2PActivity b2pActivity2 = this.hostActivity;
            Intrinsics.checkNotNullExpressionValue(b2pActivity2, "b2pActivity");
            Localizer localizer2 = this.localizer;
            Intrinsics.checkNotNullExpressionValue(localizer2, "localizer");
            PermissionChecker permissionChecker2 = getPermissionUtils();
            ProgressAndPermissionCallback progressAndPermissionCallback = new ProgressAndPermissionCallback(this, 0);
            // This CoExWebChromeClient gets ProgressAndPermissionCallback index 0 together with
            // the host, localizer and permission checker.
            webView8.setWebChromeClient(new CoExWebChromeClient(this, b2pActivity2, localizer2, permissionChecker2, progressAndPermissionCallback));
            String message = "CoExContent WebView Initial URL: " + getUrlToLoad();
            String tag = "TAG";
            String simpleName2 = CoExContentFragment.class.getSimpleName();
            if ((simpleName2.length() == 0 ? 1 : 0) != 0) {
                Class superclass2 = CoExContentFragment.class.getSuperclass();
                if (superclass2 != null) {
                    simpleName2 = superclass2.getSimpleName();
                } else {
                    simpleName2 = null;
                }
                if (simpleName2 != null) {
                    tag = simpleName2;
                }
            } else {
                tag = simpleName2;
            }
            logger.log(StringUtils.concat(tag, " :: ", message));
            // Called last, because navigateTo needs genericCoExWebViewClient, which is set just
            // above.
            navigateTo(getUrlToLoad(), null);
        }
        Logger2 logger2 = Logger3.INSTANCE;
        logger2.log("onViewCreated Content fragment..");
        logger2.log("onViewCreated urlToLoad : " + getUrlToLoad());
        logger2.log(TopUpFormUtils.concatPair("onViewCreated deeplinkUrl : ", this.deeplinkUrl));
        WebView webView2 = this.webView;
        if (webView2 != null) {
            logger2.log(TopUpFormUtils.concatPair("onViewCreated Webview url : ", webView2.getUrl()));
            WebView webView3 = this.webView;
            if (webView3 != null) {
                logger2.log("onViewCreated Webview cookies : " + getCookieForUrl(webView3.getUrl()));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("webView");
        throw null;
    }

    /**
     * The interface named "Android" is the one the page-load script calls for ModalPopup.
     * PopupBridgeClient is built after webView is set, with the return scheme string, and gets
     * listener indexes 4, 5 and 6 for errors, messages and navigation.
     */
    @Override
    public final void initViews(View rootView) {
        WebView webView = (WebView) TopUpFormUtils.requireViewById(rootView, "rootView",
                de.symetix.mappecc.client.android.ayyildiz.R.id.webView, "findViewById(...)");

        this.webView = webView;
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        webView.addJavascriptInterface(new JsBridge(activity), "Android");
        B2PActivity b2pActivity = this.hostActivity;
        WebView webView2 = this.webView;
        if (webView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            throw null;
        }
        PopupBridgeClient bridgeClient = new PopupBridgeClient(b2pActivity, webView2, "de.symetix.mappecc.client.android.ayyildiz.popupbridge");
        this.popupBridgeClient = bridgeClient;
        bridgeClient.setErrorListener(new FragmentResultCallback(this, 4));
        PopupBridgeClient bridgeClient2 = this.popupBridgeClient;
        if (bridgeClient2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("popupBridgeClient");
            throw null;
        }
        bridgeClient2.setMessageListener(new FragmentResultCallback(this, 5));
        PopupBridgeClient bridgeClient3 = this.popupBridgeClient;
        if (bridgeClient3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("popupBridgeClient");
            throw null;
        }
        bridgeClient3.setNavigationListener(new FragmentResultCallback(this, 6));
    }

    /**
     * The page asked to call a number that is in the phone book: a dialog names the contact and
     * the number, and confirming opens the dialer with it. Runs on the UI thread.
     */
    public final void showContactPermissionDialog(String contactName, String contactNumber) {
        Intrinsics.checkNotNullParameter(contactName, "contactName");
        Intrinsics.checkNotNullParameter(contactNumber, "contactNumber");
        FragmentActivity activity = getActivity();
        // Hosts that are not a BaseDialogActivity get no dialog.
        if (!(activity instanceof de.symetix.mappecc.client.android.common.base.BaseDialogActivity)) {
            return;
        }
        de.symetix.mappecc.client.android.common.base.BaseDialogActivity host = (de.symetix.mappecc.client.android.common.base.BaseDialogActivity) activity;
        host.runOnUiThread(() -> {
            de.symetix.mappecc.client.android.common.component.dialog.b2pdialog.B2PDialog dialog =
                    new de.symetix.mappecc.client.android.common.component.dialog.b2pdialog.B2PDialog(this.localizer);
            dialog.setTitle(contactName);
            dialog.setMessage(contactNumber);
            dialog.positiveButtonRes = de.symetix.mappecc.client.android.ayyildiz.R.string.popup_generic_ok;
            // ACTION_DIAL opens the dialer with the number filled in and places no call, so the
            // user still confirms the call there.
            dialog.positiveAction = () -> host.startActivity(new Intent(Intent.ACTION_DIAL, android.net.Uri.parse("tel:" + contactNumber)));
            host.showDialog(dialog);
        });
    }

    /** The CoEx session ended on the server: the login screen opens as after a session timeout. */
    public final void openLoginScreenAfterSessionExpired() {
        Logger3.INSTANCE.log("CoExContentFragment :: openLoginScreenAfterSessionExpired");
        FragmentActivity activity = getActivity();
        // The session timeout flow needs a BaseDialogActivity host; any other host ignores the
        // call.
        if (activity instanceof de.symetix.mappecc.client.android.common.base.BaseDialogActivity) {
            ((de.symetix.mappecc.client.android.common.base.BaseDialogActivity) activity).showSessionTimeout();
        }
    }

    /** A detail page (not a bottom tab): the host shows its back layout for the current URL. */
    public final void showBackNavigation() {
        FragmentActivity activity = getActivity();
        // Needs a presenter too, since the layout choice depends on its shopping-cart check of the
        // current URL.
        if (activity instanceof CoExWebViewActivity && this.presenter != null) {
            ((CoExWebViewActivity) activity).showDefaultLayout(((CoExWebViewContentPresenter) ((CoExWebViewPresenterContract) this.presenter)).isShoppingCartPlpUrl(getUrlToLoad()));
        }
    }

    /** Try-again button of the page-load error popup: tracked with its fail reason, then the page reloads. */
    public final void retryAfterServerError(String failReason, CoExWebViewActivity activity) {
        retryAfterError("pages/generic_error_webview", failReason, activity);
    }

    /** Try-again button of the no-connection popup: tracked with its fail reason, then the page reloads. */
    public final void retryAfterNetworkError(String failReason, CoExWebViewActivity activity) {
        retryAfterError("pages/error-connection", failReason, activity);
    }

    /**
     * Shared by both retry buttons: they differ only in the tracked screen name, and the button
     * copy is read from the activity's localizer. The current urlToLoad is reloaded through
     * navigateTo, which also dismisses the error popup. A null text or fail reason makes
     * ImmutableMap.of throw before any reload.
     */
    private void retryAfterError(String screenName, String failReason, CoExWebViewActivity activity) {
        Intrinsics.checkNotNullParameter(failReason, "failReason");
        Intrinsics.checkNotNullParameter(activity, "activity");
        ImmutableMap trackingParams = ImmutableMap.of(TrackingKey.SCREEN_NAME.getKey(), screenName, TrackingKey.COMPONENT_TYPE.getKey(), "primary button", TrackingKey.FAIL_REASON.getKey(), failReason, TrackingKey.COMPONENT_COPY.getKey(), ((MoeLocalizer) activity.localizer).getString(de.symetix.mappecc.client.android.ayyildiz.R.string.raitt_offline_tryagain_title));
        ((AnalyticsTracker) getTrackingHelper()).track(TrackingEvent.USER_INTERACTION, trackingParams);
        navigateTo(getUrlToLoad(), null);
    }

    /** Sends the page the phone book contact picked for a number (name empty when none matched). */
    public final void sendPhonebookContact(String contactName, String phoneNumber) {
        FragmentActivity activity = getActivity();
        WebView webView = this.webView;
        if (activity == null || webView == null) {
            return;
        }
        String name = contactName == null ? "" : org.json.JSONObject.quote(contactName);
        // JSONObject.quote wraps each value in double quotes and escapes quotes and control
        // characters, so the values arrive as string literals. For example, ("Home", "+1 555")
        // gives PHONEBOOK_CONTACT_SELECTED("Home", "+1 555"), and a null name sends "" in its
        // place.
        String script = "javascript:PHONEBOOK_CONTACT_SELECTED(" + (contactName == null ? "\"\"" : name) + ", " + org.json.JSONObject.quote(phoneNumber) + ")";
        // WebView calls must run on the UI thread, so the script is posted there; a missing
        // activity or WebView drops the call.
        activity.runOnUiThread(() -> webView.evaluateJavascript(script, null));
    }

    /** Sends the page the phone book names found for the numbers it asked about, as a JSON array. */
    public final void sendPhonebookContactNames(String contactsJson) {
        FragmentActivity activity = getActivity();
        WebView webView = this.webView;
        if (activity == null || webView == null) {
            return;
        }
        // contactsJson goes into the call as it is, so it must already be a valid JavaScript value
        // such as a JSON array. For example, "[]" gives PHONEBOOK_CONTACT_NAMES([]).
        String script = "javascript:PHONEBOOK_CONTACT_NAMES(" + contactsJson + ")";
        activity.runOnUiThread(() -> webView.evaluateJavascript(script, null));
    }
}

/*
 * Presenter for the step-up bottom sheet. It tracks and performs the close action, ends the
 * session on logout, and copies web cookies into the app cookie jar once the step-up page reaches
 * a redirect URL. The sheet is attached through showData, which stores it as the view; the close
 * and logout handlers do nothing before then. cookiesSynced records that the cookie sync has run,
 * and lastUrl starts empty.
 */
package coex.stepup;

import com.google.common.collect.ImmutableMap;

import app.common.NetworkStatus;
import app.login2.LoginUrlBuilder;
import coex.url.CoExUrlUtils;

import de.symetix.mappecc.client.common.remote.cookie.O2Cookiejar;

import error2.TrackingHelper;

import tracking.TrackingEvent;
import tracking.TrackingEvent2;
import app.analytics.AnalyticsTracker;
import analytics.TrackingKey;

import java.util.Collections;
import java.util.Map;

import io.Logger2;
import io.Logger3;
import util.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class StepUpBottomSheetPresenterImpl implements StepUpBottomSheetPresenter {
    public final CoExUrlUtils coExUrlUtils;
    public final O2Cookiejar cookieJar;
    /**
     * Used only to read the login base URL whose cookies are synced after a redirect.
     */
    public final LoginUrlBuilder zaltaDexClient;
    public StepUpBottomSheetView view;
    public String lastUrl;
    public boolean cookiesSynced;

    public StepUpBottomSheetPresenterImpl(NetworkStatus networkUtils, CoExUrlUtils coExURLUtils,
                                          O2Cookiejar o2Cookiejar, LoginUrlBuilder zaltaDexClient) {
        Intrinsics.checkNotNullParameter(networkUtils, "networkUtils");
        Intrinsics.checkNotNullParameter(coExURLUtils, "coExURLUtils");
        Intrinsics.checkNotNullParameter(o2Cookiejar, "o2Cookiejar");
        Intrinsics.checkNotNullParameter(zaltaDexClient, "zaltaDexClient");
        this.coExUrlUtils = coExURLUtils;
        this.cookieJar = o2Cookiejar;
        this.zaltaDexClient = zaltaDexClient;
        lastUrl = "";
    }

    /**
     * Records a popup interaction event and then closes the sheet. With no view attached it does
     * nothing.
     */
    public final void onCloseClicked() {
        StepUpBottomSheetView sheetView = view;
        if (sheetView != null) {
            StepUpBottomSheet stepUpBottomSheet = (StepUpBottomSheet) sheetView;
            Logger3.logger.log("close button clicked");
            // The sheet's trackingHelper must be set by now; if it is null, the method throws
            // UninitializedPropertyAccessException and the sheet stays open.
            TrackingHelper trackingHelper = stepUpBottomSheet.trackingHelper;
            if (trackingHelper != null) {
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) trackingHelper;
                // ImmutableMap.of takes five key-value pairs here. The screen name key gets an
                // empty value, and the sheet's screenName goes under the popup title key.
                ImmutableMap params = ImmutableMap.of(
                        TrackingKey.SCREEN_NAME.getKey(), "", TrackingKey.COMPONENT_COPY.getKey(),
                        "start_sent_0", TrackingKey.COMPONENT_TYPE.getKey(),
                        "primary button", TrackingKey.POPUP_OPTION.getKey(),
                        "close", TrackingKey.POPUP_TITLE.getKey(), stepUpBottomSheet.screenName);
                Intrinsics.checkNotNullExpressionValue(params, "of(...)");
                analyticsTracker.trackEvent(TrackingEvent.POPUP_INTERACTION, params);
                stepUpBottomSheet.closeSheet();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("trackingHelper");
            throw null;
        }
    }

    /** The step-up page went to the logout URL: the sheet closes, the session ends and the login screen opens. */
    public final void handleLogout() {
        Logger3.logger.log("StepUpBottomSheetPresenterImpl :: handleLogout");
        // Does nothing if no view was attached through showData.
        StepUpBottomSheetView sheetView = view;
        if (sheetView != null) {
            StepUpBottomSheet stepUpBottomSheet = (StepUpBottomSheet) sheetView;
            stepUpBottomSheet.closeSheet();
            stepUpBottomSheet.getB2pActivity().logoutToLogin();
        }
    }

    /**
     * Logs the URL. Only when CoExUrlUtils.isRedirectUrl accepts it does the method sync cookies
     * for that URL and for the login base URL, then set cookiesSynced.
     */
    public final void handleRedirect(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        coExUrlUtils.getClass();
        String message = "handleRedirectAfterStepUpAuth url : " + url + " and " + CoExUrlUtils.isRedirectUrl(url);
        Logger2 logger = Logger3.logger;
        // Log tag falls back to the superclass name, then to "TAG"
        String simpleName = StepUpBottomSheetPresenterImpl.class.getSimpleName();
        // getSimpleName is empty only for anonymous classes, so for this named class the tag is
        // "StepUpBottomSheetPresenterImpl".
        if (simpleName.length() == 0) {
            Class superclass = StepUpBottomSheetPresenterImpl.class.getSuperclass();
            simpleName = superclass != null ? superclass.getSimpleName() : null;
            if (simpleName == null) {
                simpleName = "TAG";
            }
        }
        logger.log(StringUtils.concat(simpleName, " :: ", message));
        if (CoExUrlUtils.isRedirectUrl(url)) {
            O2Cookiejar o2Cookiejar = cookieJar;
            // Web cookies for the redirect URL are synced first, then those for the login base
            // URL. cookiesSynced is set after both calls return and is never reset in this class.
            o2Cookiejar.syncWebCookies(url);
            String ciamBaseUrl = zaltaDexClient.loginBaseUrl();
            Intrinsics.checkNotNullExpressionValue(ciamBaseUrl, "getCIAMBaseUrl(...)");
            o2Cookiejar.syncCIAMCookies(ciamBaseUrl);
            cookiesSynced = true;
        }
    }

    @Override
    public final void showError() {
    }

    @Override
    public final void showData(Object obj) {
        // This is the only place the view is attached. The cast throws ClassCastException for an
        // object that is not a StepUpBottomSheetView, and passing null detaches the view.
        this.view = (StepUpBottomSheetView) obj;
    }

    @Override
    public final TrackingEvent2 getTracker() {
        return TrackingEvent2.DO_NOT_TRACK;
    }

    @Override
    public final void onResumeView() {
    }

    @Override
    public final void onPauseView() {
    }

    @Override
    public final void refresh() {
    }

    @Override
    public final void clearState() {
    }

    @Override
    public final Map getParams() {
        return Collections.emptyMap();
    }

    @Override
    public final void hideLoading() {
    }
}

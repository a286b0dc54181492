/*
 * Routes user actions on the onboarding screen back into the activity held in a field. One object
 * can act as a dialog button callback, a cleanup action and a back-press handler, and all three
 * work on that same activity. The integer action only chooses the branch in perform; onClick and
 * onBackPressed ignore it.
 */
package app.coex.onboarding;

import android.webkit.WebView;

import app.callback.CleanupAction;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BackPressable;
import de.symetix.mappecc.client.android.common.component.dialog.b2pdialog.B2PDialogCallback;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;
import de.symetix.mappecc.client.android.feature.coex.onboarding.CoExOnBoardingActivity;

import io.Logs;

import com.google.common.collect.ImmutableMap;

import tracking.TrackingEvent;

import kotlin.jvm.internal.Intrinsics;

import app.analytics.AnalyticsTracker;
import analytics.TrackingKey;

public final class CoExOnBoardingActionHandler implements BackPressable, CleanupAction, B2PDialogCallback {
    /**
     * Selects what perform does: 1 runs the retry handler, and any other value runs the overview
     * handler.
     */
    public final int action;
    public final CoExOnBoardingActivity activity;

    public CoExOnBoardingActionHandler(CoExOnBoardingActivity coExOnBoardingActivity, int i) {
        this.action = i;
        this.activity = coExOnBoardingActivity;
    }

    @Override
    public final void onClick() {
        CoExOnBoardingActivity coExOnBoardingActivity = this.activity;
        Intrinsics.checkNotNullParameter(coExOnBoardingActivity, "this$0");
        ((AnalyticsTracker) CoExOnBoardingActivity.getAnalyticsHelper(coExOnBoardingActivity)).track(TrackingEvent.USER_INTERACTION, ImmutableMap.of(TrackingKey.SCREEN_NAME.getValue(), "pages/generic_error_webview", TrackingKey.COMPONENT_TYPE.getValue(), "primary button", TrackingKey.COMPONENT_COPY.getValue(), ((MoeLocalizer) coExOnBoardingActivity.localizer).getString(R.string.raitt_offline_tryagain_title), TrackingKey.FAIL_REASON.getValue(), "something_went_wrong"));
        WebView webView = coExOnBoardingActivity.webView;
        // Reloading needs the activity's web view to be set up; if it is not, an
        // uninitialized-property exception is thrown and nothing reloads.
        if (webView != null) {
            webView.reload();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            throw null;
        }
    }

    @Override
    public final void perform() {
        int i = this.action;
        CoExOnBoardingActivity coExOnBoardingActivity = this.activity;
        switch (i) {
            case 1:
                CoExOnBoardingActivity.onRetryClicked(coExOnBoardingActivity);
                return;
            // Every value other than 1, including 0 and negatives, ends up here.
            default:
                CoExOnBoardingActivity.onOverviewClicked(coExOnBoardingActivity);
                return;
        }
    }

    @Override
    public final boolean onBackPressed() {
        CoExOnBoardingActivity coExOnBoardingActivity = this.activity;
        Intrinsics.checkNotNullParameter(coExOnBoardingActivity, "this$0");
        Logs.logger.log("CoExOnBoardingActivity".concat(" :: BackPressed...."));
        // When the screen was opened from the home screen, back closes the tutorial. Otherwise the
        // activity finishes, but only if urlToLoad was set; if it was not, an
        // uninitialized-property exception is thrown.
        if (coExOnBoardingActivity.fromHomeScreen) {
            coExOnBoardingActivity.closeTutorial();
        } else if (coExOnBoardingActivity.urlToLoad != null) {
            coExOnBoardingActivity.finish();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("urlToLoad");
            throw null;
        }
        // Returning true reports the back press as handled.
        return true;
    }
}

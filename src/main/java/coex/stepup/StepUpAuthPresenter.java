/*
 * Starts step-up authentication from the host activity by showing a bottom sheet that hosts the
 * step-up web page, or by reloading a sheet that is already open. Connectivity is checked first.
 * Without a network it shows the no-internet dialog, whose two buttons are DialogCallback
 * instances: one calls this method again and the other opens the account overview. The BaseView
 * lifecycle methods are empty, and the presenter opts out of tracking.
 */
package coex.stepup;

import app.common.NetworkStatus;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import de.symetix.mappecc.client.android.common.base.BaseDialogActivity;
import de.symetix.mappecc.client.android.common.base.BaseView;
import de.symetix.mappecc.client.android.feature.coex.stepupauth.CoExStepUpAuthActivity;
import tracking.TrackingEvent2;

import java.util.Collections;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class StepUpAuthPresenter implements BaseView {
    public final StepUpAuthView view;
    public final NetworkStatus networkUtils;

    public StepUpAuthPresenter(StepUpAuthView coExStepUpAuthView, NetworkStatus networkUtils) {
        Intrinsics.checkNotNullParameter(coExStepUpAuthView, "coExStepUpAuthView");
        Intrinsics.checkNotNullParameter(networkUtils, "networkUtils");
        this.view = coExStepUpAuthView;
        this.networkUtils = networkUtils;
    }

    public final void startStepUpAuth() {
        if (networkUtils.isNetworkConnected()) {
            StepUpAuthView stepUpAuthView = this.view;
            // Nothing is shown while the activity reports an invalid state, so no fragment
            // transaction runs then.
            if (!((CoExStepUpAuthActivity) stepUpAuthView).isStateInvalid()) {
                Fragment existing = ((CoExStepUpAuthActivity) stepUpAuthView).getSupportFragmentManager().findFragmentByTag("BS_StepUpAuthInputBottomSheet");
                // The tag lookup keeps at most one sheet. A new sheet is created only when no
                // fragment has this tag or the tagged fragment is of another class; otherwise the
                // existing sheet is reused.
                if (existing == null || !(existing instanceof StepUpBottomSheet)) {
                    StepUpBottomSheet stepUpBottomSheet = new StepUpBottomSheet();
                    Bundle bundle = new Bundle();
                    CoExStepUpAuthActivity coExStepUpAuthActivity = (CoExStepUpAuthActivity) stepUpAuthView;
                    String stringExtra = coExStepUpAuthActivity.getIntent().getStringExtra("step_up_url_raitt");
                    // Missing intent extras become empty strings, and the sheet loads no page when
                    // the step-up URL is empty.
                    bundle.putString("step_up_url_raitt", stringExtra == null ? "" : stringExtra);
                    String stringExtra2 = coExStepUpAuthActivity.getIntent().getStringExtra("redirection_url");
                    bundle.putString("redirection_url", stringExtra2 == null ? "" : stringExtra2);
                    stepUpBottomSheet.setArguments(bundle);
                    stepUpBottomSheet.show(coExStepUpAuthActivity.getSupportFragmentManager(), "BS_StepUpAuthInputBottomSheet");
                } else {
                    StepUpBottomSheet stepUpBottomSheet2 = (StepUpBottomSheet) existing;
                    CoExStepUpAuthActivity coExStepUpAuthActivity2 = (CoExStepUpAuthActivity) stepUpAuthView;
                    String stringExtra3 = coExStepUpAuthActivity2.getIntent().getStringExtra("step_up_url_raitt");
                    if (stringExtra3 == null) {
                        stringExtra3 = "";
                    }
                    // A reused sheet only gets its step-up URL replaced and reloaded. Its
                    // redirection URL and web client stay as they were.
                    stepUpBottomSheet2.stepUpUrl = stringExtra3;
                    stepUpBottomSheet2.getWebView().loadUrl(stringExtra3);
                }
            }
        } else {
            ((BaseDialogActivity) this.view).showNoInternetDialog(new DialogCallback(this, 0), new DialogCallback(this, 1));
        }
    }

    @Override
    public final void showError() {
    }

    @Override
    public final void showData(Object obj) {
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

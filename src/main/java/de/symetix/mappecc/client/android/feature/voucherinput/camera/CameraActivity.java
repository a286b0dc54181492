/*
 * Runs a camera screen that reads printed text and hands a voucher code back to the screen that
 * opened it. setupViews starts a spinning progress indicator and builds a chain: the camera feeds
 * a ScanDetector wrapping a printed-text recognizer, and the detector passes what it reads to a
 * VoucherCodeProcessor tied to this activity. onResume schedules a scan timeout and starts the
 * camera, onPause drops pending handler tasks, and onStop stops the camera. finishWithResult
 * reports the elapsed scan time through the presenter's tracker, then returns the code under the
 * "voucherinput" extra.
 */
package de.symetix.mappecc.client.android.feature.voucherinput.camera;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.SurfaceView;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.google.android.gms.vision.text.PrintedTextRecognizer;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.B2PActivity;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;

import kotlin.text.StringsKt;
import java.util.Collections;
import java.util.Date;
import java.util.Map;

import ok.CameraContract;
import ok.CameraPresenter;
import ok.CameraView;
import ok.TimeoutRunnable;
import ok.VoucherCodeProcessor;

import q4.CameraSource;

import s4.ScanDetector;

import tracking.TrackingEvent;
import tracking.TrackingEvent2;

public final class CameraActivity extends B2PActivity<CameraContract> implements CameraView {
    public static final int DEFAULT_RESULT = 0;

    public CameraSource cameraSource;
    public ScanDetector detector;
    public SurfaceView cameraSurfaceView;
    /**
     * Both handlers are emptied in onPause and onDestroy, so no task posted on them runs once the
     * screen has left the foreground.
     */
    public final Handler timeoutHandler = new Handler();
    public final Handler delayHandler = new Handler();
    public ImageView progressView;
    public ObjectAnimator progressAnimator;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_camera;
    }

    @Override
    public final String getTitleText() {
        // The extra is used as a localizer key; when the text found for it is blank, the built-in
        // camera title string is shown instead.
        final String titelTextExtra = getIntent().getStringExtra("TITLE_DEF_VALUE_TEXT_EXTRA");
        String result = ((MoeLocalizer) localizer).getNonHtmlString(titelTextExtra, null);
        if (StringsKt.isBlank(result)) {
            result = getString(R.string.screen_navigation_voucherinput_camera_title);
        }
        return result;
    }

    @Override
    public final int getTitleResId() {
        return getIntent()
                .getIntExtra("TITLE_RESID_TEXT_EXTRA", R.string.screen_navigation_voucherinput_camera_title);
    }

    @Override
    public final boolean shouldShowBackButton() {
        return true;
    }

    @Override
    public final void setupViews() {
        cameraSurfaceView = findViewById(R.id.camera_surface);

        progressView = findViewById(R.id.progress_view);
        // One full turn every 2000 ms, linear and restarting without end, gives a steady 180
        // degrees per second until onDestroy ends it.
        progressAnimator = ObjectAnimator.ofFloat(progressView, "rotation", 0f, 360f);
        progressAnimator.setDuration(2000);
        progressAnimator.setInterpolator(new LinearInterpolator());
        progressAnimator.setRepeatCount(ValueAnimator.INFINITE);
        progressAnimator.setRepeatMode(ValueAnimator.RESTART);
        progressAnimator.start();

        final PrintedTextRecognizer textRecognizer = new PrintedTextRecognizer();

        detector = new ScanDetector(textRecognizer);
        // The texts the detector reads go to the voucher code check; the camera hands its pictures to the detector.
        detector.setProcessor(new VoucherCodeProcessor(this));
        // The camera source is built only after the detector has its processor, and it is started
        // later, in onResume.
        cameraSource = new CameraSource(detector);

        screenTracker.trackEvent2(TrackingEvent2.VOUCHER_PROMOTION_ACTIVSCAN);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        timeoutHandler.removeCallbacksAndMessages(null);
        delayHandler.removeCallbacksAndMessages(null);

        // Ending the animator stops its endless repeat; the null check covers a destroy before
        // setupViews assigned it.
        if (progressAnimator != null) {
            progressAnimator.end();
        }
        progressAnimator = null;
    }

    @Override
    public final void onResume() {
        super.onResume();

        // The timeout comes from a localizer property in seconds, default 15, so 15 * 1000L gives
        // 15000 ms in long arithmetic; since onPause removes it, each resume starts a fresh
        // countdown.
        timeoutHandler.postDelayed(
                new TimeoutRunnable(this, 0),
                ((MoeLocalizer) localizer).getPropertyInt(R.string.properties_voucherinput_scantimeout, 15) * 1000L
        );
        // Uses the cameraSource assigned in setupViews without a null check.
        cameraSource.start();
    }

    @Override
    public final void onPause() {
        super.onPause();

        timeoutHandler.removeCallbacksAndMessages(null);
        delayHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onStop() {
        super.onStop();

        // The camera is stopped in onStop rather than onPause, so it keeps running while the
        // screen is paused but still visible.
        if (cameraSource != null) {
            cameraSource.stop();
        }
    }

    @Override
    public final void finishWithResult(final int resultCode, final String voucherInput) {
        if (presenter != null) {
            final CameraPresenter cameraPresenter = (CameraPresenter) presenter;
            // report the scan duration, then reset the start time
            final Map<String, String> params = Collections.singletonMap(
                    "scanTime", String.valueOf(new Date().getTime() - cameraPresenter.scanStartTime));
            cameraPresenter.tracker.trackEventWithParams(TrackingEvent.OCR_CAMERA_SCANTIME, params);
            cameraPresenter.scanStartTime = Long.MAX_VALUE;
        }

        final Intent intent = new Intent();
        // The extra is added only for a non-null code, but a result intent is always set, so the
        // caller gets an Intent even without a code.
        if (voucherInput != null) {
            intent.putExtra("voucherinput", voucherInput);
        }
        setResult(resultCode, intent);
        finish();
    }

    @Override
    public void setPresenter(final CameraContract presenter) {
        this.presenter = presenter;
    }
}

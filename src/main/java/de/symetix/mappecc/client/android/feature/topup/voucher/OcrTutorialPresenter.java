/*
 * Presenter for the OCR tutorial sheet. It keeps the view handed over by showData, which
 * OcrTutorialClickListener later reads to dismiss the sheet, and it sends tracking events through
 * the injected TrackingHelper. Most lifecycle callbacks are empty, and the screen itself reports
 * DO_NOT_TRACK with no parameters.
 */
package de.symetix.mappecc.client.android.feature.topup.voucher;

import java.util.Collections;
import java.util.Map;

import app.analytics.AnalyticsTracker;
import error2.TrackingHelper;
import tracking.TrackingEvent;
import tracking.TrackingEvent2;

public final class OcrTutorialPresenter implements OcrTutorialContract {
    public final TrackingHelper trackingHelper;
    /**
     * Null until showData runs; the click listener throws if it reads this field before then.
     */
    public OcrTutorialView ocrTutorialView;

    public OcrTutorialPresenter(final TrackingHelper trackingHelper) {

        this.trackingHelper = trackingHelper;
    }

    // BaseView



    @Override
    public final TrackingEvent2 getTracker() {
        return TrackingEvent2.DO_NOT_TRACK;
    }

    @Override
    public final void onResumeView() {

    }

    /**
     * The show event goes out when the tutorial is shown (the sheet's updateView).
     */
    @Override
    public final void onPauseView() {
        ((AnalyticsTracker) trackingHelper).track(TrackingEvent.SHOW_OCRTUTORIAL);
    }

    @Override
    public final void refresh() {

    }

    @Override
    public final void showError() {

    }

    @Override
    public final void hideLoading() {

    }

    @Override
    public final void clearState() {

    }

    @Override
    public final void showData(Object view) {
        // The cast requires the argument to be an OcrTutorialView.
        this.ocrTutorialView = (OcrTutorialView) view;
    }

    @Override
    public final Map getParams() {

        return Collections.emptyMap();
    }
}

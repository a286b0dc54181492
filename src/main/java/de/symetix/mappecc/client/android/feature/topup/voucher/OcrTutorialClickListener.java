/*
 * Handles clicks on the OCR tutorial bottom sheet's two buttons with one listener class that
 * branches on an action code given at construction. Each branch goes from the fragment to its
 * presenter, then back through the presenter's stored view to the same fragment, and closes it.
 * Action 0 only closes the sheet; any other code also sends the link-click tracking event. Nothing
 * happens if the fragment has no presenter, and the presenter's view must have been stored by
 * showData before a click.
 */
package de.symetix.mappecc.client.android.feature.topup.voucher;

import android.view.View;

import de.symetix.mappecc.client.android.feature.coex.ocrtutorial.CoExOCRTutorialActivity;

import app.analytics.AnalyticsTracker;
import kotlin.jvm.internal.Intrinsics;
import tracking.TrackingEvent;

public final class OcrTutorialClickListener implements View.OnClickListener {
    /**
     * Code chosen by OcrTutorialFragment.initView: 0 for the close button and 1 for the link.
     * Every value other than 0 takes the link branch.
     */
    public final int action;
    public final OcrTutorialFragment fragment;

    public OcrTutorialClickListener(OcrTutorialFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                OcrTutorialContract presenter = (OcrTutorialContract) fragment.presenter;
                if (presenter != null) {
                    OcrTutorialView ocrTutorialView = ((OcrTutorialPresenter) presenter).ocrTutorialView;
                    // The helper throws, so the throw null after it is never reached. This fires
                    // only if showData has not yet stored the view.
                    if (ocrTutorialView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ocrTutorialView");
                        throw null;
                    }
                    OcrTutorialFragment ocrTutorialFragment = (OcrTutorialFragment) ocrTutorialView;
                    // Inside CoExOCRTutorialActivity the sheet closes with dismissSafely; under
                    // any other activity it closes with the plain dismiss.
                    if (ocrTutorialFragment.getActivity() instanceof CoExOCRTutorialActivity) {
                        ocrTutorialFragment.dismissSafely();
                        return;
                    } else {
                        ocrTutorialFragment.dismiss();
                        return;
                    }
                }
                return;
            default:
                OcrTutorialContract linkPresenter = (OcrTutorialContract) fragment.presenter;
                if (linkPresenter != null) {
                    OcrTutorialPresenter ocrTutorialPresenter = (OcrTutorialPresenter) linkPresenter;
                    OcrTutorialView linkView = ocrTutorialPresenter.ocrTutorialView;
                    if (linkView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ocrTutorialView");
                        throw null;
                    }
                    OcrTutorialFragment linkFragment = (OcrTutorialFragment) linkView;
                    if (linkFragment.getActivity() instanceof CoExOCRTutorialActivity) {
                        linkFragment.dismissSafely();
                    } else {
                        linkFragment.dismiss();
                    }
                    ((AnalyticsTracker) ocrTutorialPresenter.trackingHelper).track(TrackingEvent.CLICK_LINK_OCRTUTORIAL);
                    return;
                }
                return;
        }
    }
}

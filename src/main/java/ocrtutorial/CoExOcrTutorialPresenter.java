package ocrtutorial;

import java.util.Collections;
import java.util.Map;

import androidx.fragment.app.FragmentActivity;

import app.common.NetworkStatus;
import de.symetix.mappecc.client.android.common.base.BaseView;
import de.symetix.mappecc.client.android.feature.topup.voucher.OcrTutorialFragment;
import tracking.TrackingEvent2;

/**
 * Presenter of the CoEx OCR tutorial screen (CoExOCRTutorialActivity). Once the camera may be
 * used, it shows the OCR tutorial sheet over the screen.
 */
public final class CoExOcrTutorialPresenter implements BaseView {
    public final NetworkStatus networkUtils;
    public final CoExOcrTutorialView view;
    public final CameraPermissionChecker permissionChecker;

    public CoExOcrTutorialPresenter(NetworkStatus networkUtils, CoExOcrTutorialView view) {
        this.networkUtils = networkUtils;
        this.view = view;
        this.permissionChecker = new CameraPermissionChecker(networkUtils.context);
    }

    /** Shows the OCR tutorial bottom sheet in the tutorial activity. */
    public final void showTutorial() {
        final OcrTutorialFragment fragment = new OcrTutorialFragment();
        // A new fragment has no tag yet, so it is shown without one.
        fragment.show(((FragmentActivity) view).getSupportFragmentManager(), null);
    }

    @Override
    public final void showData(Object data) {
    }

    @Override
    public final void refresh() {
    }

    @Override
    public final void hideLoading() {
    }

    @Override
    public final void showError() {
    }

    @Override
    public final void onPauseView() {
    }

    @Override
    public final void onResumeView() {
    }

    @Override
    public final void clearState() {
    }

    @Override
    public final TrackingEvent2 getTracker() {
        return TrackingEvent2.DO_NOT_TRACK;
    }

    @Override
    public final Map getParams() {
        return Collections.emptyMap();
    }
}

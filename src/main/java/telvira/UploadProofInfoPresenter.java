/*
 * Backs the upload-proof info screen, and its only state is the view stored by showData. Every
 * other BaseView hook is empty, getTracker returns DO_NOT_TRACK and getParams returns an empty
 * map.
 */
package telvira;

import de.symetix.mappecc.client.android.common.base.BaseView;
import localization.Localizer;
import tracking.TrackingEvent2;
import kotlin.jvm.internal.Intrinsics;
import java.util.Collections;
import java.util.Map;

public final class UploadProofInfoPresenter implements BaseView {
    /**
     * Null until showData has been called.
     */
    public UploadProofInfoView view;

    @Override // de.symetix.mappecc.client.android.common.base.BaseView
    public void clearState() {
    }

    @Override // de.symetix.mappecc.client.android.common.base.BaseView
    public Map<String, String> getParams() {
        return Collections.emptyMap();
    }

    @Override // de.symetix.mappecc.client.android.common.base.BaseView
    public TrackingEvent2 getTracker() {
        return TrackingEvent2.DO_NOT_TRACK;
    }

    @Override // de.symetix.mappecc.client.android.common.base.BaseView
    public void hideLoading() {
    }

    @Override // de.symetix.mappecc.client.android.common.base.BaseView
    public void onPauseView() {
    }

    @Override // de.symetix.mappecc.client.android.common.base.BaseView
    public void onResumeView() {
    }

    @Override // de.symetix.mappecc.client.android.common.base.BaseView
    public void refresh() {
    }

    @Override // de.symetix.mappecc.client.android.common.base.BaseView
    public void showData(Object view) {
        // A null view is rejected before the cast, and a view that is not an UploadProofInfoView
        // fails with ClassCastException.
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = (UploadProofInfoView) view;
    }

    @Override // de.symetix.mappecc.client.android.common.base.BaseView
    public void showError() {
    }

    /**
     * Rejects a null localizer at construction.
     */
    public UploadProofInfoPresenter(Localizer localizer) {
        Intrinsics.checkNotNullParameter(localizer, "localizer");
    }
}

/*
 * Keeps an InfoDialog under the name deepLinkManager and does nothing else. Every BaseView hook is
 * empty, getTracker returns DO_NOT_TRACK and getParams returns an empty map.
 */
package telvira;

import de.symetix.mappecc.client.android.common.base.BaseView;

import oc.InfoDialog;
import tracking.TrackingEvent2;
import kotlin.jvm.internal.Intrinsics;
import java.util.Collections;
import java.util.Map;

public final class TelviRaDeepLinkPresenter implements BaseView {
    /**
     * Set once in the constructor, which rejects null, so it is never null afterwards.
     */
    public final InfoDialog deepLinkManager;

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
    }

    @Override // de.symetix.mappecc.client.android.common.base.BaseView
    public void showError() {
    }

    public TelviRaDeepLinkPresenter(InfoDialog deepLinkManager) {
        Intrinsics.checkNotNullParameter(deepLinkManager, "deepLinkManager");
        this.deepLinkManager = deepLinkManager;
    }
}

/*
 * Presenter for the proof-of-age screen that only stores its view. Every lifecycle hook is empty,
 * getParams gives no tracking params and getTracker opts out of tracking. The constructor rejects
 * a null localizer.
 */
package telvira;

import de.symetix.mappecc.client.android.common.base.BasePresenter;

import java.util.Collections;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import localization.Localizer;

import tracking.TrackingEvent2;

public final class ProofOfAgePresenterImpl implements BasePresenter {
    public ProofOfAgeView view;

    @Override
    public void clearState() {
    }

    @Override
    public TrackingEvent2 getTracker() {
        return TrackingEvent2.DO_NOT_TRACK;
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onPauseView() {
    }

    @Override
    public void onResumeView() {
    }

    @Override
    public void refresh() {
    }

    @Override
    public void setView(Object obj) {
        ProofOfAgeView proofOfAgeView = (ProofOfAgeView) obj;
        // A null view is rejected here; an object of the wrong type already failed on the cast
        // above.
        Intrinsics.checkNotNullParameter(proofOfAgeView, "view");
        this.view = proofOfAgeView;
    }

    public ProofOfAgePresenterImpl(Localizer localizer) {
        Intrinsics.checkNotNullParameter(localizer, "localizer");
    }

    @Override
    public Map getParams() {
        return Collections.emptyMap();
    }

    @Override
    public void onViewReady() {
    }
}

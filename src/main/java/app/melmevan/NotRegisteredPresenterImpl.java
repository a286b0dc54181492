/*
 * Presenter for the registration bottom sheet whose only behaviour is tracking the registration
 * answer. Every other override is empty or returns a fixed value. RegistrationPopupAction and
 * SetupClickListener use its public localizer and b2pView fields to read properties, show the
 * dialog and open the registration link. RegistrationPopupAction then calls
 * trackCreateAccountResult with the user's answer.
 */
package app.melmevan;

import com.google.common.collect.ImmutableMap;

import localization.Localizer;

import de.symetix.mappecc.client.android.common.base.BaseView2;

import error2.TrackingHelper;

import kotlin.jvm.internal.Intrinsics;
import tracking.TrackingEvent;
import tracking.TrackingEvent2;

import app.analytics.AnalyticsTracker;

import java.util.Collections;
import java.util.Map;

public final class NotRegisteredPresenterImpl implements NotRegisteredPresenter {
    /**
     * Used by the popup actions to show the registration dialog and to open the URI.
     */
    public final BaseView2 b2pView;
    public final Localizer localizer;
    public final TrackingHelper trackingHelper;

    /**
     * All three arguments are required; a null throws before any assignment.
     */
    public NotRegisteredPresenterImpl(Localizer localizer, TrackingHelper trackingHelper, BaseView2 b2pView) {
        Intrinsics.checkNotNullParameter(localizer, "localizer");
        Intrinsics.checkNotNullParameter(trackingHelper, "trackingHelper");
        Intrinsics.checkNotNullParameter(b2pView, "b2pView");
        this.localizer = localizer;
        this.trackingHelper = trackingHelper;
        this.b2pView = b2pView;
    }

    @Override
    public final void clearState() {
    }

    @Override
    public final Map getParams() {
        return Collections.emptyMap();
    }

    @Override
    public final TrackingEvent2 getTracker() {
        return TrackingEvent2.DO_NOT_TRACK;
    }

    @Override
    public final void hideLoading() {
    }

    @Override
    public final void onPauseView() {
    }

    @Override
    public final void onResumeView() {
    }

    @Override
    public final void refresh() {
    }

    @Override
    public final void showData(Object obj) {
    }

    @Override
    public final void showError() {
    }

    /**
     * Sends CREATE_NEW_ACCOUNT with a result and a fixed source. For example, a decline sends
     * {result=no, source=melmeVan}, and an accept sends result=yes.
     */
    public final void trackCreateAccountResult(boolean accepted) {
        TrackingEvent trackingEvent = TrackingEvent.CREATE_NEW_ACCOUNT;
        ImmutableMap params = ImmutableMap.of("result", accepted ? "yes" : "no", "source", "melmeVan");
        Intrinsics.checkNotNullExpressionValue(params, "of(...)");
        ((AnalyticsTracker) this.trackingHelper).trackEventWithParams(trackingEvent, params);
    }
}

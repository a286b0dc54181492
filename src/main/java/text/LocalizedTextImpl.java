package text;

import java.util.Collections;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import localization.Localizer;

import tracking.TrackingEvent2;

/**
 * Presenter of the community settings screen. The screen only links on to other screens, so it
 * keeps the view and has nothing to load.
 */
public final class LocalizedTextImpl implements LocalizedText {
    public final Localizer localizer;
    public LocalizedTextProvider view;

    public LocalizedTextImpl(Localizer localizer) {
        Intrinsics.checkNotNullParameter(localizer, "localizer");
        this.localizer = localizer;
    }

    @Override
    public final void showData(Object data) {
        this.view = (LocalizedTextProvider) data;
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
        return TrackingEvent2.OPEN_SCREEN;
    }

    @Override
    public final Map getParams() {
        return Collections.emptyMap();
    }
}

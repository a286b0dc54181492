/*
 * Presenter for the entry page. showData keeps a view reference, and showError asks that fragment
 * to load the slider images and then the marketing teaser. Most lifecycle methods do nothing,
 * tracking returns DO_NOT_TRACK, and the parameters are an empty map. The constructor checks the
 * localizer for null but does not keep it.
 */
package peltato;

import java.util.Collections;
import java.util.Map;

import localization.Localizer;

import tracking.TrackingEvent2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Presenter for the entry page. Its view methods cast to PeltaToEntryPageFragment and
 * throw if showData never set a view.
 */
public final class PeltaToEntryPagePresenter implements PeltaToEntryPageView {
    public LocalizedStringProvider view;

    public PeltaToEntryPagePresenter(Localizer localizer) {
        Intrinsics.checkNotNullParameter(localizer, "localizer");
    }

    /**
     * A null argument is ignored, so the earlier view stays. A non-null object that is not a
     * LocalizedStringProvider fails the cast.
     */
    @Override
    public final void showData(Object obj) {
        LocalizedStringProvider view = (LocalizedStringProvider) obj;
        if (view != null) {
            this.view = view;
        }
    }

    @Override
    public final void onResumeView() {
    }

    @Override
    public final void onPauseView() {
    }

    @Override
    public final void clearState() {
    }

    @Override
    public final void hideLoading() {
    }

    @Override
    public final void refresh() {
    }

    /**
     * Images are loaded before the teaser. If the first call throws, the teaser is never loaded.
     */
    @Override
    public final void showError() {
        LocalizedStringProvider localizedStringProvider = this.view;
        if (localizedStringProvider != null) {
            ((PeltaToEntryPageFragment) localizedStringProvider).loadEntryPageImages();
            LocalizedStringProvider localizedStringProvider2 = this.view;
            if (localizedStringProvider2 != null) {
                ((PeltaToEntryPageFragment) localizedStringProvider2).loadMarketingTeaser();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("peltaToNewEntryPageView");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("peltaToNewEntryPageView");
            throw null;
        }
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

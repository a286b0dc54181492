/*
 * Presenter for the imprint screen: on each resume it loads the about text from the localizer as
 * styled text and passes it, with a colour resource and the activity, to TextLinkifier.linkifyInto
 * for the activity's help text view. The other view lifecycle methods do nothing, getTracker opts
 * out of tracking and getParams returns an empty map.
 */
package imprint;

import android.text.Spanned;

import app.common.TextLinkifier;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseView;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;
import de.symetix.mappecc.client.android.feature.help.imprint.ImprintActivity;

import java.util.Collections;
import java.util.Map;

import localization.Localizer;

import tracking.TrackingEvent2;

public final class ImprintPresenter implements BaseView {

    public final Localizer localizer;

    public final ImprintView imprintView;

    public ImprintPresenter(ImprintView imprintView, Localizer localizer) {
        this.imprintView = imprintView;
        this.localizer = localizer;
    }

    @Override
    public final void refresh() {
    }


    @Override
    public final void showData(Object data) {
    }

    @Override
    public final void onResumeView() {
        // The localizer must be a MoeLocalizer, or this cast throws ClassCastException.
        Spanned helpText = ((MoeLocalizer) localizer).getSpanned(R.string.doc_about_text, null);
        // The view must be an ImprintActivity; any other ImprintView implementation throws
        // ClassCastException here.
        ImprintActivity activity = (ImprintActivity) imprintView;
        TextLinkifier.linkifyInto(activity.helpTextView, helpText, R.color.default_color, activity);
    }

    @Override
    public final void onPauseView() {
    }

    @Override
    public final void showError() {
    }

    @Override
    public final TrackingEvent2 getTracker() {
        return TrackingEvent2.DO_NOT_TRACK;
    }

    @Override
    public final void hideLoading() {
    }

    @Override
    public final Map getParams() {
        return Collections.emptyMap();
    }

    @Override
    public final void clearState() {
    }

}

/*
 * Runs the OK action of the two setup warnings from MelmeVanSetupPresenter, chosen by actionId.
 * For id 0, the cancel warning, it logs a POPUP_INTERACTION with option ok, dismisses the setup
 * fragment and then reports onBiometricConfirmed. For any other id, the auto-login warning, it
 * only reports onBiometricDeclined. Both branches read the listener from the fragment and skip the
 * callback when it is null.
 */
package app.melmevan;

import app.analytics.AnalyticsTracker;
import analytics.TrackingKey;

import app.callback.CleanupAction;

import com.google.common.collect.ImmutableMap;

import kotlin.jvm.internal.Intrinsics;
import tracking.TrackingEvent;

public final class SetupPopupAction implements CleanupAction {

    public final int actionId;

    public final MelmeVanSetupPresenter presenter;

    public SetupPopupAction(MelmeVanSetupPresenter melmeVanSetupPresenter, int actionId) {
        this.actionId = actionId;
        this.presenter = melmeVanSetupPresenter;
    }

    @Override
    public final void perform() {
        int actionId = this.actionId;
        MelmeVanSetupPresenter melmeVanSetupPresenter = this.presenter;
        // 0: cancel warning confirmed, otherwise: auto-login warning confirmed
        switch (actionId) {
            case 0:
                Intrinsics.checkNotNullParameter(melmeVanSetupPresenter, "this$0");
                TrackingEvent trackingEvent = TrackingEvent.POPUP_INTERACTION;
                // The popup title matches the one in the POPUP_VIEW sent by showCancelWarning, so
                // the view and the interaction events line up. ImmutableMap.of throws if two
                // TrackingKeys yield the same string.
                ImmutableMap params = ImmutableMap.of(TrackingKey.SCREEN_NAME.getKey(), "", TrackingKey.COMPONENT_TYPE.getKey(), "popup", TrackingKey.COMPONENT_COPY.getKey(), "start_sent_1", TrackingKey.POPUP_OPTION.getKey(), "ok", TrackingKey.POPUP_TITLE.getKey(), "ask_may_be_later_biometric");
                Intrinsics.checkNotNullExpressionValue(params, "of(...)");
                ((AnalyticsTracker) melmeVanSetupPresenter.trackingHelper).trackEventWithParams(trackingEvent, params);
                ((MelmeVanSetupFragment) melmeVanSetupPresenter.getSetupView()).dismiss();
                // The listener is read after dismiss, so the callback runs once the fragment is
                // already closing.
                MelmeVanSetupListener melmeVanSetupListener = ((MelmeVanSetupFragment) melmeVanSetupPresenter.getSetupView()).listener;
                if (melmeVanSetupListener != null) {
                    melmeVanSetupListener.onBiometricConfirmed();
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(melmeVanSetupPresenter, "this$0");
                MelmeVanSetupListener setupListener = ((MelmeVanSetupFragment) melmeVanSetupPresenter.getSetupView()).listener;
                if (setupListener != null) {
                    setupListener.onBiometricDeclined();
                    return;
                }
                return;
        }
    }
}

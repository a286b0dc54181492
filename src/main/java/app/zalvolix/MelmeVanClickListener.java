/*
 * Click listener for a MelmeVanBottomSheet whose action code chooses between a plain close and a
 * tracked close. Both paths close by going from the sheet's presenter to its attached view and
 * calling onCloseClicked there, so nothing happens when either link is missing. The tracked path
 * first sends a popup-interaction event through the sheet's tracking helper.
 */
package app.zalvolix;

import com.google.common.collect.ImmutableMap;

import android.view.View;

import error2.TrackingHelper;

import tracking.TrackingEvent;

import kotlin.jvm.internal.Intrinsics;
import app.analytics.AnalyticsTracker;
import analytics.TrackingKey;

public final class MelmeVanClickListener implements View.OnClickListener {

    /**
     * 0 selects the plain close, and any other value selects the tracked close.
     */
    public final int action;
    public final MelmeVanBottomSheet fragment;

    public MelmeVanClickListener(MelmeVanBottomSheet melmeVanBottomSheet, int i) {
        this.action = i;
        this.fragment = melmeVanBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        MelmeVanBottomSheet melmeVanBottomSheet = this.fragment;
        switch (i) {
            case 0:
                int i2 = MelmeVanBottomSheet.FLAG;
                Intrinsics.checkNotNullParameter(melmeVanBottomSheet, "this$0");
                MelmeVanView melmeVanView = (MelmeVanView) melmeVanBottomSheet.presenter;
                if (melmeVanView != null) {
                    MelmeVanPresenter melmeVanPresenter = (MelmeVanPresenter) melmeVanView;
                    MelmeVanFragmentView melmeVanFragmentView = melmeVanPresenter.view;
                    // Closing goes through the presenter's view rather than this fragment, and
                    // that view is cast to MelmeVanBottomSheet.
                    if (melmeVanFragmentView != null) {
                        ((MelmeVanBottomSheet) melmeVanFragmentView).onCloseClicked();
                        return;
                    }
                    return;
                }
                return;
            default:
                int i3 = MelmeVanBottomSheet.FLAG;
                Intrinsics.checkNotNullParameter(melmeVanBottomSheet, "this$0");
                TrackingHelper trackingHelper = melmeVanBottomSheet.trackingHelper;
                // trackingHelper is late-initialized. If it is unset, the click throws before
                // anything is tracked or closed.
                if (trackingHelper != null) {
                    TrackingEvent trackingEvent = TrackingEvent.POPUP_INTERACTION;
                    String value = TrackingKey.SCREEN_NAME.getValue();
                    String value3 = TrackingKey.COMPONENT_COPY.getValue();
                    String value4 = TrackingKey.COMPONENT_TYPE.getValue();
                    String value5 = TrackingKey.POPUP_OPTION.getValue();
                    String value6 = TrackingKey.POPUP_TITLE.getValue();
                    String str = melmeVanBottomSheet.screenName;

                    // Guava's ImmutableMap.of throws on a null value or a duplicate key, so a null
                    // screenName, or two tracking keys with the same string, makes the click fail.
                    // The screen-name key gets an empty string, while the sheet's screenName goes
                    // under the popup-title key.
                    ImmutableMap of = ImmutableMap.of(value, "", value3, "start_sent_0", value4, "primary button", value5, "close", value6, str);
                    Intrinsics.checkNotNullExpressionValue(of, "of(...)");
                    ((AnalyticsTracker) trackingHelper).track(trackingEvent, of);
                    MelmeVanView melmeVanView2 = (MelmeVanView) melmeVanBottomSheet.presenter;
                    if (melmeVanView2 != null) {
                        MelmeVanPresenter melmeVanPresenter2 = (MelmeVanPresenter) melmeVanView2;
                        MelmeVanFragmentView melmeVanFragmentView2 = melmeVanPresenter2.view;
                        if (melmeVanFragmentView2 != null) {
                            ((MelmeVanBottomSheet) melmeVanFragmentView2).onCloseClicked();
                            return;
                        }
                        return;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("trackingHelper");
                throw null;
        }
    }
}

/*
 * Drives the setup screen. It keeps the view handed in through showData, shows two warning dialogs
 * and, in hideLoading, decides which action buttons the fragment displays. showData must run
 * before any method that reaches the view, because getSetupView throws while the view field is
 * unset. Each warning first sends analytics events, then builds a B2PDialog whose OK action is a
 * SetupPopupAction bound to this presenter. The dialog is shown only when the hosting activity is
 * a BaseDialogActivity. Every use of the view casts it to MelmeVanSetupFragment, so any other
 * MelmeVanSetupView implementation fails with a ClassCastException.
 */
package app.melmevan;

import com.google.common.collect.ImmutableMap;

import app.common.LocalizerHelper;

import androidx.biometric.BiometricManager;
import androidx.fragment.app.FragmentActivity;

import localization.Localizer;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseDialogActivity;
import de.symetix.mappecc.client.android.common.component.button.MoeButton;
import de.symetix.mappecc.client.android.common.component.dialog.b2pdialog.B2PDialog;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;

import android.view.View;

import app.status.StatusIcon;

import error2.TrackingHelper;
import error2.UserPreferences;

import kotlin.jvm.internal.Intrinsics;
import tracking.TrackingEvent;
import tracking.TrackingEvent2;

import app.analytics.AnalyticsTracker;
import analytics.TrackingKey;

import java.util.Collections;
import java.util.Map;

public final class MelmeVanSetupPresenter implements MelmeVanPresenter {
    /**
     * Set by showData. getSetupView reads it and throws while it is still null.
     */
    public MelmeVanSetupView melmeVanPersistentSetupView;
    public final Localizer localizer;
    public final TrackingHelper trackingHelper;
    public final UserPreferences userPreferences;

    /**
     * A null argument throws before any field is assigned.
     */
    public MelmeVanSetupPresenter(Localizer localizer, TrackingHelper trackingHelper, UserPreferences userPreferences) {
        Intrinsics.checkNotNullParameter(localizer, "localizer");
        Intrinsics.checkNotNullParameter(trackingHelper, "trackingHelper");
        Intrinsics.checkNotNullParameter(userPreferences, "userPreferences");
        this.localizer = localizer;
        this.trackingHelper = trackingHelper;
        this.userPreferences = userPreferences;
    }

    /**
     * Returns the stored view, or throws an UninitializedPropertyAccessException that names the
     * field. The throw null after that call is never reached, because the call always throws.
     */
    public final MelmeVanSetupView getSetupView() {
        MelmeVanSetupView melmeVanSetupView = this.melmeVanPersistentSetupView;
        if (melmeVanSetupView != null) {
            return melmeVanSetupView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("melmeVanPersistentSetupView");
        throw null;
    }

    /**
     * Tracks HIGHER_LOGIN_SET_LOGIN_AUTO, then shows a one-button warning. Its OK runs
     * SetupPopupAction id 1, which reports onBiometricDeclined to the fragment's listener.
     */
    public final void showAutoLoginWarning() {
        TrackingEvent trackingEvent = TrackingEvent.HIGHER_LOGIN_SET_LOGIN_AUTO;
        // The helper must be an AnalyticsTracker at runtime, or this cast throws.
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) this.trackingHelper;
        analyticsTracker.trackEvent(trackingEvent);
        // The view is fetched after the event is tracked, so an unset view throws with the event
        // already sent.
        MelmeVanSetupView setupView = getSetupView();
        B2PDialog b2PDialog = new B2PDialog(this.localizer);
        b2PDialog.setHeader(R.string.popup_melmevan_setup_automaticlogin_warning_header);
        b2PDialog.setText(R.string.popup_melmevan_setup_automaticlogin_warning_text);
        b2PDialog.icon = StatusIcon.NONE;
        b2PDialog.setPositiveButtonText(R.string.popup_generic_ok);
        b2PDialog.setPositiveAction(new SetupPopupAction(this, 1));
        FragmentActivity activity = ((MelmeVanSetupFragment) setupView).getActivity();
        // If the fragment has no activity, or its host cannot show dialogs, the dialog is dropped
        // without notice while the tracking event stays sent.
        if (activity == null || !(activity instanceof BaseDialogActivity)) {
            return;
        }
        ((BaseDialogActivity) activity).showDialog(b2PDialog);
    }

    /**
     * clearState, refresh, showError and the pause and resume hooks do nothing. Among the
     * overrides, only hideLoading and showData have behaviour.
     */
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

    /**
     * Works in two stages. First it reveals the biometric button when the biometric property is on
     * and the device can authenticate. Then, unless isMigrated is true, it shows either the paired
     * or the single action button, depending on whether the biometric button ended up visible.
     */
    @Override
    public final void hideLoading() {
        Localizer localizer = this.localizer;
        // Defaults to false, so a missing property skips the first stage entirely.
        boolean biometricEnabled = ((MoeLocalizer) localizer).getBoolean(R.string.properties_melmevan_persistent_biometric_enabled, false);
        // Starts at 1 and is set to 0 in the second stage when the biometric button is not
        // visible. That value picks the button layout.
        int biometricShown = 1;
        if (biometricEnabled) {
            // 255 = weak biometric authenticators, 0 = success
            boolean canAuthenticate = BiometricManager.from(((MelmeVanSetupFragment) getSetupView()).requireActivity()).canAuthenticate(255) == 0;
            if (canAuthenticate) {
                MelmeVanSetupFragment melmeVanSetupFragment = (MelmeVanSetupFragment) getSetupView();
                View view = melmeVanSetupFragment.biometricButton;
                if (view != null) {
                    // 0 is View.VISIBLE.
                    view.setVisibility(0);
                }
                MoeButton moeButton = melmeVanSetupFragment.biometricButton;
                if (moeButton != null) {
                    moeButton.setOnClickListener(new SetupFragmentClickListener(melmeVanSetupFragment, 6));
                }
            }
        }
        // When isMigrated returns true, neither action button is touched here.
        if (!LocalizerHelper.isMigrated(localizer, this.userPreferences)) {
            MelmeVanSetupFragment setupFragment = (MelmeVanSetupFragment) getSetupView();
            View biometricView = setupFragment.biometricButton;
            // Visibility is read back from the view rather than taken from canAuthenticate, so the
            // button's current state decides. Example: property on and device able to authenticate
            // gives a VISIBLE button, the flag stays 1, and the paired button is shown with
            // listener id 4. With the property off, the flag becomes 0 and the single button is
            // shown with listener id 5.
            if (!(biometricView != null && biometricView.getVisibility() == 0)) {
                biometricShown = 0;
            }
            if (biometricShown != 0) {
                View singleView = setupFragment.singleActionButton;
                if (singleView != null) {
                    // 8 is View.GONE, so the single button takes no space while the paired one is
                    // shown.
                    singleView.setVisibility(8);
                }
                View pairedView = setupFragment.pairedActionButton;
                if (pairedView != null) {
                    pairedView.setVisibility(0);
                }
                MoeButton pairedButton = setupFragment.pairedActionButton;
                // Whether or not the paired button exists, the method returns in this branch and
                // never reaches the single-button code below.
                if (pairedButton == null) {
                    return;
                }
                pairedButton.setOnClickListener(new SetupFragmentClickListener(setupFragment, 4));
                return;
            }
            // Reached only when the biometric button is missing or not visible.
            View pairedView = setupFragment.pairedActionButton;
            if (pairedView != null) {
                pairedView.setVisibility(8);
            }
            View singleView = setupFragment.singleActionButton;
            if (singleView != null) {
                singleView.setVisibility(0);
            }
            MoeButton singleButton = setupFragment.singleActionButton;
            if (singleButton == null) {
                return;
            }
            singleButton.setOnClickListener(new SetupFragmentClickListener(setupFragment, 5));
        }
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

    /**
     * Sends two events, the close event and a POPUP_VIEW for the popup title, then shows an
     * OK/Cancel warning. OK runs SetupPopupAction id 0, which logs the interaction, dismisses the
     * fragment and calls onBiometricConfirmed.
     */
    public final void showCancelWarning() {
        TrackingEvent trackingEvent = TrackingEvent.HIGHER_LOGIN_SET_LOGIN_CLOSE;
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) this.trackingHelper;
        analyticsTracker.trackEvent(trackingEvent);
        TrackingEvent popupViewEvent = TrackingEvent.POPUP_VIEW;
        // ImmutableMap.of rejects null keys or values and duplicate keys, so each TrackingKey must
        // yield a distinct, non-null key string.
        ImmutableMap params = ImmutableMap.of(TrackingKey.SCREEN_NAME.getKey(), "", TrackingKey.COMPONENT_TYPE.getKey(), "popup", TrackingKey.POPUP_TITLE.getKey(), "ask_may_be_later_biometric");
        Intrinsics.checkNotNullExpressionValue(params, "of(...)");
        analyticsTracker.trackEventWithParams(popupViewEvent, params);
        MelmeVanSetupView setupView = getSetupView();
        B2PDialog b2PDialog = new B2PDialog(this.localizer);
        b2PDialog.setHeader(R.string.popup_melmevan_setup_cancel_warning_header);
        b2PDialog.setText(R.string.popup_melmevan_setup_cancel_warning_text);
        b2PDialog.icon = StatusIcon.NONE;
        b2PDialog.setPositiveButtonText(R.string.popup_generic_ok);
        b2PDialog.setNegativeButtonText(R.string.popup_generic_cancel);
        b2PDialog.setPositiveAction(new SetupPopupAction(this, 0));
        // Same host check as the auto-login warning. Both events are already sent when the dialog
        // is dropped.
        FragmentActivity activity = ((MelmeVanSetupFragment) setupView).getActivity();
        if (activity == null || !(activity instanceof BaseDialogActivity)) {
            return;
        }
        ((BaseDialogActivity) activity).showDialog(b2PDialog);
    }

    @Override
    public final void showData(Object obj) {
        // The cast runs before the null check, so a wrong type fails with ClassCastException and
        // null fails the check. This is the only place in the class that sets the view field.
        MelmeVanSetupView melmeVanSetupView = (MelmeVanSetupView) obj;
        Intrinsics.checkNotNullParameter(melmeVanSetupView, "melmeVanPersistentSetupView");
        this.melmeVanPersistentSetupView = melmeVanSetupView;
    }

    @Override
    public final void showError() {
    }
}

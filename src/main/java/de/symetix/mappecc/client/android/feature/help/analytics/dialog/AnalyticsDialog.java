/*
 * Shows the analytics privacy settings as a dialog that cannot be cancelled, using the same
 * presenter contract as the full screen. The constructor injects the localizer and tracker, builds
 * the presenter from them, and inflates the layout. It then styles the close button, connects the
 * switch, and finally calls presenter.initialize. Closing the dialog sends an
 * ACCEPT_PRIVACY_PROTECTION event with target "ok" before dismissing.
 */
package de.symetix.mappecc.client.android.feature.help.analytics.dialog;

import app.analytics.AnalyticsTracker;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import app.common.TextLinkifier;


import androidx.core.content.ContextCompat;
import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.B2PApplication;
import de.symetix.mappecc.client.android.common.base.BaseView2;
import de.symetix.mappecc.client.android.common.component.button.MoeButton;

import androidx.appcompat.app.AlertDialog;

import tracking.TrackingEvent;

import java.util.Map;

import localization.Localizer;

import privacy.optout.PrivacySettingsPresenter;
import privacy.optout.PrivacySettingsView;

import error2.TrackingHelper;

public final class AnalyticsDialog extends AlertDialog implements PrivacySettingsView {

    public View dialogView;

    Localizer utils;

    TrackingHelper tracker;

    public SwitchCompat analyticsSwitch;

    public PrivacySettingsPresenter presenter;

    public AnalyticsDialog(Context context, BaseView2 view){
        super(context, 0);
        // Injection must come before the presenter is created, because the presenter gets the
        // tracker and utils values at construction time.
        B2PApplication.injector.inject(this);
        this.presenter = new PrivacySettingsPresenter(this, this.tracker, view, this.utils);
        this.dialogView = getLayoutInflater().inflate(R.layout.layout_alert_dialog_analytics, null);

        // Use the inflated layout as the dialog's custom view, without layout id or spacing
        setView(this.dialogView);
        // Back presses and taps outside the dialog do not close it. The close button is the only
        // way out provided here.
        setCancelable(false);

        // A ColorDrawable with color 0 is fully transparent, so only the inflated layout's own
        // background is visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));

        final MoeButton btnClose = (MoeButton)this.dialogView.findViewById(R.id.btn_single);
        final Drawable closeDrawable = ContextCompat.getDrawable(getContext(), R.drawable.btn_alert_cta);
        btnClose.setBackground(closeDrawable);
        btnClose.setTextColor(ContextCompat.getColor(getContext(), R.color.rebrush_basic_2_color));
        // The tracker is cast to AnalyticsTracker, so an injected TrackingHelper of another type
        // throws ClassCastException here.
        btnClose.setOnClickListener(v -> {
            ((AnalyticsTracker) tracker).track(TrackingEvent.ACCEPT_PRIVACY_PROTECTION, Map.of("target", "ok"));
            dismiss();
        });

        analyticsSwitch = (SwitchCompat) dialogView.findViewById(R.id.switch_data_protection_analytics);
        // The listener is installed before initialize, so any switch state the presenter sets
        // during initialization also goes back to setAnalyticsEnabled when the state changes.
        analyticsSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> presenter.setAnalyticsEnabled(isChecked));

        // This runs last, so view callbacks made during initialization find dialogView and
        // analyticsSwitch already set.
        presenter.initialize();
    }

    /** The close button's action: tracks the acceptance, then dismisses the dialog. */
    public static void onAcceptClicked(AnalyticsDialog dialog) {
        ((AnalyticsTracker) dialog.tracker).track(TrackingEvent.ACCEPT_PRIVACY_PROTECTION, Map.of("target", "ok"));
        dialog.dismiss();
    }

    public final void uncheckAnalyticsSwitch() {
        analyticsSwitch.setChecked(false);
    }

    public final void checkAnalyticsSwitch() {
        analyticsSwitch.setChecked(true);
    }

    @Override
    public final void showPrivacyDocuments(Spanned introductionText, Spanned analyticsText) {
        // The text views are looked up on each call rather than cached, which is why this only
        // needs dialogView.
        TextLinkifier.linkifyInto((TextView)dialogView.findViewById(R.id.tv_data_protection_introduction), introductionText, R.color.default_color, getContext());
        TextLinkifier.linkifyInto((TextView)dialogView.findViewById(R.id.tv_data_protection_analytics_content), analyticsText, R.color.default_color, getContext());
    }
}

/*
 * Stacks, top to bottom, a switch whose own label holds the action text, a text with the last
 * submission, and a hint text. The setters forward to these views; consentGroupId is only stored
 * for the caller.
 */
package de.symetix.mappecc.client.android.common.component.consent;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

/**
 * Switch to withdraw a whole consent group with one tap: the action text with the switch, the date
 * of the last change, and a hint (hintView). consentGroupId names the group.
 */
public class ConsentsOneClickWithdrawel extends LinearLayout {
    public final SwitchCompat switchView;
    public final TextView lastSubmittedView;
    public final TextView hintView;
    public String consentGroupId;

    public ConsentsOneClickWithdrawel(Context context) {
        this(context, null);
    }

    public ConsentsOneClickWithdrawel(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The order of the addView calls below fixes the on-screen order of the three views.
        setOrientation(VERTICAL);
        switchView = new SwitchCompat(context);
        addView(switchView);
        lastSubmittedView = new TextView(context);
        addView(lastSubmittedView);
        hintView = new TextView(context);
        addView(hintView);
    }

    public void setConsentGroupId(String consentGroupId) {
        this.consentGroupId = consentGroupId;
    }

    /**
     * Sets the switch's own label, not a separate text view.
     */
    public void setText(CharSequence text) {
        switchView.setText(text);
    }

    public void setLastSubmitted(CharSequence lastSubmitted) {
        lastSubmittedView.setText(lastSubmitted);
    }

    public void setChecked(boolean checked) {
        switchView.setChecked(checked);
    }

    /**
     * Despite its name, this puts the listener on the switch, and it fires on setChecked changes
     * too, not only on taps.
     */
    public void setCheckBoxListener(CompoundButton.OnCheckedChangeListener listener) {
        switchView.setOnCheckedChangeListener(listener);
    }
}

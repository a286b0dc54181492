/*
 * Builds one consent feature row in code: a check box on the left and a description filling the
 * rest of the width. The setters only forward to those two views or store the id.
 */
package de.symetix.mappecc.client.android.common.component.consent;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.symetix.mappecc.client.android.common.base.B2PApplication;
import localization.Localizer;

/**
 * One feature of a consent item: a check box and its description (links in it open when tapped).
 * consentItemId names the feature as "group@@@item@@@feature".
 */
public class ConsentFeatureView extends LinearLayout {
    public Localizer localizer;
    public final CheckBox checkBox;
    public final TextView descriptionView;
    public String consentItemId;

    public ConsentFeatureView(Context context) {
        this(context, null);
    }

    public ConsentFeatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            B2PApplication.injector.injectConsentFeatureView(this);
        }
        setOrientation(HORIZONTAL);
        checkBox = new CheckBox(context);
        addView(checkBox);
        descriptionView = new TextView(context);
        // Without LinkMovementMethod, link spans in the description would show but would not react
        // to taps.
        descriptionView.setMovementMethod(LinkMovementMethod.getInstance());
        // Width 0 with weight 1 gives the description whatever width the check box leaves, so long
        // text wraps instead of pushing the check box out.
        addView(descriptionView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public void setChecked(boolean checked) {
        checkBox.setChecked(checked);
    }

    public void setConsentItemId(String consentItemId) {
        this.consentItemId = consentItemId;
    }

    public void setDescription(CharSequence description) {
        descriptionView.setText(description);
    }

    /**
     * The listener also fires when setChecked changes the state, so setting the state before
     * attaching the listener avoids a callback for it.
     */
    public void setCheckBoxListener(CompoundButton.OnCheckedChangeListener listener) {
        checkBox.setOnCheckedChangeListener(listener);
    }
}

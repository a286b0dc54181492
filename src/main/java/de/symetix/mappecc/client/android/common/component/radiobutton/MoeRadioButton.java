/*
 * Radio button that receives its localizer through the application's injector when created; every
 * constructor ends in the three-argument one, with the AppCompat radio button style as default.
 */
package de.symetix.mappecc.client.android.common.component.radiobutton;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import de.symetix.mappecc.client.android.common.base.B2PApplication;
import localization.Localizer;

/**
 * The app's radio button.
 */
public class MoeRadioButton extends AppCompatRadioButton {

    public Localizer localizer;

    public MoeRadioButton(Context context) {
        this(context, null);
    }

    public MoeRadioButton(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.radioButtonStyle);
    }

    public MoeRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Skipped in the layout editor preview, so there the localizer stays null.
        if (!isInEditMode()) {
            B2PApplication.injector.injectMoeRadioButton(this);
        }
    }
}

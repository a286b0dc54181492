package de.symetix.mappecc.client.android.common.component.button;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import de.symetix.mappecc.client.android.common.base.B2PApplication;
import localization.Localizer;

/**
 * The app's button. A view given as pressed listener shows the button's pressed state too, so a
 * card whose button is pressed looks pressed as a whole.
 */
public class MoeButton extends AppCompatButton {

    public Localizer localizer;
    private View pressedListener;

    public MoeButton(Context context) {
        this(context, null);
    }

    public MoeButton(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.buttonStyle);
    }

    public MoeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode()) {
            B2PApplication.injector.injectMoeButton(this);
        }
    }

    public void setPressedListener(View view) {
        this.pressedListener = view;
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        if (pressedListener != null) {
            pressedListener.setPressed(pressed);
        }
    }
}

package de.symetix.mappecc.client.android.common.component.textview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import de.symetix.mappecc.client.android.common.base.B2PApplication;
import localization.Localizer;

/**
 * The app's text view; setTextFromMoe shows the localizer's text of a string resource.
 */
public class MoeTextView extends AppCompatTextView {

    public Localizer localizer;

    public MoeTextView(Context context) {
        this(context, null);
    }

    public MoeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public MoeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode()) {
            B2PApplication.injector.injectMoeTextView(this);
        }
    }

    public void setTextFromMoe(int resId) {
        // 0 names no text (the onboarding's community page); the view stays empty.
        setText(resId == 0 ? null : localizer.getString(resId));
    }
}

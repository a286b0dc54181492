package de.symetix.mappecc.client.android.common.component.bonusbadge;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import de.symetix.mappecc.client.android.common.base.B2PApplication;
import localization.Localizer;

/**
 * The badge that names the bonus an offer or payment choice brings (setTitle).
 */
public class BonusBadgeView extends AppCompatTextView {
    public Localizer localizer;

    public BonusBadgeView(Context context) {
        this(context, null);
    }

    public BonusBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            B2PApplication.injector.injectBonusBadgeView(this);
        }
    }

    public void setTitle(CharSequence title) {
        setText(title);
    }

    /** A second line under the title; an empty subtitle leaves the title alone. */
    public void setSubTitle(CharSequence subTitle) {
        if (subTitle != null && subTitle.length() > 0) {
            append("\n");
            append(subTitle);
        }
    }
}

/*
 * A text view for the bonus badge beside a payment method; it adds nothing to AppCompatTextView
 * except injection at construction.
 */
package de.symetix.mappecc.client.android.common.component.bonusbadge;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import de.symetix.mappecc.client.android.common.base.B2PApplication;
import localization.Localizer;

/**
 * The bonus badge shown beside a payment method.
 */
public class BonusBadgePaymentMethodView extends AppCompatTextView {
    public Localizer localizer;

    public BonusBadgePaymentMethodView(Context context) {
        this(context, null);
    }

    public BonusBadgePaymentMethodView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Layout editor previews (isInEditMode) skip the application's injector.
        if (!isInEditMode()) {
            B2PApplication.injector.injectBonusBadgePaymentMethodView(this);
        }
    }
}

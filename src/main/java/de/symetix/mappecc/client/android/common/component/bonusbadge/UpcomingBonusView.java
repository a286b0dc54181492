/*
 * A text view for the upcoming bonus that hands itself to the application's injector when built,
 * except in layout editor previews.
 */
package de.symetix.mappecc.client.android.common.component.bonusbadge;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import de.symetix.mappecc.client.android.common.base.B2PApplication;
import localization.Localizer;

/**
 * Shows the bonus the user gets next.
 */
public class UpcomingBonusView extends AppCompatTextView {
    public Localizer localizer;

    public UpcomingBonusView(Context context) {
        this(context, null);
    }

    public UpcomingBonusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Skipping injection in previews lets the editor draw the view.
        if (!isInEditMode()) {
            B2PApplication.injector.injectUpcomingBonusView(this);
        }
    }
}

/*
 * Adds only a public localizer field to CardView; both constructors pass straight to the parent
 * and leave the field null.
 */
package app.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

import localization.Localizer;

/**
 * A card whose localizer the app component injects.
 */
public class LocalizedCardView extends CardView {

    public Localizer localizer;

    public LocalizedCardView(Context context) {
        super(context);
    }

    public LocalizedCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

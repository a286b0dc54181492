/*
 * Text view, built from code or inflated from XML through the two constructors, that only adds a
 * public Localizer field; neither constructor assigns it, so it stays null until set from outside.
 */
package app.labels;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import localization.Localizer;

/**
 * A label whose localizer the app component injects.
 */
public class LocalizedLabel extends AppCompatTextView {

    public Localizer localizer;

    public LocalizedLabel(Context context) {
        super(context);
    }

    public LocalizedLabel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

package de.symetix.mappecc.client.android.common.component.legalpill;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The legal hint shown under an offer or a payment choice. Its text may hold links, which open
 * when tapped.
 */
public class LegalPilleView extends AppCompatTextView {

    public LegalPilleView(Context context) {
        this(context, null);
    }

    public LegalPilleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMovementMethod(LinkMovementMethod.getInstance());
    }
}

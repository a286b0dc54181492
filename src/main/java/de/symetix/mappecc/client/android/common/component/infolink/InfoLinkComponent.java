package de.symetix.mappecc.client.android.common.component.infolink;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A tappable link line (underlined text) under a component, e.g. to the contract details.
 */
public class InfoLinkComponent extends AppCompatTextView {

    public InfoLinkComponent(Context context) {
        this(context, null);
    }

    public InfoLinkComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPaintFlags(getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    public void setLinkText(CharSequence text) {
        setText(text);
    }
}

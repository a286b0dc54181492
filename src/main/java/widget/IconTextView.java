/*
 * A horizontal row that centers an icon and a text vertically, with one setter for each.
 */
package widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One row of an icon followed by a text, as the leave-community screen lists its points.
 */
public final class IconTextView extends LinearLayout {

    public final ImageView iconView;
    public final TextView textView;

    public IconTextView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        iconView = new ImageView(context);
        // The icon keeps its own size, so the text takes the remaining width.
        addView(iconView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        textView = new TextView(context);
        // Width 0 with weight 1 gives the text all the width the icon leaves. Long text then wraps
        // instead of pushing the icon off the row.
        LayoutParams textParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
        // An 8 dp gap before the text, converted by screen density, e.g. 24 px at density 3.
        textParams.setMarginStart((int) (8 * context.getResources().getDisplayMetrics().density));
        addView(textView, textParams);
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }

    public void setIcon(int drawableRes) {
        iconView.setImageResource(drawableRes);
    }
}

/*
 * A vertical LinearLayout built in code that holds two full-width TextViews, with the label first
 * and the value under it. The setters only change those views' text or the label's color; the
 * value keeps its default color.
 */
package contractdetails;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One label/value row of the contract details card: the label on the left, its value below it.
 */
public final class ContractDetailView extends LinearLayout {

    /**
     * Both are created in the constructor and added in this order, which puts the label above the
     * value.
     */
    public final TextView labelTextView;
    public final TextView valueTextView;

    public ContractDetailView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        labelTextView = new TextView(context);
        valueTextView = new TextView(context);
        addView(labelTextView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(valueTextView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public final void setLabelText(String text) {
        labelTextView.setText(text);
    }

    public final void setValueText(String text) {
        valueTextView.setText(text);
    }

    public final void setLabelTextColor(int color) {
        labelTextView.setTextColor(color);
    }
}

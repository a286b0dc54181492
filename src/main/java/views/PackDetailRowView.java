/*
 * A vertical layout with a bold title text above a description text, each filled through its own
 * setter.
 */
package views;

import android.content.Context;
import android.graphics.Typeface;
import android.text.method.LinkMovementMethod;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One row of a pack's details: a title line and its description below it (links in the
 * description can be tapped).
 */
public final class PackDetailRowView extends LinearLayout {
    public final TextView titleView;
    public final TextView descriptionView;

    public PackDetailRowView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        // 8 dp converted to pixels by screen density, e.g. 16 px at density 2. It is used as top
        // and bottom padding only.
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        titleView = new TextView(context);
        // Passing the current typeface keeps its family and only adds bold.
        titleView.setTypeface(titleView.getTypeface(), Typeface.BOLD);
        descriptionView = new TextView(context);
        // Without a link movement method, link spans in the description would be drawn but would
        // not react to taps.
        descriptionView.setMovementMethod(LinkMovementMethod.getInstance());
        addView(titleView);
        addView(descriptionView);
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setDescription(CharSequence description) {
        descriptionView.setText(description);
    }
}

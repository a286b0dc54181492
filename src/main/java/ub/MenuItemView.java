/*
 * Builds a "more" menu row in code: a horizontal LinearLayout with the icon at its natural size
 * and the title filling the rest, both centred vertically. Callers set the title either from a
 * resource or as plain text.
 */
package ub;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;

import de.symetix.mappecc.client.android.common.component.textview.MoeTextView;
import de.symetix.mappecc.client.android.common.network.moe.MoeImageView;

/**
 * One entry of the "more" menu: the entry's icon followed by its title. Title and icon are named
 * by string resources that the localizer resolves.
 */
public final class MenuItemView extends LinearLayout {
    public final MoeImageView iconView;
    public final MoeTextView titleView;

    public MenuItemView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // This is 16 dp in pixels, cut down to an int; at density 2.0 it gives 32 px, used both
        // for the row's padding and for the gap after the icon.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        iconView = new MoeImageView(context);
        addView(iconView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        titleView = new MoeTextView(context);
        // Width 0 with weight 1 gives the title all the width the icon leaves.
        LayoutParams titleParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
        titleParams.setMarginStart(padding);
        addView(titleView, titleParams);
    }

    public void setTitle(int textRes) {
        // Goes through the localizer, whereas the CharSequence overload shows the text unchanged.
        titleView.setTextFromMoe(textRes);
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setIcon(int iconRes) {
        iconView.setIcon(iconRes);
    }
}

/*
 * Builds in code a header row (optional icon, title, arrow) above a details column, and moves any
 * children inflated from XML into that column. Tapping the header flips the state through
 * setExpanded. That call updates the details' visibility and the arrow, then tells the listener,
 * if one is set, whether the details opened or closed. Setting the same state again does nothing.
 */
package de.symetix.mappecc.client.android.common.component.expandableview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.symetix.mappecc.client.android.common.base.B2PApplication;
import gc.ExpandableListener;
import localization.Localizer;

/**
 * A titled section whose details open and close when the title row is tapped. The details are
 * contentLayout: the views declared inside this view in a layout go there, and code may add more.
 * The details start closed.
 */
public class ExpandableAndroidView extends LinearLayout {
    public Localizer localizer;
    public final LinearLayout headerLayout;
    public final ImageView titleIconView;
    public final TextView titleView;
    public final TextView arrowView;
    public final LinearLayout contentLayout;
    public boolean expanded;
    public ExpandableListener expandableListener;

    public ExpandableAndroidView(Context context) {
        this(context, null);
    }

    public ExpandableAndroidView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        if (!isInEditMode()) {
            B2PApplication.injector.injectExpandableAndroidView(this);
        }
        headerLayout = new LinearLayout(context);
        headerLayout.setOrientation(HORIZONTAL);
        headerLayout.setGravity(Gravity.CENTER_VERTICAL);
        // Converts 12 density-independent pixels to pixels: at density 2.0 this is 24, and the
        // title gets 12 on each side.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        headerLayout.setPadding(0, padding, 0, padding);
        titleIconView = new ImageView(context);
        titleIconView.setVisibility(GONE);
        headerLayout.addView(titleIconView);
        titleView = new TextView(context);
        titleView.setPadding(padding / 2, 0, padding / 2, 0);
        // Width 0 with weight 1 lets the title take the space between the icon and the arrow.
        headerLayout.addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        arrowView = new TextView(context);
        headerLayout.addView(arrowView);
        headerLayout.setOnClickListener(v -> setExpanded(!expanded));
        contentLayout = new LinearLayout(context);
        contentLayout.setOrientation(VERTICAL);
        // Header and details are added first, so children inflated from XML come after them and
        // onFinishInflate can tell them apart.
        super.addView(headerLayout, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        super.addView(contentLayout, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // expanded starts false, so the details start hidden with the down arrow showing.
        applyExpanded();
    }

    /** Views declared inside this view in a layout become details. */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Walking backwards keeps the unvisited indices valid after each removal, and inserting at
        // 0 keeps the declared order. With children header, details, A, B, the loop moves B first,
        // then puts A ahead of it, giving A, B.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child != headerLayout && child != contentLayout) {
                removeViewAt(i);
                contentLayout.addView(child, 0);
            }
        }
    }

    public void setTitleText(CharSequence text) {
        titleView.setText(text);
    }

    public void setTitleIcon(Drawable icon) {
        titleIconView.setImageDrawable(icon);
        // A null icon hides the icon view, so no empty space is left before the title.
        titleIconView.setVisibility(icon != null ? VISIBLE : GONE);
    }

    public void setExpandableListener(ExpandableListener listener) {
        this.expandableListener = listener;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        // Returning early keeps a repeated call from telling the listener twice.
        if (this.expanded == expanded) {
            return;
        }
        this.expanded = expanded;
        applyExpanded();
        if (expandableListener != null) {
            if (expanded) {
                expandableListener.onDetailsExpanded();
            } else {
                expandableListener.onDetailsCollapsed();
            }
        }
    }

    private void applyExpanded() {
        contentLayout.setVisibility(expanded ? VISIBLE : GONE);
        arrowView.setText(expanded ? "\u25B2" : "\u25BC");
    }
}

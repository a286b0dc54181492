/*
 * Lays out text tags in wrapping rows. setTags rebuilds the children, and onMeasure and onLayout
 * run the same left-to-right packing so that the measured size and the final positions agree.
 * getSelectedTags reads back the children's selected state. Selection lives only in each child
 * view's selected flag, so calling setTags again discards it.
 */
package de.symetix.mappecc.client.android.feature.rating.feedback.tagview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.ui.feedback.FeedbackCallback;
import app.ui.feedback.TagFeedbackButton;

/**
 * Shows the feedback tags side by side and wraps them into a new row when the width runs out.
 * Tapping a tag selects it or clears it again.
 */
public final class TagFlexBoxView extends ViewGroup {

    public FeedbackCallback feedbackCallback;

    public TagFlexBoxView(Context context) {
        this(context, null);
    }

    public TagFlexBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Replaces the shown tags with one tag view per text, in the given order. */
    public void setTags(List<String> tags) {
        removeAllViews();
        for (String tag : tags) {
            TagFeedbackButton tagView = new TagFeedbackButton(themedContext());
            tagView.setText(tag);
            // Each tap flips the view's own selected flag, which is what getSelectedTags later
            // reads.
            tagView.setOnClickListener(view -> view.setSelected(!view.isSelected()));
            addView(tagView);
        }
    }

    /**
     * Uses the view's context as it is when it already carries a theme; otherwise wraps it with
     * the application theme from its ApplicationInfo.
     */
    private ContextThemeWrapper themedContext() {
        Context context = getContext();
        if (context instanceof ContextThemeWrapper) {
            return (ContextThemeWrapper) context;
        }
        return new ContextThemeWrapper(context, context.getApplicationInfo().theme);
    }

    public void setFeedbackCallback(FeedbackCallback feedbackCallback) {
        this.feedbackCallback = feedbackCallback;
    }

    /** The texts of the tags that are selected now. */
    public List<String> getSelectedTags() {
        List<String> selected = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.isSelected()) {
                selected.add(((TextView) child).getText().toString());
            }
        }
        return selected;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
        boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
        int x = 0;
        int rowHeight = 0;
        int height = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            // A child wraps only when the row already holds something (x > 0) and it would
            // overflow, so a child wider than the whole width sits alone on its row. Example:
            // maxWidth 300 and widths 120, 120, 100: the third gives 340 > 300 and starts row two.
            // An unspecified width never wraps.
            if (!unbounded && x > 0 && x + w > maxWidth) {
                height += rowHeight;
                x = 0;
                rowHeight = 0;
            }
            x += w;
            // widest tracks the longest row, which becomes the wanted width; resolveSize then fits
            // it to the spec.
            widest = Math.max(widest, x);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        // Adds the last row, which the loop never closes; with no children both sizes resolve from
        // 0.
        height += rowHeight;
        setMeasuredDimension(resolveSize(widest, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxWidth = r - l;
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // Uses the same wrap test as onMeasure, but against the final width from the layout
            // bounds; if the two widths differ, rows can end up outside the measured height.
            if (x > 0 && x + w > maxWidth) {
                y += rowHeight;
                x = 0;
                rowHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}

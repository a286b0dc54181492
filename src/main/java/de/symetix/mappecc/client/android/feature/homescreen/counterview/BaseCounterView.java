/*
 * A vertical LinearLayout that keeps references to a counter layout's text views and containers,
 * handed in through the setters, and offers shared helpers for the last-update line and the unit
 * texts. Each reference stays null until its setter runs, and both helpers skip any view not yet
 * set, so calling them early does nothing for those views. Subclasses supply binding a counter
 * model to their bar and hiding the pack details.
 */
package de.symetix.mappecc.client.android.feature.homescreen.counterview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.symetix.mappecc.client.android.common.component.textview.MoeTextView;

/**
 * Base of the pack counter views: holds the texts and containers every counter layout has, and
 * the last-update line. Subclasses bind the counter to their own bar.
 */
public abstract class BaseCounterView extends LinearLayout {
    private TextView packUnitStartTextView;
    private TextView packUnitEndTextView;
    private ViewGroup packAdapterViewGroup;
    private TextView packUnitHeader;
    private MoeTextView packDetailAddDatasnackButton;
    private TextView lastUpdateTextView;
    private TextView packRefreshInfoText;
    private LinearLayout packLastUpdateLayout;

    public BaseCounterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Set after super, so this vertical orientation wins over any orientation given in attrs.
        setOrientation(VERTICAL);
    }

    /**
     * shrinkToLeft lets a bar such as HorizontalProgressBar show the remaining volume emptying to
     * the left instead of the used volume.
     */
    public abstract void bindCounter(ComponentBase counterViewModel, boolean shrinkToLeft);

    public abstract void hidePackDetails();

    /** Shows the last update text, or hides the last-update line. */
    public void setLastUpdateIconVisible(String lastUpdate, boolean isVisible) {
        // Text and visibility are set independently: the text is updated even when isVisible is
        // false, so the line shows the latest text once made visible again.
        if (lastUpdateTextView != null) {
            lastUpdateTextView.setText(lastUpdate);
        }
        if (packLastUpdateLayout != null) {
            // GONE rather than INVISIBLE, so the hidden line takes no space in the layout.
            packLastUpdateLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }

    /** Clears the unit texts before a new counter is bound. */
    public void resetProgress() {
        if (packUnitStartTextView != null) {
            packUnitStartTextView.setText("");
        }
        if (packUnitEndTextView != null) {
            packUnitEndTextView.setText("");
        }
    }

    public final TextView getPackUnitStartTextView() {
        return packUnitStartTextView;
    }

    public final void setPackUnitStartTextView(TextView view) {
        this.packUnitStartTextView = view;
    }

    public final TextView getPackUnitEndTextView() {
        return packUnitEndTextView;
    }

    public final void setPackUnitEndTextView(TextView view) {
        this.packUnitEndTextView = view;
    }

    public final void setPackAdapterViewGroup(ViewGroup viewGroup) {
        this.packAdapterViewGroup = viewGroup;
    }

    public final void setPackUnitHeader(TextView view) {
        this.packUnitHeader = view;
    }

    public final void setPackDetailAddDatasnackButton(MoeTextView view) {
        this.packDetailAddDatasnackButton = view;
    }

    public final void setLastUpdateTextView(TextView view) {
        this.lastUpdateTextView = view;
    }

    public final TextView getPackRefreshInfoText() {
        return packRefreshInfoText;
    }

    public final void setPackRefreshInfoText(TextView view) {
        this.packRefreshInfoText = view;
    }

    public final LinearLayout getPackLastUpdateLayout() {
        return packLastUpdateLayout;
    }

    public final void setPackLastUpdateLayout(LinearLayout layout) {
        this.packLastUpdateLayout = layout;
    }
}

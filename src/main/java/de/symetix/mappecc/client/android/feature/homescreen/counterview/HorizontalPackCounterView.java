/*
 * A horizontal pack counter that inflates its own layout and hands the found child views to the
 * base counter's setters. The progress bar and the last-update icon are kept in local fields,
 * because the overrides below drive them directly. A counter model is bound into the bar, the bar
 * can be reset to empty, and the unit texts, last-update row and bar can be hidden. Everything is
 * wired in the constructor, so a new instance is ready to bind.
 */
package de.symetix.mappecc.client.android.feature.homescreen.counterview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.component.textview.MoeTextView;

public final class HorizontalPackCounterView extends BaseCounterView {

    /**
     * Null if the layout has no view with the progress id; every use below checks for this.
     */
    public final HorizontalProgressBar progressBar;

    /**
     * Always null from this constructor, so getAttrs returns null too.
     */
    public final AttributeSet attrs;

    public final ImageView lastUpdateIcon;

    public HorizontalPackCounterView(Context context) {
        super(context, null, 0);
        this.attrs = null;
        // Inflating into this view must come before the findViewById calls, which search this
        // view's own children.
        inflate(context, R.layout.layout_pack_counter_horizontal, this);
        this.progressBar = (HorizontalProgressBar) findViewById(R.id.pack_progress);

        View vTextView = this.findViewById(R.id.tv_pack_unit_start);
        setPackUnitStartTextView((TextView) vTextView);

        vTextView = this.findViewById(R.id.tv_pack_unit_end);
        setPackUnitEndTextView((TextView) vTextView);

        vTextView = this.findViewById(R.id.ll_packAdapter);
        setPackAdapterViewGroup((ViewGroup) vTextView);

        vTextView = this.findViewById(R.id.tv_pack_unit_header);
        setPackUnitHeader((TextView) vTextView);

        vTextView = this.findViewById(R.id.btn_pack_detail_add_datasnack);
        setPackDetailAddDatasnackButton((MoeTextView) vTextView);

        vTextView = this.findViewById(R.id.tv_pack_last_update);
        setLastUpdateTextView((TextView) vTextView);

        this.lastUpdateIcon = (ImageView) this.findViewById(R.id.iv_pack_last_update_icon);

        vTextView = this.findViewById(R.id.tv_pack_refresh_info_txt);
        setPackRefreshInfoText((TextView) vTextView);

        vTextView = this.findViewById(R.id.ll_pack_last_update);
        setPackLastUpdateLayout((LinearLayout) vTextView);
        // Each instance's bar gets a fresh generated id in place of the shared layout id, so
        // several counters in one hierarchy don't carry the same id for their bars.
        if (this.progressBar != null) {
            HorizontalProgressBar ps = this.progressBar;
            ps.setId(View.generateViewId());
        }
    }

    @Override
    public final void setLastUpdateIconVisible(String lastUpdate, boolean isVisible) {
        // The base class handles its own part first; the icon is then shown with 0 (VISIBLE) or
        // removed with 8 (GONE). If there is no icon, the method returns quietly after the base
        // call.
        super.setLastUpdateIconVisible(lastUpdate, isVisible);
        if (isVisible) {
            if (this.lastUpdateIcon == null) {
                return;
            }
            this.lastUpdateIcon.setVisibility(0);
        } else {
            if (this.lastUpdateIcon == null) {
                return;
            }
            this.lastUpdateIcon.setVisibility(8);
        }
    }

    @Override
    public final void bindCounter(ComponentBase counterViewModel, boolean shrinkToLeft) {
        HorizontalProgressBar progress = this.progressBar;
        if (progress != null) {
            progress.setShrinkToLeft(shrinkToLeft);
            progress.setCounterModel(counterViewModel);
        }

    }

    @Override
    public final void resetProgress() {
        // Afterwards the bar reads as empty on a 0 to 100 scale.
        super.resetProgress();
        HorizontalProgressBar progress = this.progressBar;
        if (progress != null) {
            progress.setMax(100);
            progress.setProgress(0);
        }
    }

    @Override
    public final void hidePackDetails() {
        this.getPackUnitStartTextView().setVisibility(8);
        this.getPackUnitEndTextView().setVisibility(8);
        this.getPackLastUpdateLayout().setVisibility(8);
        View progress = this.progressBar;
        if (progress != null) {
            progress.setVisibility(8);
        }

    }

    public final AttributeSet getAttrs() {
        return attrs;
    }
}

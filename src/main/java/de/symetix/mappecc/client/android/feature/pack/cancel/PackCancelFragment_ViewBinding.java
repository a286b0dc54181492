/*
 * Follows the ButterKnife binding pattern for PackCancelFragment: the constructor binds
 * contentLinearLayout and routes info button clicks to onInfoClicked, and unbind clears both.
 */
package de.symetix.mappecc.client.android.feature.pack.cancel;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.symetix.mappecc.client.android.ayyildiz.R;

public class PackCancelFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null target marks the bindings as cleared.
     */
    public PackCancelFragment target;

    /**
     * Kept so unbind can remove the click listener it set.
     */
    public View infoButtonView;

    public PackCancelFragment_ViewBinding(PackCancelFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout has no view with this id, and castView throws if
        // the view has the wrong type.
        target.contentLinearLayout = Utils.castView(Utils.findRequiredView(source, R.id.ll_unbook_content, "field 'contentLinearLayout'"), R.id.ll_unbook_content, "field 'contentLinearLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.bt_unbook_info, "method 'onInfoClicked'");
        infoButtonView = view;
        // DebouncingOnClickListener drops a click that follows too closely on the previous one, so
        // fast double taps open one screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onInfoClicked(v);
            }
        });
    }

    @Override
    public final void unbind() {
        PackCancelFragment target = this.target;
        // A second unbind throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.contentLinearLayout = null;
        infoButtonView.setOnClickListener(null);
        infoButtonView = null;
    }
}

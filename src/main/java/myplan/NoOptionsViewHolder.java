/*
 * Placeholder row shown when the plan has no booked options; it fills the shared component with a
 * localized notice instead of a bullet list.
 */
package myplan;

import android.view.View;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.component.myplan.MyPlanComponentView;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class NoOptionsViewHolder extends MyOptionsViewHolder {
    public final MyOptionsAdapter adapter;

    public NoOptionsViewHolder(MyOptionsAdapter myOptionsAdapter, View view) {
        super(view);
        this.adapter = myOptionsAdapter;
    }

    /**
     * The position is ignored, because this holder only stands for the empty list.
     */
    @Override
    public final void bind(int i) {
        // Requires the adapter's localizer to be a MoeLocalizer.
        String noOptionsText = ((MoeLocalizer) this.adapter.localizer).getString(R.string.label_activity_tariffview_no_options_booked);
        Intrinsics.checkNotNullExpressionValue(noOptionsText, "getString(...)");
        MyPlanComponentView myPlanComponentView = this.optionsComponent;
        // Title and bullets are cleared so that nothing from an earlier binding of this recycled
        // view remains.
        myPlanComponentView.setTitle("");
        myPlanComponentView.setBulletList(EmptyList.INSTANCE);
        myPlanComponentView.setText(noOptionsText);
        // 0 and 8 are the values of View.VISIBLE and View.GONE: the notice is shown and the bullet
        // list takes no space.
        myPlanComponentView.setTextVisibility(0);
        myPlanComponentView.setBulletListVisibility(8);
    }
}

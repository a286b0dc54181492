/*
 * Base row holder for the options list. It finds the plan component in the row view when
 * constructed and leaves filling it to the subclasses' bind. The lookup throws if the component is
 * absent, so every row layout used with this holder must contain it.
 */
package myplan;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.component.myplan.MyPlanComponentView;

import kotlin.jvm.internal.Intrinsics;

public abstract class MyOptionsViewHolder extends RecyclerView.ViewHolder {
    public final MyPlanComponentView optionsComponent;

    public MyOptionsViewHolder(View view) {
        super(view);
        View viewFindViewById = view.findViewById(R.id.myplan_myoptions_component);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById, "findViewById(...)");
        this.optionsComponent = (MyPlanComponentView) viewFindViewById;
    }

    /**
     * Called with the adapter position; each subclass decides what to show for it.
     */
    public abstract void bind(int i);
}

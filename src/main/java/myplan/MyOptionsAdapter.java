/*
 * Feeds a RecyclerView with the booked options of the plan screen, or with a single placeholder
 * row when there are none. getItemCount and getItemViewType agree on the empty case. View type 1
 * creates an OptionViewHolder for each item, and type 2 creates one NoOptionsViewHolder. Both
 * holders inflate the same item layout and reach the items and the localizer through this adapter.
 */
package myplan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.feature.myplan.MyPlanActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import localization.Localizer;

public final class MyOptionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList items;
    public final Localizer localizer;
    public final LayoutInflater inflater;
    public final MyPlanView owner;

    static {
        new MyPlanCompanion(0);
    }

    /**
     * The first activity is used only to obtain the inflater; the second is kept as the owner
     * view.
     */
    public MyOptionsAdapter(MyPlanActivity myPlanActivity, ArrayList arrayList, MyPlanActivity myPlanActivity2, Localizer localizer) {
        this.items = arrayList;
        this.owner = myPlanActivity2;
        this.localizer = localizer;
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(myPlanActivity);
        Intrinsics.checkNotNullExpressionValue(layoutInflaterFrom, "from(...)");
        this.inflater = layoutInflaterFrom;
    }

    @Override
    public final int getItemCount() {
        ArrayList arrayList = this.items;
        // Example: three items give 3 rows, and an empty list still gives 1 row for the
        // placeholder.
        if (arrayList.size() != 0) {
            return arrayList.size();
        }
        return 1;
    }

    @Override
    public final int getItemViewType(int i) {
        // The type depends only on whether the list is empty, never on the position, so all rows
        // share one type.
        return this.items.size() != 0 ? 1 : 2;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        MyOptionsViewHolder holder = (MyOptionsViewHolder) viewHolder;
        // The cast above already fails for a holder outside MyOptionsViewHolder; binding is also
        // skipped for any other subclass.
        if (holder instanceof OptionViewHolder || holder instanceof NoOptionsViewHolder) {
            holder.bind(i);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        View viewInflate = this.inflater.inflate(R.layout.myplan_myoption_item, recyclerView, false);
        Intrinsics.checkNotNull(viewInflate);
        // Any view type other than 1 produces the placeholder holder.
        return i == 1 ? new OptionViewHolder(this, viewInflate) : new NoOptionsViewHolder(this, viewInflate);
    }
}

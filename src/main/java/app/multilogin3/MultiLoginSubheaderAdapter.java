/*
 * Supplies zero or one subheader row, depending on showSubheader. On binding it shows or hides the
 * row's info icon and info text together, according to infoVisible.
 */
package app.multilogin3;

import android.view.View;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.component.textview.MoeTextView;
import de.symetix.mappecc.client.android.common.network.moe.MoeImageView;

import util.StringUtils;

import kotlin.jvm.internal.Intrinsics;
public final class MultiLoginSubheaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Both flags are read only when the list is counted or bound, so changes take effect on the
     * next notify and rebind.
     */
    public boolean infoVisible;
    public boolean showSubheader;

    @Override
    public final int getItemCount() {
        return this.showSubheader ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        MultiLoginSubheaderHolder multiLoginSubheaderHolder = (MultiLoginSubheaderHolder) viewHolder;
        // 0 and 8 are View.VISIBLE and View.GONE, so hidden info takes no space. Neither lookup is
        // null-checked, so the layout must contain both ids.
        boolean z = this.infoVisible;
        View view = multiLoginSubheaderHolder.itemView;
        ((MoeImageView) view.findViewById(R.id.info_link_component_info_icon)).setVisibility(z ? 0 : 8);
        ((MoeTextView) view.findViewById(R.id.info_link_managing_component_text)).setVisibility(z ? 0 : 8);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        return new MultiLoginSubheaderHolder(StringUtils.inflate(recyclerView, R.layout.item_multi_login_managing_subheader, recyclerView, false, "inflate(...)"));
    }
}

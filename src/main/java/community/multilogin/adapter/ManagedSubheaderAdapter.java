/*
 * Adapter for a single subheader row in the managed section. visibility decides whether the row
 * exists, and showIcon decides whether its info icon and text are shown.
 */
package community.multilogin.adapter;

import android.view.View;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.component.textview.MoeTextView;
import de.symetix.mappecc.client.android.common.network.moe.MoeImageView;

import util.StringUtils;

public final class ManagedSubheaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read during binding, so a change only takes effect once the row is bound again.
     */
    public boolean showIcon;

    /**
     * True gives an item count of 1 and false gives 0.
     */
    public boolean visibility;

    @Override 
    public final int getItemCount() {
        return this.visibility ? 1 : 0;
    }

    @Override 
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        boolean showIcon = this.showIcon;
        View itemView = holder.itemView;
        MoeImageView moeImageView = (MoeImageView) itemView.findViewById(R.id.info_link_component_info_icon);
        MoeTextView moeTextView = (MoeTextView) itemView.findViewById(R.id.info_link_managed_component_text);
        // 0 and 8 are View.VISIBLE and View.GONE. The text view follows showIcon as well, so both
        // are shown together or hidden together.
        moeImageView.setVisibility(showIcon ? 0 : 8);
        moeTextView.setVisibility(showIcon ? 0 : 8);
    }

    @Override 
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ManagedSubheaderViewHolder(StringUtils.inflate(parent,
                R.layout.item_community_multi_login_managed_subheader, parent, false, "inflate(...)"));
    }
}

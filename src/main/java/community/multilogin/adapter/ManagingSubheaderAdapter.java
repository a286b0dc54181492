/*
 * Adapter for a single subheader row in the managing section. showText decides whether the row
 * exists, and showIcon decides whether its info icon and text are visible.
 */
package community.multilogin.adapter;

import android.view.View;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.component.textview.MoeTextView;
import de.symetix.mappecc.client.android.common.network.moe.MoeImageView;

import util.StringUtils;

public final class ManagingSubheaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public boolean showIcon;
    /**
     * Controls only the item count: true gives 1 row and false gives 0. Binding reads only
     * showIcon.
     */
    public boolean showText;

    @Override 
    public final int getItemCount() {
        return this.showText ? 1 : 0;
    }

    @Override 
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        boolean showIcon = this.showIcon;
        View itemView = holder.itemView;
        MoeImageView moeImageView = (MoeImageView) itemView.findViewById(R.id.info_link_component_info_icon);
        MoeTextView moeTextView = (MoeTextView) itemView.findViewById(R.id.info_link_managing_component_text);
        // 0 and 8 are View.VISIBLE and View.GONE. Both the icon and the text follow showIcon, so
        // with showText true and showIcon false the row exists but its icon and text are hidden.
        moeImageView.setVisibility(showIcon ? 0 : 8);
        moeTextView.setVisibility(showIcon ? 0 : 8);
    }

    @Override 
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ManagingSubheaderViewHolder(StringUtils.inflate(parent,
                R.layout.item_community_multi_login_managing_subheader, parent, false, "inflate(...)"));
    }
}

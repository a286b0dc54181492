package community.multilogin.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.n1_2;
import androidx.recyclerview.widget.p2;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.component.textview.MoeTextView;
import de.symetix.mappecc.client.android.common.network.moe.MoeImageView;

import util.StringUtils;

/**
 * Shows one managed subheader row while visibility is true. showIcon only changes what is shown
 * inside that row.
 */
public final class ManagedSubheaderAdapter extends n1_2 {
    public boolean showIcon;

    public boolean visibility;

    @Override // androidx.recyclerview.widget.n1_2
    public final int c() {
        return this.visibility ? 1 : 0;
    }

    @Override // androidx.recyclerview.widget.n1_2
    public final void l(p2 holder, int position) {
        boolean showIcon = this.showIcon;
        View itemView = holder.a;
        // The layout must contain both ids. If either is missing, the setVisibility calls below
        // throw.
        MoeImageView moeImageView = (MoeImageView) itemView.findViewById(R.id.info_link_component_info_icon);
        MoeTextView moeTextView = (MoeTextView) itemView.findViewById(R.id.info_link_managed_component_text);
        // 0 is View.VISIBLE and 8 is View.GONE, so with showIcon false both views take no space.
        moeImageView.setVisibility(showIcon ? 0 : 8);
        moeTextView.setVisibility(showIcon ? 0 : 8);
    }

    @Override // androidx.recyclerview.widget.n1_2
    public final p2 m(RecyclerView parent, int viewType) {
        return new ManagedSubheaderViewHolder(StringUtils.inflate(parent,
                R.layout.item_community_multi_login_managed_subheader, parent, false, "inflate(...)"));
    }
}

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
 * showText decides whether the single row exists. showIcon toggles both the icon and the text
 * inside it.
 */
public final class ManagingSubheaderAdapter extends n1_2 {
    public boolean showIcon;
    public boolean showText;

    @Override // androidx.recyclerview.widget.n1_2
    public final int c() {
        return this.showText ? 1 : 0;
    }

    @Override // androidx.recyclerview.widget.n1_2
    public final void l(p2 holder, int position) {
        boolean showIcon = this.showIcon;
        View itemView = holder.a;
        MoeImageView moeImageView = (MoeImageView) itemView.findViewById(R.id.info_link_component_info_icon);
        // Both ids must be in the layout. If either is missing, the setVisibility calls below
        // throw.
        MoeTextView moeTextView = (MoeTextView) itemView.findViewById(R.id.info_link_managing_component_text);
        // 0 is View.VISIBLE and 8 is View.GONE. The icon and the text are always shown or hidden
        // together.
        moeImageView.setVisibility(showIcon ? 0 : 8);
        moeTextView.setVisibility(showIcon ? 0 : 8);
    }

    @Override // androidx.recyclerview.widget.n1_2
    public final p2 m(RecyclerView parent, int viewType) {
        return new ManagingSubheaderViewHolder(StringUtils.inflate(parent,
                R.layout.item_community_multi_login_managing_subheader, parent, false, "inflate(...)"));
    }
}

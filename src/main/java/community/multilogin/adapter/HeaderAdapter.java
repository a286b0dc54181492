package community.multilogin.adapter;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.n1_2;
import androidx.recyclerview.widget.p2;

import de.symetix.mappecc.client.android.ayyildiz.R;

import util.StringUtils;

/**
 * Shows at most one header row, and only while visible is true.
 */
public final class HeaderAdapter extends n1_2 {

    public boolean visible;

    @Override // androidx.recyclerview.widget.n1_2
    public final int c() {
        // Gives 1 when visible and 0 otherwise, never more.
        return this.visible ? 1 : 0;
    }

    @Override // androidx.recyclerview.widget.n1_2
    public final void l(p2 holder, int position) {
        // The header has nothing to bind.
    }

    @Override // androidx.recyclerview.widget.n1_2
    public final p2 m(RecyclerView parent, int viewType) {
        return new HeaderViewHolder(
                StringUtils.inflate(parent, R.layout.item_community_multilogin_header, parent, false, "inflate(...)"));
    }
}

package app.multilogin3;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.n1_2;
import androidx.recyclerview.widget.p2;

import de.symetix.mappecc.client.android.ayyildiz.R;

import util.StringUtils;

import kotlin.jvm.internal.Intrinsics;
public final class MultiLoginHeaderAdapter extends n1_2 {
    public boolean showHeader;

    /**
     * Returns 1 while showHeader is set and 0 otherwise, so the header appears only on demand.
     */
    @Override
    public final int c() {
        return this.showHeader ? 1 : 0;
    }

    @Override
    public final void l(p2 viewHolder, int i) {
        // Nothing is bound here; the inflated header layout is shown as is.
        MultiLoginHeaderHolder multiLoginHeaderHolder = (MultiLoginHeaderHolder) viewHolder;
    }

    @Override
    public final p2 m(RecyclerView recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        return new MultiLoginHeaderHolder(StringUtils.inflate(recyclerView, R.layout.item_multilogin_header, recyclerView, false, "inflate(...)"));
    }
}

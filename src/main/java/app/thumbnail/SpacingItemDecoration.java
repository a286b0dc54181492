/*
 * Adds gaps between RecyclerView items based on the layout manager. For a grid it puts spacing
 * only right of and below each cell, skipping the last column and last row, so gaps fall only
 * between cells. For a linear list every item gets top and left spacing and the last item also
 * gets it on the trailing side, so outer edges are spaced too; other layout managers leave outRect
 * untouched.
 */
package app.thumbnail;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView.ItemDecoration;
import androidx.recyclerview.widget.RecyclerView.LayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.State;

import kotlin.jvm.internal.Intrinsics;
public final class SpacingItemDecoration extends ItemDecoration {
    public final int spacing;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
	public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
		Intrinsics.checkNotNullParameter(outRect, "outRect");
		Intrinsics.checkNotNullParameter(view, "view");
		Intrinsics.checkNotNullParameter(parent, "parent");
		Intrinsics.checkNotNullParameter(state, "state");
		LayoutManager layoutManager = parent.getLayoutManager();

		if (layoutManager instanceof GridLayoutManager) {
			GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
			int position = parent.getChildViewHolder(view).getAdapterPosition();
			int itemCount = state.getItemCount();
			int spanCount = gridLayoutManager.getSpanCount();
			// Row count is itemCount divided by spanCount, rounded up: 7 items over 3 spans give 3
			// rows, so position 6 (row 2, column 0) gets right spacing but no bottom, and position
			// 5 (column 2) gets no right spacing.
			int rowCount = itemCount % spanCount == 0 ? itemCount / spanCount : (itemCount / spanCount) + 1;
			outRect.top = 0;
			outRect.left = 0;
			int spacing = this.spacing;

			// no spacing on the right of the last column and below the last row
			outRect.right = position % spanCount != spanCount - 1 ? spacing : 0;
			outRect.bottom = position / spanCount == (rowCount - 1) ? 0 : spacing;

		} else if (layoutManager instanceof LinearLayoutManager) {
			LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
			int position = parent.getChildViewHolder(view).getAdapterPosition();
			int itemCount = state.getItemCount();
            int spacing = this.spacing;
			outRect.top = spacing;
			outRect.left = spacing;

			if (linearLayoutManager.canScrollHorizontally()) {
				outRect.right = position == (itemCount - 1) ? spacing : 0;
				outRect.bottom = spacing;
                return;
			}
			// When neither direction scrolls, only top and left are set, and right and bottom keep
			// their incoming values.
			if (!linearLayoutManager.canScrollVertically()) {
                return;
            }
            outRect.right = spacing;
            outRect.bottom = position == (itemCount - 1) ? spacing : 0;
		}
	}
}

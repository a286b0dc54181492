/*
 * Shared holder type for both thumbnail adapter rows; the camera tile uses it directly.
 */
package app.thumbnail;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public class ThumbnailBaseViewHolder extends ViewHolder {

	protected ThumbnailBaseViewHolder(View itemView) {
		super(itemView);
	}
}

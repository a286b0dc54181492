/*
 * Binds ThumbnailModel items to two row kinds, a camera-action tile and an image thumbnail.
 * getItemViewType picks 1 or 2 from isCameraAction, onCreateViewHolder inflates the matching
 * layout and attaches a ViewClickListener with code 11 or 12, and onBindViewHolder loads a
 * thumbnail's URI into its image view.
 */
package app.thumbnail;

import timber.log.Timber;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.listeners.ViewClickListener;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.B2PListAdapter;
import de.symetix.mappecc.client.android.common.network.moe.MoeImageView;
import de.symetix.mappecc.client.android.feature.customer.telvira.models.ThumbnailModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
public final class ThumbnailAdapter extends B2PListAdapter {

	public static final int DEFAULT_VIEW_TYPE = 0;

	/**
	 * Starts as the IgnoreThumbnailAction singleton, so invoking it before a real handler is
	 * assigned does nothing beyond a null check.
	 */
	public Function1 onItemClick2 = IgnoreThumbnailAction.INSTANCE;

	static {
        new ThumbnailHelper(0);
	}

	@Override
	public final int getItemViewType(int position) {
		// 1: camera action, 2: thumbnail
		return ((ThumbnailModel) items.get(position)).isCameraAction() ? 1 : 2;
	}

	@Override
	public final void onBindViewHolder(ViewHolder holder, int position) {
		int viewType = getItemViewType(position);
		if (viewType != 1) {
			// Camera tiles need no binding beyond the log line; thumbnails are bound only when the
			// holder is a ThumbnailViewHolder.
			if (viewType != 2 || !(holder instanceof ThumbnailViewHolder)) {
				return;
			} else {
                Uri uri = ((ThumbnailModel) items.get(position)).getUri();
                if (uri != null) {
                    ((MoeImageView) holder.itemView.findViewById(R.id.miv_proof_form_thumbnail)).setImageURI(uri);
                }
            }
		} else {
			Timber.d("entered...");
			return;
		}
	}

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The parent handed in is always the RecyclerView itself.
        RecyclerView parent = (RecyclerView) viewGroup;
        Intrinsics.checkNotNullParameter(parent, "parent");
        ThumbnailBaseViewHolder thumbnailBaseViewHolder;
        View clickView;
        ViewClickListener onClickListener;
        // On the camera tile the listener goes on the root view, so a tap anywhere fires code 11;
        // a thumbnail fires code 12 only from its close button.
        if (i == 1) {
            clickView = createInflater(parent).inflate(R.layout.item_camera_preview_add_image, parent, false);
            Intrinsics.checkNotNullExpressionValue(clickView, "inflate(...)");
            thumbnailBaseViewHolder = new ThumbnailBaseViewHolder(clickView);
            onClickListener = new ViewClickListener(this, 11, thumbnailBaseViewHolder);
        } else if (i != 2) {
            Timber.d("Should never have another state then 1 or 2");
            View inflate2 = createInflater(parent).inflate(R.layout.item_thumbnail, parent, false);
            Intrinsics.checkNotNullExpressionValue(inflate2, "inflate(...)");
            return new ThumbnailViewHolder(inflate2);
        } else {
            View inflate3 = createInflater(parent).inflate(R.layout.item_thumbnail, parent, false);
            Intrinsics.checkNotNullExpressionValue(inflate3, "inflate(...)");
            thumbnailBaseViewHolder = new ThumbnailViewHolder(inflate3);
            // clickView now points at the close button, so the shared setOnClickListener below
            // targets it instead of the row.
            clickView = (MoeImageView) inflate3.findViewById(R.id.proof_form_thumbnail_container_close);
            onClickListener = new ViewClickListener(this, 12, thumbnailBaseViewHolder);
        }
        clickView.setOnClickListener(onClickListener);
        return thumbnailBaseViewHolder;
    }
}

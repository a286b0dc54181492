/*
 * Holder for image thumbnail rows, which onBindViewHolder requires before binding.
 */
package app.thumbnail;

import android.view.View;

public final class ThumbnailViewHolder extends ThumbnailBaseViewHolder {

    public ThumbnailViewHolder(View itemView) {
        super(itemView);
    }
}

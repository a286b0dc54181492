/*
 * Fills a postbox list row with a document's date and package name and wires its PDF icon for
 * clicks. The constructor resolves the three child views once and keeps the callback. bind copies
 * text from the item model's details and attaches a new ClickHandler carrying the model and this
 * holder, so a recycled row acts on the item model it was last bound to.
 */
package app.postbox.adapter;

import android.view.View;
import android.widget.ImageView;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.component.textview.MoeTextView;

import postboxmodels.PostboxItemDetails;
import postboxmodels.PostboxItemModel;

import postbox.PostboxCallback;

import ui.widgets.ClickHandler;

import kotlin.jvm.internal.Intrinsics;
public final class PostboxItemViewHolder extends PostboxBaseViewHolder {
    public final PostboxCallback callback;
    public final MoeTextView dateView;
    public final MoeTextView packageNameView;
    public final ImageView pdfIconView;

    public PostboxItemViewHolder(View itemView, PostboxCallback callback) {
        super(itemView);
        // The callback is checked before any view lookup, so a null callback fails construction.
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.callback = callback;
        View date = itemView.findViewById(R.id.tv_postbox_item_date);
        Intrinsics.checkNotNullExpressionValue(date, "findViewById(...)");
        this.dateView = (MoeTextView) date;
        View packageName = itemView.findViewById(R.id.tv_postbox_item_packagename);
        Intrinsics.checkNotNullExpressionValue(packageName, "findViewById(...)");
        this.packageNameView = (MoeTextView) packageName;
        View pdfIcon = itemView.findViewById(R.id.im_pdf_white_icon);
        Intrinsics.checkNotNullExpressionValue(pdfIcon, "findViewById(...)");
        this.pdfIconView = (ImageView) pdfIcon;
    }

    @Override
    public final void bind(Object postboxOverviewModel) {
        Intrinsics.checkNotNullParameter(postboxOverviewModel, "postboxOverviewModel");
        if (postboxOverviewModel instanceof PostboxItemModel) {
            PostboxItemDetails postboxItemDetails = ((PostboxItemModel) postboxOverviewModel).details;
            // Missing details set both texts to null instead of failing; a model of another type
            // leaves the row's previous text and listener in place.
            String suffix = postboxItemDetails != null ? postboxItemDetails.date : null;
            this.dateView.setText(suffix);
            this.packageNameView.setText(postboxItemDetails != null ? postboxItemDetails.packageName : null);
            this.pdfIconView.setOnClickListener(new ClickHandler(postboxOverviewModel, this));
        }
    }
}

/*
 * Holds the list's non-content rows, choosing behaviour by a type code fixed at construction. The
 * callback constructor builds the "more" row: it sets type 2 and attaches a ClickRouter built from
 * the callback to the button, without storing the callback. The other constructor takes the
 * adapter's view type directly. bind only logs when the model matches the row's type.
 */
package app.postbox.adapter;

import android.view.View;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.component.button.MoeButton;

import app.click.ClickRouter;

import io.Logger3;

import postboxmodels.PostboxMoreModel;
import postboxmodels.PostboxSpacerModel;
import postboxmodels.PostboxTitleModel;

import postbox.PostboxCallback;

import kotlin.jvm.internal.Intrinsics;
public final class PostboxTypeViewHolder extends PostboxBaseViewHolder {
    /**
     * Matches case 0 in bind, which expects a title model.
     */
    public static final int TYPE_TITLE = 0;
    public final int type;

    public PostboxTypeViewHolder(View itemView, PostboxCallback postboxCallback) {
        super(itemView);
        this.type = 2;
        Intrinsics.checkNotNullParameter(postboxCallback, "callback");
        View moreButton = itemView.findViewById(R.id.bt_postbox_more);
        ((MoeButton) moreButton).setOnClickListener(new ClickRouter(10, postboxCallback));
    }

    public PostboxTypeViewHolder(View itemView, int viewType) {
        super(itemView);
        this.type = viewType;
    }

    @Override
    public final void bind(Object postboxOverviewModel) {
        // Type 0 expects a title model and type 1 a spacer model. Any other value, including the 2
        // set for the more row, expects a more model. A model that does not match does nothing.
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(postboxOverviewModel, "postboxOverviewModel");
                if (postboxOverviewModel instanceof PostboxTitleModel) {
                    Logger3.Logger2.log("entered...");
                }
                break;
            case 1:
                Intrinsics.checkNotNullParameter(postboxOverviewModel, "postboxOverviewModel");
                if (postboxOverviewModel instanceof PostboxSpacerModel) {
                    Logger3.Logger2.log("entered...");
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(postboxOverviewModel, "postboxOverviewModel");
                if (postboxOverviewModel instanceof PostboxMoreModel) {
                    Logger3.Logger2.log("entered...");
                }
                break;
        }
    }
}

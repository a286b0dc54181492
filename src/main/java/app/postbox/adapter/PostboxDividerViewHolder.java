/*
 * Shows or hides a divider row's line: the constructor looks up the line view once, and bind sets
 * its visibility from a divider model's visible flag.
 */
package app.postbox.adapter;

import android.view.View;

import de.symetix.mappecc.client.android.ayyildiz.R;

import postboxmodels.PostboxDividerModel;

import kotlin.jvm.internal.Intrinsics;
public final class PostboxDividerViewHolder extends PostboxBaseViewHolder {
    public final View lineView;

    public PostboxDividerViewHolder(View itemView) {
        super(itemView);
        View line = itemView.findViewById(R.id.v_line);
        Intrinsics.checkNotNullExpressionValue(line, "findViewById(...)");
        this.lineView = line;
    }

    @Override
    public final void bind(Object postboxOverviewModel) {
        Intrinsics.checkNotNullParameter(postboxOverviewModel, "postboxOverviewModel");
        if (postboxOverviewModel instanceof PostboxDividerModel) {
            PostboxDividerModel dividerModel = (PostboxDividerModel) postboxOverviewModel;
            View view = this.lineView;
            // 0 and 8 are View.VISIBLE and View.GONE, so a hidden divider takes no layout space; a
            // model of any other type leaves the line as it was.
            view.setVisibility(dividerModel.visible ? 0 : 8);
        }
    }
}

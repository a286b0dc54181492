/*
 * Holds the two parts of a community teaser row, an invite-friends ConstraintLayout and a
 * bonus-program LinearLayout. Both are looked up once, when the holder is built, so binding code
 * can use them without searching the row again. The presenter field is a public slot that code
 * outside this class must set.
 */
package app.viewholders;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import localization.Localizer;

import de.symetix.mappecc.client.android.ayyildiz.R;

import kotlin.jvm.internal.Intrinsics;

public final class CommunityTeaserViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;

    public Localizer presenter;

    public final ConstraintLayout inviteFriendsLayout;

    public final LinearLayout bonusProgramLayout;

    public CommunityTeaserViewHolder(final View itemView) {
        super(itemView);
        View viewById = itemView.findViewById(R.id.cl_community_teaser_invitefriends);
        // If the row layout lacks either id, construction stops here with a NullPointerException
        // instead of leaving a null field.
        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(...)");
        inviteFriendsLayout = (ConstraintLayout) viewById;
        viewById = itemView.findViewById(R.id.ll_community_teaser_bonusprogram);
        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(...)");
        bonusProgramLayout = (LinearLayout) viewById;
    }
}

/*
 * A plain view holder for one incoming-invitation row; IncomingInvitationsAdapter looks up and
 * fills its views on each bind.
 */
package app.community.invitations;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class IncomingConnectionViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;

    public IncomingConnectionViewHolder(View itemView) {
        super(itemView);
    }
}

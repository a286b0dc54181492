/*
 * A plain view holder for one sent-invitation row, filled by SentInvitationsAdapter on each bind.
 */
package app.community.invitations;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SentConnectionViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;

    public SentConnectionViewHolder(View itemView) {
        super(itemView);
    }
}

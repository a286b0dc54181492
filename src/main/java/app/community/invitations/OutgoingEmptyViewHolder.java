/*
 * A plain view holder for the outgoing placeholder row, whose views OutgoingEmptyAdapter fills on
 * each bind.
 */
package app.community.invitations;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class OutgoingEmptyViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;

    public OutgoingEmptyViewHolder(View itemView) {
        super(itemView);
    }
}

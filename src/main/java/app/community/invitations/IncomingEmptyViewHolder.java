/*
 * A plain view holder for the incoming placeholder row, filled by IncomingEmptyAdapter.
 */
package app.community.invitations;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class IncomingEmptyViewHolder extends RecyclerView.ViewHolder {
    public IncomingEmptyViewHolder(View itemView) {
        super(itemView);
    }
}

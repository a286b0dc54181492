/*
 * Handles clicks on the two tab areas of the invitations header. It redraws the header's
 * selection, then reports the chosen tab through the callback: true for incoming, false for
 * outgoing. InvitationsHeaderViewHolder.bind creates one of these for each tab area.
 */
package app.community.invitations;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InvitationClickListener implements View.OnClickListener {
    // 0 selects the incoming tab, any other value the outgoing tab
    public final int variant;
    public final InvitationsHeaderViewHolder holder;
    public final Function1 listener;

    public InvitationClickListener(InvitationsHeaderViewHolder invitationsHeaderViewHolder, Function1 connectionCallback, int variant) {
        this.variant = variant;
        this.holder = invitationsHeaderViewHolder;
        this.listener = connectionCallback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(this.holder, "this$0");
                Function1 itemConnectionClickListener = this.listener;
                Intrinsics.checkNotNullParameter(itemConnectionClickListener, "$itemConnectionClickListener");
                // Redrawing comes first, so the header already shows the new tab when the callback
                // runs.
                this.holder.updateSelection(true);
                itemConnectionClickListener.invoke(true);
                return;
            default:
                Intrinsics.checkNotNullParameter(this.holder, "this$0");
                Function1 itemConnectionClickListener2 = this.listener;
                Intrinsics.checkNotNullParameter(itemConnectionClickListener2, "$itemConnectionClickListener");
                // Mirror of case 0: the outgoing tab is highlighted and false is reported.
                this.holder.updateSelection(false);
                itemConnectionClickListener2.invoke(false);
                return;
        }
    }
}

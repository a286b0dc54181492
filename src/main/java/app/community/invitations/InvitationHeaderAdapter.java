/*
 * Supplies the single header row of the invitations screen, which holds the incoming/outgoing tab
 * switch and a contact-permission button. The owner sets hasItems to show the row, expanded to
 * choose the highlighted tab, and itemConnectionClickListener to hear tab clicks. The permission
 * checker, the preferences and the dialog action come in through the constructor and pass straight
 * to the view holder. The header is bound again both on bind and each time it reattaches to the
 * window.
 */
package app.community.invitations;

import app.common.PermissionChecker;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import de.symetix.mappecc.client.android.ayyildiz.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import community.requests.ActionFunction;
import util.StringUtils;
import error2.UserPreferences;

public final class InvitationHeaderAdapter extends RecyclerView.Adapter {
    /**
     * Passed to bind as selectIncoming. It starts true, so the incoming tab is highlighted first,
     * and tab clicks never write it back here.
     */
    public boolean expanded;
    public final Function0 openContactPermissionDialog;
    public final PermissionChecker permissionUtils;
    /**
     * Starts as a no-op and is read at bind time, so a replacement reaches the header only on its
     * next bind or reattach.
     */
    public Function1 itemConnectionClickListener = IgnoreBooleanListener.instance;
    public boolean hasItems;
    public final UserPreferences userPreferences;

    public InvitationHeaderAdapter(PermissionChecker permissionChecker, UserPreferences userPreferences2, ActionFunction actionFunction) {
        this.permissionUtils = permissionChecker;
        this.userPreferences = userPreferences2;
        // Stored as a plain Function0 and run later from the permission button.
        this.openContactPermissionDialog = actionFunction;
        this.expanded = true;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // Gives 0 or 1 rows depending on hasItems, which starts false, so the header is hidden
        // until the owner sets it.
        return this.hasItems ? 1 : 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ((InvitationsHeaderViewHolder) viewHolder).bind(this.expanded, this.itemConnectionClickListener, this.permissionUtils, this.userPreferences, this.openContactPermissionDialog);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new InvitationsHeaderViewHolder(StringUtils.inflate(parent, R.layout.item_community_invitations_header, parent, false, "inflate(...)"));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder viewHolder) {
        InvitationsHeaderViewHolder invitationsHeaderViewHolder = (InvitationsHeaderViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(invitationsHeaderViewHolder, "holder");
        // Binding again on attach rechecks the contacts permission and resets the tab highlight
        // from expanded. A header scrolled back into view therefore shows the current state, not
        // the state from its first bind.
        invitationsHeaderViewHolder.bind(this.expanded, this.itemConnectionClickListener, this.permissionUtils, this.userPreferences, this.openContactPermissionDialog);
    }
}

/*
 * Drives the invitations header row: an incoming tab, an outgoing tab and a button that asks for
 * contacts access. bind decides whether the permission button shows, highlights the chosen tab and
 * wires both tab areas to InvitationClickListener. That listener calls updateSelection back on
 * this holder before it tells the outside callback. updateSelection swaps the pressed and
 * unpressed backgrounds and the two text colors between the tabs, so exactly one tab looks
 * selected.
 */
package app.community.invitations;

import androidx.core.content.ContextCompat;

import app.common.PermissionChecker;

import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.component.button.MoeButton;
import de.symetix.mappecc.client.android.common.component.textview.MoeTextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import listeners.ActionClickListener;
import error2.UserPreferences;

public final class InvitationsHeaderViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;

    public InvitationsHeaderViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * selectIncoming true highlights the incoming tab and false the outgoing one. Binding again
     * replaces the click listeners instead of adding more, because setOnClickListener keeps only
     * one.
     */
    public final void bind(boolean selectIncoming, Function1 itemConnectionClickListener, PermissionChecker permissionUtils, UserPreferences userPreferences, Function0 openContactPermissionDialog) {
        Intrinsics.checkNotNullParameter(itemConnectionClickListener, "itemConnectionClickListener");
        Intrinsics.checkNotNullParameter(permissionUtils, "permissionUtils");
        Intrinsics.checkNotNullParameter(userPreferences, "userPreferences");
        Intrinsics.checkNotNullParameter(openContactPermissionDialog, "openContactPermissionDialog");
        LinearLayout linearLayout = (LinearLayout) this.itemView.findViewById(R.id.ll_community_invitations_incoming);
        LinearLayout linearLayout2 = (LinearLayout) this.itemView.findViewById(R.id.ll_community_invitations_outgoing);
        MoeButton moeButton = (MoeButton) this.itemView.findViewById(R.id.bt_contact_permission);
        // Runtime permissions exist from API 23, so on older devices the button stays hidden; from
        // 23 on it shows only while contacts access is missing. Example: on API 30 without the
        // permission, the button becomes visible and is wired to openContactPermissionDialog.
        if (!(Build.VERSION.SDK_INT < 23) && !permissionUtils.hasContactsPermission()) {
            moeButton.setVisibility(0);
            moeButton.setOnClickListener(new ActionClickListener(openContactPermissionDialog, 13));
        } else {
            moeButton.setVisibility(8);
        }
        // The highlight is drawn before the clicks are wired; each click listener later calls
        // updateSelection again with its own tab.
        updateSelection(selectIncoming);
        linearLayout.setOnClickListener(new InvitationClickListener(this, itemConnectionClickListener, 0));
        linearLayout2.setOnClickListener(new InvitationClickListener(this, itemConnectionClickListener, 1));
    }

    public final void updateSelection(boolean selectIncoming) {
        LinearLayout linearLayout = (LinearLayout) this.itemView.findViewById(R.id.ll_community_invitations_incoming);
        LinearLayout linearLayout2 = (LinearLayout) this.itemView.findViewById(R.id.ll_community_invitations_outgoing);
        // In lookup order, moeTextView is the outgoing label and moeTextView2 the incoming label.
        MoeTextView moeTextView = (MoeTextView) this.itemView.findViewById(R.id.mtv_community_invitations_outgoing);
        MoeTextView moeTextView2 = (MoeTextView) this.itemView.findViewById(R.id.mtv_community_invitations_incoming);
        if (selectIncoming) {
            // The selected tab gets the pressed background and the basic_2 text color; the other
            // tab gets the unpressed background and the primary_1 text color.
            moeTextView2.setTextColor(ContextCompat.getColor(moeTextView2.getContext(), R.color.rebrush_basic_2_color));
            linearLayout.setBackground(ContextCompat.getDrawable(linearLayout.getContext(), R.drawable.btn_community_primary_pressed));
            linearLayout2.setBackground(ContextCompat.getDrawable(linearLayout.getContext(), R.drawable.btn_community_primary_unpressed));
            moeTextView.setTextColor(ContextCompat.getColor(moeTextView2.getContext(), R.color.rebrush_primary_1_color));
            return;
        }
        // Mirror of the branch above, with the outgoing tab highlighted.
        moeTextView2.setTextColor(ContextCompat.getColor(moeTextView2.getContext(), R.color.rebrush_primary_1_color));
        linearLayout.setBackground(ContextCompat.getDrawable(linearLayout.getContext(), R.drawable.btn_community_primary_unpressed));
        linearLayout2.setBackground(ContextCompat.getDrawable(linearLayout.getContext(), R.drawable.btn_community_primary_pressed));
        moeTextView.setTextColor(ContextCompat.getColor(moeTextView2.getContext(), R.color.rebrush_basic_2_color));
    }
}

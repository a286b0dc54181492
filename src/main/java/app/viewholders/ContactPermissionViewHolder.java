/*
 * Row holder for a contact-permission prompt; it finds the button once when built and leaves a
 * Kotlin function slot for binding code to set.
 */
package app.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.component.button.MoeButton;

import kotlin.jvm.functions.Function0;

public final class ContactPermissionViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;

    public Function0 callbacks;

    public final MoeButton contactPermissionButton;

    public ContactPermissionViewHolder(final View itemView) {
        super(itemView);
        // Unlike the teaser holder, nothing checks this lookup, so a missing id leaves the field
        // null.
        contactPermissionButton = itemView.findViewById(R.id.button_contact_permission);
    }
}

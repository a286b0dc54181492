/*
 * Adapter for a single optional row, to be joined with the other community adapters. getItemCount
 * depends on the shown flag, and the row's button forwards to the onSettingsClick callback given
 * at construction.
 */
package app.community.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import de.symetix.mappecc.client.android.ayyildiz.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import localization.Localizer;

/**
 * One row asking for the contacts permission, while shown; its button runs onSettingsClick.
 */
public final class ContactPermissionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Localizer localizer;
    public final Function0 onSettingsClick;
    /**
     * Changing shown does not notify the RecyclerView; whoever sets it has to call a notify method
     * for the row to appear or go.
     */
    public boolean shown;

    public ContactPermissionAdapter(Localizer localizer, Function0 onSettingsClick) {
        Intrinsics.checkNotNullParameter(localizer, "localizer");
        Intrinsics.checkNotNullParameter(onSettingsClick, "onSettingsClick");
        this.localizer = localizer;
        this.onSettingsClick = onSettingsClick;
    }

    @Override
    public final int getItemCount() {
        return this.shown ? 1 : 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_community_contact_permission, parent, false);
        // ViewHolder is abstract, so an empty anonymous subclass wraps the inflated view.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The listener is set again on every bind, replacing any listener left from the holder's
        // earlier use.
        holder.itemView.findViewById(R.id.btnContactPermissionSettings).setOnClickListener(v -> this.onSettingsClick.invoke());
    }
}

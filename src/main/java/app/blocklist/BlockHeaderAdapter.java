/*
 * Supplies a RecyclerView with either no row or one header row, according to visible. The row's
 * button reads the typed number as text and passes it to listener.
 */
package app.blocklist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import de.symetix.mappecc.client.android.ayyildiz.R;

import kotlin.jvm.functions.Function1;

/**
 * Head row of the blocked-members list, shown while visible: a number field and a button that
 * hands the entered number to listener.
 */
public final class BlockHeaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Function1 listener;
    public boolean visible;

    @Override
    public final int getItemCount() {
        // visible is a plain field that is read only when the RecyclerView asks for the count, so
        // changing it does not by itself add or remove the row.
        return this.visible ? 1 : 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_community_block_header, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View itemView = holder.itemView;
        EditText msisdn = (EditText) itemView.findViewById(R.id.if_community_msisdn);
        // The text is read when the button is clicked, not when the row is bound, so the listener
        // gets whatever was typed last. With no listener set, a click does nothing.
        itemView.findViewById(R.id.bt_community_Submit).setOnClickListener(v -> {
            if (this.listener != null) {
                this.listener.invoke(msisdn.getText().toString());
            }
        });
    }
}

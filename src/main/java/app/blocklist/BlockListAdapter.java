/*
 * Turns the items list into connection rows for a RecyclerView. items is a public field that
 * starts empty, and the owner replaces it. Each bind reads one model, puts a localized text in
 * place of a missing name, formats the number for national display and attaches the click callback
 * for that model.
 */
package app.blocklist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.MsisdnFormatter;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;
import de.symetix.mappecc.client.common.domain.models.LocalCommunityConnectionModel;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import localization.Localizer;

/**
 * One row per community connection (LocalCommunityConnectionModel): its name, or the unknown-user
 * text when it has none, and its number. A tap hands the row's model to onItemClick. listType is
 * 0 for the blocked members and 1 for the friends list.
 */
public final class BlockListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Localizer localizer;
    public final Function1 onItemClick;
    public final int listType;
    /**
     * Starts as an empty list rather than null, so getItemCount returns 0 before the first list is
     * set.
     */
    public List items = CollectionsKt.emptyList();

    public BlockListAdapter(Localizer localizer, Function1 onItemClick, int listType) {
        // A null localizer or callback fails here, with an exception naming the parameter, instead
        // of later during a bind.
        Intrinsics.checkNotNullParameter(localizer, "localizer");
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        this.localizer = localizer;
        this.onItemClick = onItemClick;
        this.listType = listType;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_community_connection, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LocalCommunityConnectionModel connection = (LocalCommunityConnectionModel) this.items.get(position);
        View itemView = holder.itemView;
        String name = connection.getName();
        if (name == null || name.length() == 0) {
            // A null name and an empty name both get the fallback text. The localizer has to be a
            // MoeLocalizer, since the text is read through that class.
            name = ((MoeLocalizer) this.localizer).getString(R.string.screen_community_unknownuser);
        }
        ((TextView) itemView.findViewById(R.id.tvConnectionName)).setText(name);
        // A missing number leaves the field empty, and the formatter is never called with null.
        String number = connection.getPhonenumber();
        ((TextView) itemView.findViewById(R.id.tvConnectionNumber)).setText(number == null ? "" : MsisdnFormatter.formatNational(number));
        // A new listener is set on every bind and replaces the one a recycled row had, so a tap
        // passes the model the row shows now.
        itemView.setOnClickListener(v -> this.onItemClick.invoke(connection));
    }
}

/*
 * Base for RecyclerView adapters that keep their rows in a shared items list and report its size
 * as the item count. The click callback defaults to EmptyUnitLambda, so invoking it before a real
 * callback is assigned does nothing.
 */
package de.symetix.mappecc.client.android.common.base;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public abstract class B2PListAdapter extends RecyclerView.Adapter {

    public final ArrayList<Object> items;
    public Function1 onItemClick;

    public B2PListAdapter() {
        this.items = new ArrayList<>();
        this.onItemClick = EmptyUnitLambda.INSTANCE;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * Builds the inflater from the RecyclerView's context, for subclasses that create row views.
     */
    public static LayoutInflater createInflater(final RecyclerView recyclerView) {
        final LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
        return from;
    }
}

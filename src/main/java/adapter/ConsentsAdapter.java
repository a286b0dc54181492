package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.postbox.adapter.PostboxBaseViewHolder;
import app.postbox.adapter.PostboxDividerViewHolder;
import app.postbox.adapter.PostboxItemViewHolder;
import app.postbox.adapter.PostboxTypeViewHolder;

import de.symetix.mappecc.client.android.ayyildiz.R;

import java.util.ArrayList;
import java.util.List;

import postbox.PostboxCallback;

import postboxmodels.PostboxDividerModel;
import postboxmodels.PostboxItemModel;
import postboxmodels.PostboxMoreModel;
import postboxmodels.PostboxSpacerModel;
import postboxmodels.PostboxTitleModel;

/**
 * Rows of the postbox screen (PostboxActivity). The presenter replaces the items and dispatches
 * the difference itself; each row's view type follows its model class.
 */
public final class ConsentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_TITLE = 0;
    public static final int TYPE_SPACER = 1;
    public static final int TYPE_MORE = 2;
    public static final int TYPE_ITEM = 3;
    public static final int TYPE_DIVIDER = 4;
    public static final int TYPE_EMPTY = 5;

    /** Clicks of the rows (the PDF icon, the more button) go to the postbox screen. */
    public final PostboxCallback callback;

    /** Changed in place by the presenter (clear and addAll), so it stays one mutable list. */
    public final List items = new ArrayList();

    public ConsentsAdapter(PostboxCallback callback) {
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        if (item instanceof PostboxTitleModel) {
            return TYPE_TITLE;
        }
        if (item instanceof PostboxSpacerModel) {
            return TYPE_SPACER;
        }
        if (item instanceof PostboxMoreModel) {
            return TYPE_MORE;
        }
        if (item instanceof PostboxItemModel) {
            return TYPE_ITEM;
        }
        if (item instanceof PostboxDividerModel) {
            return TYPE_DIVIDER;
        }
        return TYPE_EMPTY;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case TYPE_TITLE:
                return new PostboxTypeViewHolder(inflater.inflate(R.layout.view_holder_postbox_title, parent, false), TYPE_TITLE);
            case TYPE_SPACER:
                return new PostboxTypeViewHolder(inflater.inflate(R.layout.view_holder_postbox_spacer, parent, false), TYPE_SPACER);
            case TYPE_MORE:
                return new PostboxTypeViewHolder(inflater.inflate(R.layout.view_holder_postbox_more, parent, false), callback);
            case TYPE_ITEM:
                return new PostboxItemViewHolder(inflater.inflate(R.layout.view_holder_postbox_item, parent, false), callback);
            case TYPE_DIVIDER:
                return new PostboxDividerViewHolder(inflater.inflate(R.layout.view_holder_postbox_divider, parent, false));
            default:
                // The empty row has nothing to bind: a type no model matches leaves it as laid out.
                View view = inflater.inflate(R.layout.view_holder_postbox_empty, parent, false);
                return new PostboxTypeViewHolder(view, TYPE_EMPTY);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((PostboxBaseViewHolder) holder).bind(items.get(position));
    }
}

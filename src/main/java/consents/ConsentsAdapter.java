/*
 * Shows a list of strings as text rows built in code, with no layout file. Each row is a
 * full-width TextView with 4dp of padding above and below, and each string is parsed as HTML when
 * it is bound. A null list counts as empty.
 */
package consents;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * List of a pack's teaser lines (productTeaser_<code>_1, _2, ...), one text row per line. The
 * lines may hold simple HTML.
 */
public final class ConsentsAdapter extends RecyclerView.Adapter<ConsentsAdapter.TeaserHolder> {
    public final Context context;
    public final List<String> teasers;

    public ConsentsAdapter(Context context, List<String> teasers) {
        this.context = context;
        this.teasers = teasers;
    }

    @Override
    public final int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder never reads from it.
        return teasers == null ? 0 : teasers.size();
    }

    @Override
    public final TeaserHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(context);
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Converts 4 dp to pixels with the screen density and rounds; for example, density 2.75
        // gives 4 × 2.75 = 11 px.
        int padding = Math.round(4 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(0, padding, 0, padding);
        return new TeaserHolder(textView);
    }

    @Override
    public final void onBindViewHolder(TeaserHolder holder, int position) {
        // Legacy mode separates block elements such as paragraphs with blank lines, and markup
        // shows as styled text instead of tags.
        holder.textView.setText(HtmlCompat.fromHtml(teasers.get(position), HtmlCompat.FROM_HTML_MODE_LEGACY));
    }

    /** One teaser row. */
    public static final class TeaserHolder extends RecyclerView.ViewHolder {
        public final TextView textView;

        public TeaserHolder(TextView textView) {
            super(textView);
            this.textView = textView;
        }
    }
}

package app.pack.carousel;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import de.symetix.mappecc.client.android.ayyildiz.R;

import java.util.List;

import teaser.PackTeaserModel;

/**
 * Endless carousel of the prominent pack teasers: it reports a very large item count and maps
 * each position onto the teaser list with a modulo, so the list can be scrolled both ways.
 */
public final class PackCarouselAdapter extends RecyclerView.Adapter<PackTeaserViewHolder> {
    public final List<PackTeaserModel> teasers;
    public final CarouselCallbacks callbacks;

    public PackCarouselAdapter(List<PackTeaserModel> teasers, CarouselCallbacks callbacks) {
        this.teasers = teasers;
        this.callbacks = callbacks;
    }

    @Override
    public final int getItemCount() {
        return teasers.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public final PackTeaserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PackTeaserViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_carousel_item, parent, false), callbacks);
    }

    @Override
    public final void onBindViewHolder(PackTeaserViewHolder holder, int position) {
        PackTeaserModel model = teasers.get(position % teasers.size());
        holder.teaserModel = model;
        holder.teaserView.bindTeaser(model.headline, model.text, model.price, model.teaserStyle);
    }
}

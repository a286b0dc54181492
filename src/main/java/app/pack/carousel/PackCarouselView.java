/*
 * Carousel container view. It inflates its layout into itself, triggers the carousel injection,
 * and keeps references to a single-teaser container, the recycler and the fragment as the callback
 * receiver.
 */
package app.pack.carousel;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.B2PApplication;
import de.symetix.mappecc.client.android.feature.pack.overview.BelmeLinFragment;

public final class PackCarouselView extends LinearLayout {
    public LinearLayout singleTeaserContainer;
    public RecyclerView recyclerView;
    public CarouselCallbacks listener;

    public PackCarouselView(Context context, BelmeLinFragment belmeLinFragment) {
        super(context);
        View.inflate(context, R.layout.layout_carousel, this);
        // Runs after inflation and before the child lookups.
        B2PApplication.injector.injectCarousel();
        this.singleTeaserContainer = (LinearLayout) findViewById(R.id.ll_carousel_view);
        this.recyclerView = (RecyclerView) findViewById(R.id.rv_carousel);
        // The fragment is stored as CarouselCallbacks, which it must implement.
        this.listener = belmeLinFragment;
    }
}

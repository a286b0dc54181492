/*
 * Holds one teaser in the carousel. It sizes the teaser to three quarters of the display width and
 * routes clicks to the carousel callbacks through a ClickHandler. teaserModel is not set in the
 * constructor.
 */
package app.pack.carousel;

import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.feature.pack.overview.BelmeLinFragment;
import de.symetix.mappecc.client.android.feature.pack.overview.teaser.TeaserView;

import teaser.PackTeaserModel;

import ui.widgets.ClickHandler;

public final class PackTeaserViewHolder extends RecyclerView.ViewHolder {
    public final TeaserView teaserView;
    public PackTeaserModel teaserModel;

    public PackTeaserViewHolder(View view, CarouselCallbacks carouselCallbacks) {
        super(view);
        this.teaserView = (TeaserView) view.findViewById(R.id.tv_teaser);
        // The callbacks must be a BelmeLinFragment attached to an activity, otherwise the cast
        // or getActivity fails.
        Display defaultDisplay = ((BelmeLinFragment) carouselCallbacks).getActivity().getWindowManager().getDefaultDisplay();
        Point point = new Point();
        defaultDisplay.getSize(point);
        // Example: a display 1080 px wide gives (int) (1080 * 0.75) = 810 px. -2 is WRAP_CONTENT
        // for the height.
        this.teaserView.setLayoutParams(new LinearLayout.LayoutParams((int) (point.x * 0.75d), -2));
        // ClickHandler id 4 receives both this holder and the callbacks.
        this.teaserView.setOnClickListener(new ClickHandler(this, 4, carouselCallbacks));
    }
}

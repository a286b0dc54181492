// Stands in for material's CarouselLayoutManager (material 1.9 on; the class path has material 1.4.0): only the members the merged dispatchers use.
package com.google.android.material.carousel;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** Lays out a carousel; A0() refreshes its keylines by laying the items out again. */
public class CarouselLayoutManager extends LinearLayoutManager {
    public CarouselLayoutManager(android.content.Context context) {
        super(context, RecyclerView.HORIZONTAL, false);
    }

    public void A0() {
        requestLayout();
    }
}

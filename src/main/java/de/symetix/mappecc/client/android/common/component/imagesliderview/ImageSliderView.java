package de.symetix.mappecc.client.android.common.component.imagesliderview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import java.util.List;

import de.symetix.mappecc.client.android.common.network.moe.MoeImageView;

/**
 * A row of images the user swipes through. Each image is named by a localization key (see
 * MoeImageView.loadImage); keys that name no image are left out.
 */
public class ImageSliderView extends HorizontalScrollView {
    public final LinearLayout imagesLayout;

    public ImageSliderView(Context context) {
        this(context, null);
    }

    public ImageSliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        imagesLayout = new LinearLayout(context);
        imagesLayout.setOrientation(LinearLayout.HORIZONTAL);
        addView(imagesLayout);
    }

    public void setImages(List<String> imageKeys) {
        imagesLayout.removeAllViews();
        if (imageKeys == null) {
            return;
        }
        for (String key : imageKeys) {
            MoeImageView image = new MoeImageView(getContext());
            if (image.loadImage(key, null)) {
                imagesLayout.addView(image);
            }
        }
    }
}

/*
 * Base fragment for the marketing popup that loads an image into a MoeImageView and scales it to
 * fit the visible screen while keeping its aspect ratio. Screen width and height come from the
 * default display metrics. The status bar height is read as the top of the window's visible
 * display frame and subtracted from the height. If the image cannot be loaded, the popup is
 * dismissed at once.
 */
package app.marketing;

import timber.log.Timber;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.B2PFragment;
import de.symetix.mappecc.client.android.common.network.moe.MoeImageView;

public abstract class MarketingPopupFragment extends B2PFragment implements MarketingView {

    /**
     * Scaling runs only when the drawable gives both an intrinsic height and width; a null
     * drawable returns without touching the layout params.
     */
    public final void resizeMarketingImage(MoeImageView imageView, int resourceId) {
        Integer intrinsicHeight;
        if (imageView.loadImage(resourceId)) {
            Activity activity = getActivity();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int i = displayMetrics.widthPixels;
            Activity activity2 = getActivity();
            DisplayMetrics displayMetrics2 = new DisplayMetrics();
            activity2.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics2);
            int i2 = displayMetrics2.heightPixels;
            Rect rect = new Rect();
            Window window = activity2.getWindow();
            View decorView = window.getDecorView();
            decorView.getWindowVisibleDisplayFrame(rect);
            int i3 = rect.top;
            Timber.d("statusbarheight: " + i3, new Object[0]);
            // Usable height leaves out the status bar, so the image is never sized into the area
            // it covers.
            int i4 = i2 - i3;
            Drawable drawable = imageView.getDrawable();
            Integer num = null;
            if (drawable != null) {
                intrinsicHeight = Integer.valueOf(drawable.getIntrinsicHeight());
            } else {
                intrinsicHeight = null;
            }
            Drawable drawable2 = imageView.getDrawable();
            if (drawable2 != null) {
                num = Integer.valueOf(drawable2.getIntrinsicWidth());
            }
            // The padding is applied on both sides, so twice its value is taken off both the width
            // and the height.
            float dimension = getResources().getDimension(R.dimen.marketing_popup_padding_around);
            if (!(intrinsicHeight == null || num == null)) {
                // Scale the image to fit the visible screen area minus the padding on both sides
                int i5 = (int) (dimension * 2);
                // The smaller ratio wins so the image fits both ways. For example, a 1080 wide by
                // 1920 high usable area, 96 px of total padding and a 500x1000 image give
                // min(984/500, 1824/1000) = min(1.968, 1.824) = 1.824, for a size of 912 wide by
                // 1824 high.
                float min = Math.min(((float) (i - i5)) / ((float) num.intValue()), ((float) (i4 - i5)) / ((float) intrinsicHeight.intValue()));
                int intValue = (int) (((float) intrinsicHeight.intValue()) * min);
                int intValue2 = (int) (((float) num.intValue()) * min);
                Timber.d("resizing marketing image: screensize: " + i4 + "x" + i + " imgOldSize: " + intrinsicHeight + "x" + num + " calcImgSize: " + intValue + "x" + intValue2 + " paddingAround: " + i5, new Object[0]);
                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                // The layout params are changed in place, and requestLayout makes the new size
                // take effect.
                layoutParams.height = intValue;
                imageView.getLayoutParams().width = intValue2;
                imageView.requestLayout();
                return;
            }
            return;
        }
        // loadImage returned false, so there is nothing to show.
        Timber.d("img not found, dismissing popup immediately", new Object[0]);
        dismissAllowingStateLoss();
    }
}

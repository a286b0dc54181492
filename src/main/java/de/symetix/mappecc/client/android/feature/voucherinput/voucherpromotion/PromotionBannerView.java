/*
 * A LinearLayout that inflates the promotion banner layout into itself and keeps its banner image,
 * header, description, content and toothIcon views for callers to fill. setBannerEnabled shows or
 * hides the whole banner, while setBannerIconEnabled affects only the banner image.
 */
package de.symetix.mappecc.client.android.feature.voucherinput.voucherpromotion;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.component.textview.MoeTextView;
import de.symetix.mappecc.client.android.common.network.moe.MoeImageView;

public final class PromotionBannerView extends LinearLayout {

    public final LinearLayout contentLayout;
    public final MoeImageView bannerImage;
    public final MoeTextView headerView;
    public final MoeTextView descriptionView;
    public final ImageView toothIcon;

    public PromotionBannerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Inflating into this view first makes the layout's children available to the findViewById
        // lookups below.
        inflate(context, R.layout.view_promotion_banner, this);

        bannerImage = findViewById(R.id.voucher_promotion_banner_image);
        headerView = findViewById(R.id.voucher_promotion_banner_header);
        descriptionView = findViewById(R.id.voucher_promotion_banner_description);
        contentLayout = findViewById(R.id.voucher_promotion_banner_content);
        toothIcon = findViewById(R.id.iv_promotion_banner_tooth);

    }

    public final void setBannerEnabled(boolean isEnabled) {
        // GONE rather than INVISIBLE, so a hidden banner takes up no space in its parent.
        setVisibility(isEnabled ? VISIBLE : GONE);
    }

    public final void setBannerIconEnabled(boolean isEnabled) {
        int visibility = isEnabled ? VISIBLE : GONE;
        bannerImage.setVisibility(visibility);
    }

}

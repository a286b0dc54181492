/*
 * Styles the voucher promotion banner each time the screen resumes. It reads the banner style
 * string and an enabled flag from the localizer, which must be a MoeLocalizer. It passes the flag
 * to the banner, and when the banner is enabled it shows the icon for a non-empty icon title. It
 * then applies the text colour, background colour and triangle drawable for banner1, banner2 or
 * banner3, and any other style gets the banner1 set. The view must be a VoucherPromotionActivity.
 */
package app.voucher;

import androidx.core.content.ContextCompat;
import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseView;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;
import de.symetix.mappecc.client.android.feature.voucherinput.voucherpromotion.PromotionBannerView;
import de.symetix.mappecc.client.android.feature.voucherinput.voucherpromotion.VoucherPromotionActivity;

import localization.Localizer;

import error2.TrackingHelper;

import tracking.TrackingEvent2;

import kotlin.jvm.internal.Intrinsics;
import java.util.Collections;
import java.util.Map;

public final class VoucherPromotionPresenter implements BaseView {

    public final Localizer localizer;
    public final VoucherPromotionView voucherPromotionView;
    public final TrackingHelper trackingHelper;

    /**
     * The three recognised style names; bannerStyle holds the current value and stays empty until
     * the first resume.
     */
    public final String bannerStyle1;
    public final String bannerStyle2;
    public final String bannerStyle3;
    public String bannerStyle;

    public VoucherPromotionPresenter(final VoucherPromotionView voucherPromotionView, final TrackingHelper trackingHelper, final Localizer localizer) {
        Intrinsics.checkNotNullParameter(voucherPromotionView, "voucherPromotionView");
        Intrinsics.checkNotNullParameter(trackingHelper, "trackingHelper");
        Intrinsics.checkNotNullParameter(localizer, "localizer");
        this.voucherPromotionView = voucherPromotionView;
        this.trackingHelper = trackingHelper;
        this.localizer = localizer;
        this.bannerStyle1 = "banner1";
        this.bannerStyle2 = "banner2";
        this.bannerStyle3 = "banner3";
        this.bannerStyle = "";
    }

    /** Navigation of this screen (the voucher scanner). */
    public VoucherPromotionRouter getRouter() {
        // Builds a new router on every call; the cast requires the view to be a
        // VoucherPromotionActivity.
        return new VoucherPromotionRouter((VoucherPromotionActivity) voucherPromotionView);
    }

    @Override
    public void refresh() {

    }

    @Override
    public void onResumeView() {
        // Overwritten on every resume, so a changed localized value takes effect on the next
        // resume.
        bannerStyle = ((MoeLocalizer) localizer).getString(R.string.screen_voucher_KASSENAKTION_banner_style);
        // Defaults to false when the property is absent.
        final boolean bannerEnabled = ((MoeLocalizer) localizer).getBoolean(R.string.properties_voucher_KASSENAKTION_banner_enabled, false);

        PromotionBannerView promotionBanner = ((VoucherPromotionActivity) voucherPromotionView).bannerView;
        // An unassigned banner view throws UninitializedPropertyAccessException with the name
        // pb_promotion_banner.
        if (promotionBanner == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pb_promotion_banner");
            throw null;
        }
        // Applied in both states, so a banner disabled after an earlier resume is turned off
        // again.
        promotionBanner.setBannerEnabled(bannerEnabled);
        if (bannerEnabled) {
            final String bannerIconTitle = ((MoeLocalizer) this.localizer).getString(R.string.screen_voucher_KASSENAKTION_banner_icon);
            PromotionBannerView iconBanner = ((VoucherPromotionActivity) voucherPromotionView).bannerView;
            if (iconBanner == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pb_promotion_banner");
                throw null;
            }
            // An empty icon title hides the icon; e.g. "" gives false.
            iconBanner.setBannerIconEnabled(bannerIconTitle.length() > 0);
            int primaryColor;
            // Exact, case-sensitive match that also accepts null; e.g. "Banner2" or null falls
            // through to the banner1 colours.
            if (Intrinsics.areEqual(bannerStyle, bannerStyle1)) {
                primaryColor = R.color.promotionBanner_banner1_text_Color;
            } else if (Intrinsics.areEqual(bannerStyle, bannerStyle2)) {
                primaryColor = R.color.promotionBanner_banner2_text_Color;
            } else if (Intrinsics.areEqual(bannerStyle, bannerStyle3)) {
                primaryColor = R.color.promotionBanner_banner3_text_Color;
            } else {
                primaryColor = R.color.promotionBanner_banner1_text_Color;
            }
            int secondaryColor;
            if (Intrinsics.areEqual(bannerStyle, bannerStyle1)) {
                secondaryColor = R.color.promotionBanner_banner1_background_Color;
            } else if (Intrinsics.areEqual(bannerStyle, bannerStyle2)) {
                secondaryColor = R.color.promotionBanner_banner2_background_Color;
            } else if (Intrinsics.areEqual(bannerStyle, bannerStyle3)) {
                secondaryColor = R.color.promotionBanner_banner3_background_Color;
            } else {
                secondaryColor = R.color.promotionBanner_banner1_background_Color;
            }
            int toothDrawable;
            if (Intrinsics.areEqual(bannerStyle, bannerStyle1)) {
                toothDrawable = R.drawable.banner_triangle1;
            } else if (Intrinsics.areEqual(bannerStyle, bannerStyle2)) {
                toothDrawable = R.drawable.banner_triangle2;
            } else if (Intrinsics.areEqual(bannerStyle, bannerStyle3)) {
                toothDrawable = R.drawable.banner_triangle3;
            } else {
                toothDrawable = R.drawable.banner_triangle1;
            }
            PromotionBannerView colorBanner = ((VoucherPromotionActivity) voucherPromotionView).bannerView;
            if (colorBanner == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pb_promotion_banner");
                throw null;
            }
            // Resource ids are resolved to colour values with the banner's own context.
            int textColor = ContextCompat.getColor(colorBanner.getContext(), primaryColor);
            int backgroundColor = ContextCompat.getColor(colorBanner.getContext(), secondaryColor);
            // Header and description share one text colour.
            colorBanner.headerView.setTextColor(textColor);
            colorBanner.descriptionView.setTextColor(textColor);
            colorBanner.contentLayout.setBackgroundColor(backgroundColor);
            colorBanner.toothIcon.setImageResource(toothDrawable);
        }
    }

    @Override
    public Map getParams() {
        return Collections.emptyMap();
    }

    @Override
    public TrackingEvent2 getTracker() {
        return TrackingEvent2.DO_NOT_TRACK;
    }

    @Override
    public void showData(Object data) {

    }

    @Override
    public void showError() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onPauseView() {
    }

    @Override
    public void clearState() {

    }
}

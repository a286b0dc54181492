/*
 * Shows a voucher promotion screen for the promotion named by the "EXTRA_PROMOTION_NAME" intent
 * extra. Every text, the title, the slider images and the details document are looked up by
 * localizer keys built from that name, for example "screen_voucher_KASSENAKTION_header".
 * setupViews reads the name first, then fills the headline, subtitle, expandable title, voucher
 * input, slider and linkified details, and tracks which screen was shown. The input's scanner
 * action routes to the camera with the input's hint and button texts, and activity results are
 * handed back to the input view. Expanding the details tracks the click and scrolls to the bottom.
 */
package de.symetix.mappecc.client.android.feature.voucherinput.voucherpromotion;

import kotlin.Unit;
import app.common.LocalizerHelper;
import app.common.TextLinkifier;

import android.content.Intent;
import android.text.Spanned;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.ActionListener;
import de.symetix.mappecc.client.android.common.base.B2PActivity;
import de.symetix.mappecc.client.android.common.component.expandableview.ExpandableAndroidView;
import de.symetix.mappecc.client.android.common.component.imagesliderview.ImageSliderView;
import de.symetix.mappecc.client.android.common.component.textview.MoeTextView;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;

import gc.ExpandableListener;

import java.util.ArrayList;

import voucher.input.VoucherInputView;

import app.voucher.VoucherPromotionPresenter;
import app.voucher.VoucherPromotionView;

import tracking.TrackingEvent;
import tracking.TrackingEvent2;

import error2.TrackingHelper;

public final class VoucherPromotionActivity extends B2PActivity<VoucherPromotionPresenter> implements VoucherPromotionView, ExpandableListener, ActionListener {
    public static final int DEFAULT_RESULT = 0;

    public VoucherInputView voucherInputView;
    public LinearLayout llPromotionVoucherInputLayout;
    public PromotionBannerView bannerView;
    public MoeTextView tvDetailsContent;
    public String promotionName;
    public MoeTextView tvPromotionSub;
    public MoeTextView tvPromotionHeadline;
    public ExpandableAndroidView voucherPromotionExpandable;
    public ImageSliderView voucherPromotionSliderView;

    public VoucherPromotionActivity() {
        new ArrayList<>();
    }

    @Override
    public final String getTitleText() {
        // promotionName is set in setupViews; before that it is null and Java concatenation yields
        // "screen_voucher_null_title".
        final String key = new StringBuilder()
                .append("screen_voucher_")
                .append(promotionName)
                .append("_title")
                .toString();
        return ((MoeLocalizer) localizer).getNonHtmlString(key, null);
    }

    @Override
    public final int getTitleResId() {
        // getIdentifier returns 0 when no string resource has this built name.
        return getResources().getIdentifier(
                "screen_voucher_" + promotionName + "_title",
                "string",
                getPackageName()
        );
    }

    @Override
    public final boolean shouldShowBackButton() {
        return true;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_voucher_promotion;
    }

    @Override
    public final void setupViews() {
        llPromotionVoucherInputLayout = findViewById(R.id.ll_promotion_voucher_input_layout);
        bannerView = findViewById(R.id.pb_promotion_banner);
        tvDetailsContent = findViewById(R.id.tv_details_content);
        tvPromotionHeadline = findViewById(R.id.tv_promotion_headline);
        tvPromotionSub = findViewById(R.id.tv_promotion_sub);
        voucherPromotionExpandable = findViewById(R.id.voucher_promotion_expandable);
        voucherPromotionSliderView = findViewById(R.id.voucher_promotion_slider_view);

        promotionName = getIntent().getStringExtra("EXTRA_PROMOTION_NAME");
        // A missing extra becomes "", so keys read like "screen_voucher__header" instead of
        // containing "null".
        if (promotionName == null) {
            promotionName = "";
        }

        tvPromotionHeadline.setText(localizer.getString(
                null,
                "screen_voucher_" + promotionName + "_header",
                null
        ));

        tvPromotionSub.setText(localizer.getString(
                null,
                "screen_voucher_" + promotionName + "_promotion_description",
                null
        ));

        voucherPromotionExpandable.setTitleText(localizer.getString(
                null,
                "screen_voucher_" + promotionName + "_details_title",
                null
                )
        );

        // This activity receives the expand and collapse callbacks, which drive tracking and
        // scrolling below.
        voucherPromotionExpandable.setExpandableListener(this);

        voucherInputView = new VoucherInputView(this, 0);
        voucherInputView.setup(
                this,
                localizer.getString(
                        null,
                        "screen_voucher_" + promotionName + "_input_voucher_hint",
                        null
                ),
                localizer.getString(
                        null,
                        "screen_voucher_" + promotionName + "_button_next",
                        null
                )
        );
        // The lambda returns Unit.INSTANCE because the action is a Kotlin function type with a
        // Unit result.
        voucherInputView.setNavigationToScannerAction(() -> {
            getPresenter().getRouter().navigateToCamera(
                    voucherInputView.getHintText(),
                    voucherInputView.getButtonText()
            );
            return Unit.INSTANCE;
        });
        // Index 0 puts the voucher input ahead of any children already in the layout.
        llPromotionVoucherInputLayout.addView(voucherInputView, 0);

        // Keys that LocalizerHelper gathers under the "screen_voucher_<name>_image_" prefix become
        // the slider's image list.
        ArrayList<String> imagePaths = LocalizerHelper.collectKeys(localizer, "screen_voucher_" + promotionName + "_image_");
        voucherPromotionSliderView.setImages(imagePaths);

        Spanned details = ((MoeLocalizer) localizer).getHtmlString("doc_" + promotionName + "_details");
        // The details come from the HTML entry "doc_<name>_details"; this activity is passed as
        // the ActionListener, and its onAction body is empty.
        TextLinkifier.linkifyInto(tvDetailsContent, details, R.color.default_color, this);

        // only the known promotion gets its own tracked screen
        final TrackingEvent2 screen = promotionName.equals("KASSENAKTION")
                ? TrackingEvent2.VOUCHER_PROMOTION_KASSENAKTION
                : TrackingEvent2.VOUCHER_PROMOTION_UNKOWN;
        ((VoucherPromotionPresenter) presenter).trackingHelper.trackEvent2(screen);
    }

    @Override
    public final void onAction() {
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, whatever its request code, is passed on to the voucher input view after
        // the base class has handled it.
        voucherInputView.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onDetailsCollapsed() {
        TrackingHelper tracker = screenTracker;
        tracker.trackEvent(TrackingEvent.DETAIL_CLICKCOLLAPSE);
    }

    @Override
    public final void onDetailsExpanded() {
        final TrackingHelper tracker = screenTracker;
        tracker.trackEvent(TrackingEvent.DETAIL_CLICKEXPAND);

        final ScrollView parent = findViewById(R.id.sv_promotion_banner);
        // The scroll waits 300 ms so the expanded details can lay out before fullScroll moves to
        // the bottom.
        parent.postDelayed(() -> {
            parent.fullScroll(View.FOCUS_DOWN);
        }, 300L);
    }

    @Override
    public void setPresenter(VoucherPromotionPresenter presenter) {
        this.presenter = presenter;
    }
}

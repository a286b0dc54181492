/*
 * Fragment for the community entry page. bindViews looks up its child views in the inflated layout
 * and keeps the marketing teaser and the image slider in fields. loadEntryPageImages and
 * loadMarketingTeaser later fill those two from localized strings;
 * PeltaToEntryPagePresenter.showError calls them, images first. Both methods need bindViews to
 * have run first, or they throw through throwUninitializedPropertyAccessException. onCreate reads
 * one boolean argument into multiLoginScreenShown.
 */
package peltato;

import app.common.LocalizerHelper;

import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;

import com.google.android.material.datepicker.p_2;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseFragment;
import de.symetix.mappecc.client.android.common.component.button.MoeButton;
import de.symetix.mappecc.client.android.common.component.imagesliderview.ImageSliderView;
import de.symetix.mappecc.client.android.common.component.textview.MoeTextView;
import de.symetix.mappecc.client.android.common.network.moe.MoeImageView;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;

import localization.Localizer;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import app.topup.overview.TopUpFormUtils;

public final class PeltaToEntryPageFragment extends BaseFragment<PeltaToEntryPageView> implements LocalizedStringProvider {

    public static final int defaultFlag;
    public MoeImageView entryPageMarketingTeaser;
    public ImageSliderView entryPageImageSliderView;
    /**
     * False when the fragment has no arguments or the showMultiLoginScreen key is absent.
     */
    public boolean multiLoginScreenShown;

    static {
        defaultFlag = 0;
        new Companion(0);
    }

    /**
     * The fragment navigates back itself here and then returns false.
     */
    @Override
    public final boolean onBackPressed() {
        navigateBack();
        return false;
    }

    /**
     * A null presenter is rejected before the base class stores it.
     */
    @Override
    public void setPresenter(PeltaToEntryPageView presenter) {
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        super.setPresenter(presenter);
    }

    @Override
    public final boolean shouldShowToolbar() {
        return true;
    }

    @Override
    public final void bindViews(View view) {
        // Each checked lookup throws a NullPointerException if its id is missing from the layout,
        // so a layout change that drops any of these ids fails here.
        ScrollView scrollView = (ScrollView) TopUpFormUtils.requireViewById(view, "rootView", R.id.sv_entry_page, "findViewById(...)");
        View view3 = view.findViewById(R.id.entry_page_header);
        Intrinsics.checkNotNullExpressionValue(view3, "findViewById(...)");
        MoeTextView headerTextView = (MoeTextView) view3;
        View view4 = view.findViewById(R.id.iv_entry_page_place_holder_teaser);
        Intrinsics.checkNotNullExpressionValue(view4, "findViewById(...)");
        // Kept in a field because loadMarketingTeaser uses it after binding.
        this.entryPageMarketingTeaser = (MoeImageView) view4;
        View view5 = view.findViewById(R.id.tv_entry_page_success);
        Intrinsics.checkNotNullExpressionValue(view5, "findViewById(...)");
        MoeTextView successTextView = (MoeTextView) view5;
        View view6 = view.findViewById(R.id.tv_entry_page_description);
        Intrinsics.checkNotNullExpressionValue(view6, "findViewById(...)");
        MoeTextView descriptionTextView = (MoeTextView) view6;
        View view7 = view.findViewById(R.id.image_slider_entry_page);
        Intrinsics.checkNotNullExpressionValue(view7, "findViewById(...)");
        // Kept in a field because loadEntryPageImages uses it after binding.
        this.entryPageImageSliderView = (ImageSliderView) view7;
        View view8 = view.findViewById(R.id.btn_entry_page_next);
        Intrinsics.checkNotNullExpressionValue(view8, "findViewById(...)");
        MoeButton nextButton = (MoeButton) view8;

        nextButton.setOnClickListener(new p_2(24, this));
    }

    @Override
    public final int getTitleResId() {
        return R.string.screen_navigation_community_entrypage_title;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_community_connect_entry_page;
    }

    @Override
    public final boolean shouldShowBackButton() {
        return true;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        // Bundle.getBoolean returns false for a missing key, so a missing key and a null bundle
        // both give false.
        this.multiLoginScreenShown = arguments != null && arguments.getBoolean("showMultiLoginScreen");
    }

    /**
     * Collects the localizer keys that start with the slider-image prefix. A non-empty result is
     * handed to the slider, which is then made VISIBLE (0). An empty result leaves setImages
     * uncalled and hides the slider with GONE (8).
     */
    public final void loadEntryPageImages() {
        Localizer localizer = this.localizer;
        Intrinsics.checkNotNullExpressionValue(localizer, "localizer");
        ArrayList imageKeys = LocalizerHelper.collectKeys(localizer, "screen_community_entrypage_bounspack_image_");
        if (!imageKeys.isEmpty()) {
            ImageSliderView imageSliderView = this.entryPageImageSliderView;
            if (imageSliderView != null) {
                imageSliderView.setImages(imageKeys);
                ImageSliderView imageSliderView2 = this.entryPageImageSliderView;
                if (imageSliderView2 != null) {
                    imageSliderView2.setVisibility(0);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("entryPageImageSliderView");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("entryPageImageSliderView");
                throw null;
            }
        } else {
            ImageSliderView imageSliderView3 = this.entryPageImageSliderView;
            if (imageSliderView3 != null) {
                imageSliderView3.setVisibility(8);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("entryPageImageSliderView");
                throw null;
            }
        }
    }

    /**
     * The localized value only decides visibility; the image is then loaded by the same resource
     * id, not from this string. For example, an empty value has length 0, so the teaser is set to
     * GONE (8) and no image is loaded.
     */
    public final void loadMarketingTeaser() {
        // The cast needs the inherited localizer to be a MoeLocalizer.
        CharSequence imageValue = ((MoeLocalizer) this.localizer).getString(R.string.screen_community_entrypage_graphic_image);
        Intrinsics.checkNotNullExpressionValue(imageValue, "getString(...)");
        boolean containsData = imageValue.length() > 0;

        if (containsData) {
            MoeImageView moeImageView = this.entryPageMarketingTeaser;
            if (moeImageView != null) {
                moeImageView.setVisibility(0);
                MoeImageView moeImageView2 = this.entryPageMarketingTeaser;
                if (moeImageView2 != null) {
                    moeImageView2.loadImage(R.string.screen_community_entrypage_graphic_image);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("ivEntryPageMarketingTeaser");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("ivEntryPageMarketingTeaser");
                throw null;
            }
        } else {
            MoeImageView moeImageView3 = this.entryPageMarketingTeaser;
            if (moeImageView3 != null) {
                moeImageView3.setVisibility(8);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("ivEntryPageMarketingTeaser");
                throw null;
            }
        }
    }
}

/*
 * Shows the pack booking screen for one display group. onCreateView reads the group and its packs
 * from the fragment arguments and splits the packs into active and outdated lists on the shared
 * presenter; bindViews looks up the widgets the presenter later shows, hides or fills. The voucher
 * flow starts in showVoucherInput, and openVoucherCamera opens CameraActivity with request code
 * 1001; the result comes back through onActivityResult to the voucher input view. The title text
 * and its resource id both come from the same "productName_" key.
 */
package de.symetix.mappecc.client.android.feature.pack.book;

import app.common.HtmlTextUtils;
import app.common.LocalizerHelper;
import app.common.PermissionChecker;
import app.common.TextLinkifier;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.f_2;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseFragment;
import de.symetix.mappecc.client.android.common.component.button.MoeButton;
import de.symetix.mappecc.client.android.common.component.expandableview.ExpandableAndroidView;
import de.symetix.mappecc.client.android.common.component.imagesliderview.ImageSliderView;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;
import de.symetix.mappecc.client.android.common.restclient.models.DisplayGroupModel;
import de.symetix.mappecc.client.android.common.restclient.models.PackModel;
import de.symetix.mappecc.client.android.feature.voucherinput.camera.CameraActivity;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import error2.TrackingHelper;

import tracking.TrackingEvent;

import app.analytics.AnalyticsTracker;

import voucher.input.VoucherInputView;

/**
 * The pack book fragment.
 */
public class PeldeVikFragment extends BaseFragment<PeldeVikPresenter> implements PeldeVikView {
    public static final int DEFAULT_VALUE = 0;
    public LinearLayout peldeVikLayout;
    public LinearLayout outdatedPackLayout;
    public TextView packDescriptionView;
    public LinearLayout packHeaderLayout;
    public LinearLayout outdatedHeaderLayout;
    public TextView existingVoucherCodeView;
    public TextView nonExistingVoucherCodeView;
    public LinearLayout voucherTopLayout;
    public VoucherInputView voucherInputView;
    public ImageSliderView voucherImageSlider;
    public MoeButton shopFinderButton;
    public ExpandableAndroidView expandableDetailsView;
    public TextView expandableDetailsText;
    /**
     * Both fields are package-private so PeldeVikMembersInjector can set them from outside the
     * class.
     */
    PermissionChecker navigationHelper;
    TrackingHelper analyticsTracker;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pack_book;
    }

    @Override
    public boolean isBackEnabled() {
        return true;
    }

    @Override
    public String getTitle() {
        // Builds the key "productName_" plus the sanitized display group id and asks the localizer
        // for it with null as default, so displayGroup must already be set by onCreateView.
        return ((MoeLocalizer) localizer).getStringOrDefault("productName_" + HtmlTextUtils.sanitizeName(((PeldeVikPresenter) presenter).displayGroup.getId()), null);
    }

    @Override
    public int getTitleResId() {
        // Looks up the same key as a string resource of the app package; Resources.getIdentifier
        // returns 0 when no such resource exists.
        return getResources().getIdentifier("productName_" + HtmlTextUtils.sanitizeName(((PeldeVikPresenter) presenter).displayGroup.getId()), "string", getActivity().getPackageName());
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        // Whoever opens the fragment must put both arguments into the bundle as serializables
        // under these keys; the pack list is cast to ArrayList without a check.
        final DisplayGroupModel displayGroupModel = (DisplayGroupModel) getArguments().getSerializable("arg_display_group");
        final ArrayList<PackModel> packModels = (ArrayList<PackModel>) getArguments().getSerializable("arg_packmodels");

        ((PeldeVikPresenter) presenter).displayGroup = displayGroupModel;


        final PeldeVikPresenter activePacksPresenter = (PeldeVikPresenter) presenter;
        activePacksPresenter.activePacks = new ArrayList<>();

        // The outdated ids come from one comma-separated property and are matched exactly, so
        // spaces around commas become part of an id. For the list "p1,p2" and packs p1 and p3, p3
        // goes to activePacks.
        final List<String> outdatedPackIds = Arrays.asList(((MoeLocalizer) activePacksPresenter.stringProvider).getString(R.string.properties_outdatedpacks_list).split(","));

        for (PackModel pack : packModels) {
            if (!outdatedPackIds.contains(pack.getId()))
                activePacksPresenter.activePacks.add(pack);
        }

        // This loop tests the same id list with the opposite condition, so each pack lands in
        // exactly one of the two lists, here p1 in outdatedPacks.
        final PeldeVikPresenter outdatedPacksPresenter = (PeldeVikPresenter) presenter;
        outdatedPacksPresenter.outdatedPacks = new ArrayList<>();

        final List<String> outdatedPackIdList = Arrays.asList(((MoeLocalizer) outdatedPacksPresenter.stringProvider).getString(R.string.properties_outdatedpacks_list).split(","));

        for (PackModel pack : packModels) {
            if (outdatedPackIdList.contains(pack.getId()))
                outdatedPacksPresenter.outdatedPacks.add(pack);
        }

        // The presenter's lists and display group are set before the base class builds the view.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void bindViews(final View view) {
        voucherTopLayout = (LinearLayout) view.findViewById(R.id.ll_pack_book_voucher_top);
        packHeaderLayout = (LinearLayout) view.findViewById(R.id.ll_pack_book_header);
        outdatedHeaderLayout = (LinearLayout) view.findViewById(R.id.ll_outdated_pack_book_header);
        packDescriptionView = (TextView) view.findViewById(R.id.tv_pack_description);
        final TextView outdatedPackDescriptionView = (TextView) view.findViewById(R.id.tv_outdated_pack_description);
        peldeVikLayout = (LinearLayout) view.findViewById(R.id.ll_pack_book);
        outdatedPackLayout = (LinearLayout) view.findViewById(R.id.ll_outdated_pack);
        existingVoucherCodeView = (TextView) view.findViewById(R.id.tv_existing_voucher_code);
        nonExistingVoucherCodeView = (TextView) view.findViewById(R.id.tv_non_existing_voucher_code);
        voucherImageSlider = (ImageSliderView) view.findViewById(R.id.image_slider_pack_book_voucher);
        shopFinderButton = (MoeButton) view.findViewById(R.id.bt_shopfinder_redirection);
        expandableDetailsView = (ExpandableAndroidView) view.findViewById(R.id.expandable_pack_book_voucher);
        expandableDetailsText = (TextView) view.findViewById(R.id.tv_expandable_details_content);

    }

    public void showPackImages() {
        // The slider gets the ids LocalizerHelper collects for the packvoucher image prefix and is
        // made visible afterwards.
        final ArrayList<String> packImageIds = LocalizerHelper.collectKeys(localizer, "screen_option_booking_packvoucher_image_");
        voucherImageSlider.setImages(packImageIds);
        voucherImageSlider.setVisibility(View.VISIBLE);
    }

    public void updateExpandableDetails() {
        CharSequence expandableDetails = ((MoeLocalizer) localizer).getText("screen_option_booking_packvoucher_expandable_details");

        // An empty text hides the whole expandable block; otherwise the text is linkified into the
        // content view with the default color and the block is shown.
        if (expandableDetails.length() > 0) {
            TextLinkifier.linkifyInto(expandableDetailsText, expandableDetails, R.color.default_color, context);
            expandableDetailsView.setVisibility(View.VISIBLE);
        } else {
            expandableDetailsView.setVisibility(View.GONE);
        }
    }


    public void showVoucherInput() {
        // A new input view is created on every call, and the field keeps only the latest one for
        // onActivityResult.
        voucherInputView = new VoucherInputView(getContext());
        final String title = ((MoeLocalizer) localizer).getString(R.string.screen_option_booking_packvoucher_input_voucher);
        final String buttonText = ((MoeLocalizer) localizer).getString(R.string.screen_option_booking_packvoucher_button_next);
        voucherInputView.setup(this, title, buttonText);

        voucherInputView.setNavigationToScannerAction(new f_2(1, this));
        // Index 0 places the input above any children voucherTopLayout already has.
        voucherTopLayout.addView(voucherInputView, 0);
        existingVoucherCodeView.setVisibility(View.VISIBLE);
    }

    /**
     * Tracks the camera start and opens the voucher camera for the given fragment.
     */
    public static Unit openVoucherCamera(final PeldeVikFragment fragment) {
        final Intent intent = new Intent(fragment.context, CameraActivity.class);
        // The camera screen receives the title resource id and, as a fallback, the localized title
        // text.
        intent.putExtra("TITLE_RESID_TEXT_EXTRA", fragment.getTitleResId());
        intent.putExtra("TITLE_DEF_VALUE_TEXT_EXTRA", fragment.getTitle());
        final TrackingHelper tracker = fragment.analyticsTracker;
        final TrackingEvent event = TrackingEvent.OCR_CAMERA_START_CAMERA;
        final Map<String, String> params = Collections.singletonMap("context", "DRATANO");
        ((AnalyticsTracker) tracker).track(event, params);
        // Request code 1001 tags the result that onActivityResult forwards to the voucher input
        // view.
        fragment.startActivityForResult(intent, 1001);
        return Unit.INSTANCE;
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, whatever its request code, goes to the voucher input view created by
        // showVoucherInput.
        voucherInputView.onActivityResult(requestCode, resultCode, data);
    }
}

/*
 * Voucher top-up screen: it inflates fragment_top_up_voucher, adds a VoucherInputView to its
 * container and lets that view start the camera scanner. openCamera tracks the camera start and
 * starts CameraActivity for a result. onActivityResult hands every result to the input view, so
 * addVoucherInputView must run before any result arrives. TopUpVoucherFragmentInjector sets the
 * tracking helper and the OCR dependencies.
 */
package de.symetix.mappecc.client.android.feature.topup.voucher;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseFragment;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;
import de.symetix.mappecc.client.android.feature.voucherinput.camera.CameraActivity;

import error2.TrackingHelper;

import java.util.AbstractMap;
import java.util.Map;

import app.analytics.AnalyticsTracker;
import ocr.OcrConfigProvider;
import ocr.OcrResultHandler;
import tracking.TrackingEvent;
import kotlin.Unit;
import voucher.input.VoucherInputView;

public class TopUpVoucherFragment extends BaseFragment<TopUpVoucherPresenter> implements TopUpVoucherView {

    public VoucherInputView voucherInputView;
    public LinearLayout voucherContainer;
    protected TrackingHelper trackingHelper;



    OcrConfigProvider configProvider;
    OcrResultHandler resultHandler;


    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_top_up_voucher;
    }

    @Override
    public final int getTitleResId() {
        return R.string.screen_navigation_recharge_title;
    }


    /**
     * Always the negation of hasTabbar. getArguments() must be non-null, and a missing
     * displayTabbar key reads as false, which hides the tabbar.
     */
    @Override
    public final boolean isTabbarHidden() {
        // Tabbar visibility depends on the args
        return !getArguments().getBoolean("displayTabbar");
    }

    @Override
    public final boolean hasTabbar() {
        // Tabbar visibility depends on the args
        return getArguments().getBoolean("displayTabbar");
    }



    @Override
    public final void bindViews(View rootView) {
        // This is the container that addVoucherInputView later fills, so bindViews must run first
        // or that call fails on null.
        voucherContainer = (LinearLayout) rootView.findViewById(R.id.ll_top_up_voucher);
    }

    @Override
    public void bindPresenter(TopUpVoucherPresenter presenter) {
        super.bindPresenter(presenter);


    }

    /**
     * Builds a fresh VoucherInputView with localized hint and button texts, passes on the optional
     * ARG_DESTINATION_AFTER_RECHARGING argument, and hooks the scanner action to openCamera before
     * adding the view. Each call adds another view and replaces the field, so only the latest view
     * receives activity results.
     */
    public final void addVoucherInputView() {
        voucherInputView = new VoucherInputView(getContext());
        final String inputHint = ((MoeLocalizer) localizer).getString(R.string.screen_recharge_enter_vouchercode_input_voucher);
        final String buttonText = ((MoeLocalizer) localizer).getString(R.string.screen_recharge_enter_vouchercode_button_next);
        voucherInputView.setup(this, inputHint, buttonText);

        final String destination = getArguments().getString("ARG_DESTINATION_AFTER_RECHARGING");
        if (destination != null) {
            voucherInputView.setDestinationAfterRecharging(destination);
        }

        voucherInputView.setNavigationToScannerAction(() -> openCamera(this));


        voucherContainer.addView(voucherInputView);
    }


    /**
     * Returns Unit.INSTANCE as the value of the scanner-action lambda. The request code 1001 comes
     * back through onActivityResult to the input view.
     */
    public static Unit openCamera(TopUpVoucherFragment fragment) {
        Intent qrCodeScannerIntent = new Intent(fragment.activity, CameraActivity.class);

        qrCodeScannerIntent.putExtra("TITLE_RESID_TEXT_EXTRA", R.string.screen_navigation_recharge_title);
        qrCodeScannerIntent.putExtra("TITLE_DEF_VALUE_TEXT_EXTRA", "");


        ((AnalyticsTracker) fragment.trackingHelper).trackWithProperties(TrackingEvent.OCR_CAMERA_START_CAMERA, Map.ofEntries(new AbstractMap.SimpleEntry<>("context", "TOPUPVOUCHER")));
        fragment.startActivityForResult(qrCodeScannerIntent, 1001);


        return Unit.INSTANCE;
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        voucherInputView.onActivityResult(requestCode, resultCode, data);
    }

}

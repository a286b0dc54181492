package app.voucher;

import android.app.Activity;
import android.content.Intent;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.feature.voucherinput.camera.CameraActivity;

/**
 * Navigation of the voucher promotion screen: opens the voucher scanner. The scanner's answer comes
 * back to the screen's onActivityResult under request code 1001, which hands it to the voucher
 * input.
 */
public final class VoucherPromotionRouter {
    public static final int REQUEST_SCAN_VOUCHER = 1001;

    public final Activity activity;

    public VoucherPromotionRouter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Opens the scanner under the voucher input camera title. The hint and button texts are those
     * of the promotion's voucher input; the scanner screen shows no input of its own, so it is not
     * given them.
     */
    public void navigateToCamera(String hintText, String buttonText) {
        Intent intent = new Intent(activity, CameraActivity.class);
        intent.putExtra("TITLE_RESID_TEXT_EXTRA", R.string.screen_navigation_voucherinput_camera_title);
        intent.putExtra("TITLE_DEF_VALUE_TEXT_EXTRA", "");
        activity.startActivityForResult(intent, REQUEST_SCAN_VOUCHER);
    }
}

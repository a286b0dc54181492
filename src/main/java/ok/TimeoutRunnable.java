package ok;

import de.symetix.mappecc.client.android.feature.voucherinput.camera.CameraActivity;

/**
 * Posted by CameraActivity when it resumes: when the scan time runs out with no voucher code
 * read, the screen closes with result 101 (voucher code not recognised, see VoucherInputView).
 * type selects the body; 0 is the scan timeout.
 */
public final class TimeoutRunnable implements Runnable {
    public static final int RESULT_NOT_RECOGNISED = 101;

    public final CameraActivity activity;
    public final int type;

    public TimeoutRunnable(CameraActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void run() {
        switch (type) {
            case 0:
                activity.finishWithResult(RESULT_NOT_RECOGNISED, null);
                break;
            default:
                break;
        }
    }
}

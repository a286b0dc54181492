package ok;

import android.app.Activity;
import android.util.SparseArray;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.text.TextBlock;

import de.symetix.mappecc.client.android.feature.voucherinput.camera.CameraActivity;

/**
 * The voucher scanner's processor (CameraActivity.detector): the first text block that reads as a voucher code, its
 * digits without spaces, closes the camera screen with it (RESULT_OK, "voucherinput", see VoucherInputView).
 */
public final class VoucherCodeProcessor implements Detector.Processor<TextBlock> {
    public final CameraActivity activity;

    public VoucherCodeProcessor(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void receiveDetections(Detector.Detections<TextBlock> detections) {
        SparseArray<TextBlock> blocks = detections.getDetectedItems();
        for (int i = 0; i < blocks.size(); i++) {
            final String code = blocks.valueAt(i).getValue().replaceAll("\\s", "");
            if (code.matches("[0-9]{12,}")) {
                // Frames arrive off the main thread on a phone; the screen closes on it.
                activity.delayHandler.post(() -> activity.finishWithResult(Activity.RESULT_OK, code));
                return;
            }
        }
    }

    @Override
    public void release() {
    }
}

package s4;

import android.util.SparseArray;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.text.TextBlock;

/**
 * The voucher scanner's detector (CameraActivity.detector): it reads text blocks from each camera
 * frame with the text recognizer it wraps.
 */
public final class ScanDetector extends Detector<TextBlock> {
    public final Detector<TextBlock> textRecognizer;

    public ScanDetector(Detector<TextBlock> textRecognizer) {
        this.textRecognizer = textRecognizer;
    }

    @Override
    public SparseArray<TextBlock> detect(Frame frame) {
        return textRecognizer.detect(frame);
    }

    @Override
    public boolean isOperational() {
        return textRecognizer.isOperational();
    }

    @Override
    public void release() {
        textRecognizer.release();
    }
}

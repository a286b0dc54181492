// Stands in for the phone's camera (q4.CameraSource of the first commit): it hands a picture of the card in front of its lens to the detector.
package q4;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The camera of the voucher scanner. Whoever holds the phone puts a card in front of the lens (card: the text printed
 * on it, null for none); start() takes a picture of it and hands it to the detector as one frame.
 */
public final class CameraSource {
    /** The text printed on the card in front of the lens; null when the lens sees no card. */
    public static volatile String card;

    /** The pictures this camera took, each with the text printed on what it shows. */
    private static final Map<Bitmap, String> PRINTED = Collections.synchronizedMap(new WeakHashMap<>());

    private final Detector<?> detector;

    public CameraSource(Detector<?> detector) {
        this.detector = detector;
    }

    /** Takes a picture of the card in front of the lens, if any, and hands it to the detector. */
    public void start() {
        String text = card;
        if (text == null) {
            return;
        }
        Bitmap picture = Bitmap.createBitmap(640, 240, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setTextSize(32f);
        canvas.drawText(text, 20f, 130f, paint);
        PRINTED.put(picture, text);
        detector.receiveFrame(new Frame.Builder().setBitmap(picture).build());
    }

    public void stop() {
    }

    /** The text printed on what a picture of this camera shows; null for any other picture. */
    public static String printedOn(Bitmap picture) {
        return picture == null ? null : PRINTED.get(picture);
    }
}

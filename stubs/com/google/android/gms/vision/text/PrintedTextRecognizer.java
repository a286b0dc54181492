// Stands in for the text recognition of play-services-vision (its TextRecognizer runs its model inside Google Play services, which a JVM lacks, and then reads nothing): it reads the text printed on the pictures of the camera stand-in (q4.CameraSource).
package com.google.android.gms.vision.text;

import android.util.SparseArray;

import com.google.android.gms.internal.vision.zzac;
import com.google.android.gms.internal.vision.zzaj;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;

import q4.CameraSource;

/** A text detector: each frame's picture gives one text block with the text printed on it, or none. */
public final class PrintedTextRecognizer extends Detector<TextBlock> {

    @Override
    public SparseArray<TextBlock> detect(Frame frame) {
        SparseArray<TextBlock> blocks = new SparseArray<>();
        String text = CameraSource.printedOn(frame.getBitmap());
        if (text != null) {
            // One line: the library's own line record, whose value is the text.
            SparseArray<zzac> lines = new SparseArray<>();
            lines.append(0, new zzac(new zzaj[0], null, null, null, text, 1f, "", 0, false, 0, 0));
            blocks.append(0, new TextBlock(lines));
        }
        return blocks;
    }

    @Override
    public boolean isOperational() {
        return true;
    }
}

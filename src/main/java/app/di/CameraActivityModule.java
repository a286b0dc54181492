/*
 * Binds CameraView to CameraActivity and holds one shared CameraModule instance whose provider
 * method builds the camera presenter.
 */
package app.di;

import dagger.Binds;

import de.symetix.mappecc.client.android.feature.voucherinput.camera.CameraActivity;
import ok.CameraView;

public abstract class CameraActivityModule {
    public static final CameraModule factory = new CameraModule(0);

    @Binds
    public abstract CameraView bindCameraView(CameraActivity cameraActivity);
}

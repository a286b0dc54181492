/*
 * Builds a CameraPresenter from the camera view, localizer and tracking helper after checking each
 * of them for null.
 */
package app.di;

import dagger.Provides;

import localization.Localizer;
import error2.TrackingHelper;
import kotlin.jvm.internal.Intrinsics;
import ok.CameraPresenter;
import ok.CameraView;

public final class CameraModule {
    /**
     * The int argument is ignored and the call just delegates to the private constructor;
     * CameraActivityModule uses it to create its shared static instance.
     */
    public CameraModule(int i1) {
        this();
    }

    @Provides
    public final CameraPresenter provideCameraPresenter(CameraView cameraView, Localizer localizer, TrackingHelper trackingHelper) {
        // A null argument throws NullPointerException naming that parameter, before
        // CameraPresenter is created.
        Intrinsics.checkNotNullParameter(cameraView, "cameraView");
        Intrinsics.checkNotNullParameter(localizer, "localizer");
        Intrinsics.checkNotNullParameter(trackingHelper, "trackingHelper");
        return new CameraPresenter(cameraView, localizer, trackingHelper);
    }

    private CameraModule() {}
}

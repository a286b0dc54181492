/*
 * One Function1 class covers four Usercentrics ready-status outcomes, and kind picks which one it
 * handles. Kinds 0 and 1 record on the presenter whether consent must be collected. Kinds 2 and
 * other handle a readiness check that either leads into the second-layer settings path or falls
 * back to continuing startup. The presenter creates the kind 0 and 1 pair in onResumeView.
 */
package app.splash;

import com.usercentrics.sdk.UsercentricsReadyStatus;

import com.usercentrics.sdk.Usercentrics;

import de.symetix.mappecc.client.android.feature.splashscreen.SplashActivity;

import com.usercentrics.sdk.errors.UsercentricsError;

import kotlin.jvm.functions.Function1;

import io.Logger3;

public final class ReadyStatusCallback implements Function1 {
    /**
     * 0 = success that records status, 1 = error that clears it, 2 = success that opens the
     * settings path, any other value = error that continues startup.
     */
    public final int kind;
    public final SplashPresenter presenter;

    public ReadyStatusCallback(SplashPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object o) {
        int kind = this.kind;
        SplashPresenter presenter = this.presenter;
        switch (kind) {
            case 0:
                UsercentricsReadyStatus status = (UsercentricsReadyStatus) o;
                // isReady becomes true only when the SDK reports that consent must be collected.
                presenter.isReady.set(status.shouldCollectConsent);
                return null;

            case 1:
                UsercentricsError error = (UsercentricsError) o;
                // Any error is recorded as not ready.
                presenter.isReady.set(false);
                return null;

            case 2:
                UsercentricsReadyStatus status2 = (UsercentricsReadyStatus) o;
                Object[] args = {status2.toString()};
                Logger3.logger.log("checkUserCentricsReadyStatus isReady: %s", args);
                SplashActivity activity = (SplashActivity) presenter.view;
                // Queries readiness again, routing the success and error results to
                // SecondLayerCallback kinds 0 and 1 on the presenter's view.
                Usercentrics.isReady(new SecondLayerCallback(activity, 0), new SecondLayerCallback(activity, 1));
                return null;

            default:
                UsercentricsError error2 = (UsercentricsError) o;
                Object[] args2 = {error2.toString()};
                Logger3.logger.log("checkUserCentricsReadyStatus usercentricsError: %s", args2);
                // On error the consent step is skipped and startup carries on.
                presenter.proceedToNextScreen();
                return null;
        }
    }
}

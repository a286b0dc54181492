/*
 * Handles the outcomes of presenting the Usercentrics second-layer consent settings from the
 * splash activity, with kind picking the outcome. A ready status either opens the second-layer
 * banner with accept-all, deny-all and save buttons, or applies the consents the SDK already holds
 * when no collection is required. A null status or an SDK error resumes the presenter's startup
 * flow instead. Kind 2 receives the user's answer from the banner and applies the resulting
 * consents to the activity.
 */
package app.splash;

import com.usercentrics.sdk.UsercentricsReadyStatus;

import com.usercentrics.sdk.BannerSettings;
import com.usercentrics.sdk.ButtonLayout;
import com.usercentrics.sdk.ButtonSettings;
import com.usercentrics.sdk.ButtonType;
import com.usercentrics.sdk.UsercentricsBanner;
import com.usercentrics.sdk.UsercentricsConsentUserResponse;
import com.usercentrics.sdk.SecondLayerStyleSettings;

import de.symetix.mappecc.client.android.feature.splashscreen.SplashActivity;

import com.usercentrics.sdk.errors.UsercentricsError;

import kotlin.jvm.functions.Function1;

import io.Logger2;
import io.Logger3;

import java.util.ArrayList;

public final class SecondLayerCallback implements Function1 {
    /**
     * 0 = ready status, 1 = SDK error, any other value = the user's response from the banner.
     */
    public final int kind;
    public final SplashActivity activity;

    public SecondLayerCallback(SplashActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        int kind = this.kind;
        SplashActivity activity = this.activity;
        switch (kind) {
            case 0:
                UsercentricsReadyStatus status = (UsercentricsReadyStatus) o;
                Object[] args = {status};
                Logger2 logger = Logger3.logger;
                logger.log("presentSecondLayerSettings  isReady : %s", args);
                // A null status skips the banner entirely and goes straight to the next startup
                // step.
                if (status != null) {
                    logger.log("presentSecondLayerSettings readyStatus");
                    if (status.shouldCollectConsent) {
                        // Buttons appear in the order they are added to this list.
                        ArrayList list = new ArrayList();
                        list.add(new ButtonSettings(ButtonType.ACCEPT_ALL));
                        list.add(new ButtonSettings(ButtonType.DENY_ALL));
                        list.add(new ButtonSettings(ButtonType.SAVE));
                        // Only the second-layer style is configured; the remaining BannerSettings
                        // slots are left null.
                        SecondLayerStyleSettings consent = new SecondLayerStyleSettings(new ButtonLayout(list), null);
                        BannerSettings config = new BannerSettings(null, null, consent, null);
                        // The callback uses kind 2, so the user's choice arrives in the default
                        // branch below.
                        new UsercentricsBanner(activity, config).showSecondLayer(new SecondLayerCallback(activity, 2));
                    } else {
                        // No collection is required, so the consents the SDK already holds are
                        // applied as they are.
                        activity.applyConsents(status.consents);
                    }
                } else {
                    logger.log("presentSecondLayerSettings doNext");
                    ((SplashPresenter) activity.presenter).proceedToNextScreen();
                }
                return null;

            case 1:
                UsercentricsError error = (UsercentricsError) o;
                Object[] args2 = {error.toString()};
                Logger3.logger.log("presentSecondLayerSettings usercentricsError : %s", args2);
                ((SplashPresenter) activity.presenter).proceedToNextScreen();
                return null;

            default:
                UsercentricsConsentUserResponse response = (UsercentricsConsentUserResponse) o;
                // Applies the consents that result from the user's banner choice.
                activity.applyConsents(response.consents);
                return null;
        }
    }
}

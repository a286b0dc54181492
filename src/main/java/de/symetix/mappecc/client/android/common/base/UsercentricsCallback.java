/*
 * Kotlin function object for the Usercentrics consent flow, whose kind picks one of three steps.
 * Kind 0 opens the consent banner's second layer with accept-all, deny-all and save buttons and
 * registers a kind 1 instance for the answer. Kind 1 passes the status of the matching consent to
 * the screen tracker. Any other kind switches the SDK language. Every branch returns null.
 */
package de.symetix.mappecc.client.android.common.base;

import kotlin.jvm.functions.Function1;

import timber.log.Timber;

import app.analytics.AnalyticsTracker;
import com.usercentrics.sdk.BannerSettings;
import com.usercentrics.sdk.ButtonLayout;
import com.usercentrics.sdk.ButtonSettings;
import com.usercentrics.sdk.ButtonType;
import com.usercentrics.sdk.SecondLayerStyleSettings;
import com.usercentrics.sdk.Usercentrics;
import com.usercentrics.sdk.UsercentricsBanner;
import com.usercentrics.sdk.UsercentricsConsentUserResponse;
import com.usercentrics.sdk.UsercentricsServiceConsent;
import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;
import java.util.ArrayList;
import java.util.List;

public final class UsercentricsCallback implements Function1 {
    /**
     * The target is an activity for kinds 0 and 1 and a language string for any other kind, and
     * the cast in invoke fails if these do not match.
     */
    public final Object activity;
    public final int kind;

    public UsercentricsCallback(int kind, Object target) {
        this.kind = kind;
        activity = target;
    }

    @Override
    public final Object invoke(Object usercentricsReadyStatus) {
        int connectionCreationInfo = kind;
        final Object target = activity;
        switch (connectionCreationInfo) {
            case 1:
                final BaseDialogActivity dialogActivity = (BaseDialogActivity) target;
                UsercentricsConsentUserResponse response = (UsercentricsConsentUserResponse) usercentricsReadyStatus;
                // A null response leaves the tracker unchanged.
                if (response != null) {
                    for (UsercentricsServiceConsent consent : response.consents) {
                        // The template id is compared against a localized string, ignoring case.
                        // Each matching consent updates the tracker, not only the first, so the
                        // last match wins.
                        if (consent.templateId.equalsIgnoreCase(((MoeLocalizer) dialogActivity.localizer).getString(R.string.properties_screen_usercentrics_templateId))) {
                            ((AnalyticsTracker) dialogActivity.screenTracker).setConsentGiven(consent.status);
                        }
                    }

                }
                return null;
            case 0:
                final BaseDialogActivity baseDialogActivity = (BaseDialogActivity) target;
                ArrayList arrayList = new ArrayList();
                arrayList.add(new ButtonSettings(ButtonType.ACCEPT_ALL));
                arrayList.add(new ButtonSettings(ButtonType.DENY_ALL));
                arrayList.add(new ButtonSettings(ButtonType.SAVE));
                // The same activity is passed on, so the answer reaches this activity's tracker.
                new UsercentricsBanner(baseDialogActivity, new BannerSettings(null, null, new SecondLayerStyleSettings(new ButtonLayout(arrayList), null), null)).showSecondLayer(new UsercentricsCallback(1, baseDialogActivity));
                return null;
            default:
                final String followUpInfo = (String) target;
                Timber.d("Usercentrics is ready.", new Object[0]);
                // Here the target is the language to switch to, and the two extra objects are the
                // callbacks handed to changeLanguage.
                Usercentrics.getInstance().changeLanguage(followUpInfo, new UsercentricsSuccessCallback(), new B2PResultHandler(1));
                return null;
        }
    }
}

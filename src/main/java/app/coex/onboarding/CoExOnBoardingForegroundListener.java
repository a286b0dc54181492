/*
 * Measures how long the app stayed in the background while the tutorial was shown and, on return,
 * reopens the account overview if that time reached a localized timeout in minutes. One class
 * serves both halves, chosen by action. A non-zero value saves the current time when the app goes
 * to the background. The value 0 reads that stamp when the app comes back, acts on it and resets
 * it to 0. The stamp in the user model is the only state the two share, so the foreground branch
 * acts only after a background branch has stored one.
 */
package app.coex.onboarding;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseDialogActivity;
import de.symetix.mappecc.client.android.common.base.ForegroundListener;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;
import de.symetix.mappecc.client.android.feature.coex.onboarding.CoExOnBoardingActivity;

import app.loginprefs.OnBoardingStore;

import kotlin.jvm.internal.Intrinsics;

import io.Logs;

import org.joda.time.DateTimeUtils;

public final class CoExOnBoardingForegroundListener implements ForegroundListener {
    public final int action;
    public final CoExOnBoardingActivity activity;

    public CoExOnBoardingForegroundListener(CoExOnBoardingActivity coExOnBoardingActivity, int i) {
        this.action = i;
        this.activity = coExOnBoardingActivity;
    }

    @Override
    public final void onForegroundChanged(boolean isInBackground) {
        int i = this.action;
        CoExOnBoardingActivity coExOnBoardingActivity = this.activity;
        switch (i) {
            case 0:
                // Returns early while the app is going to the background or when no stamp was
                // saved (0 or less), so in those cases the stamp is not cleared.
                if (isInBackground || CoExOnBoardingActivity.getUserModel(coExOnBoardingActivity).getGetTimeStampInBackground() <= 0) {
                    return;
                }
                Logs.logger.log("Application is in foreground on Tutorial page.");
                // Reload the overview when the app was in the background longer than the session timeout (minutes)
                if (((MoeLocalizer) coExOnBoardingActivity.localizer).getInt(R.string.raitt_coex_session_timeout, 0) > 0 && ((DateTimeUtils.currentTimeMillis() - CoExOnBoardingActivity.getUserModel(coExOnBoardingActivity).getGetTimeStampInBackground()) / 60000) >= ((MoeLocalizer) coExOnBoardingActivity.localizer).getInt(R.string.raitt_coex_session_timeout, 0)) {
                    // Dismisses the open dialogs so none is left showing over the overview.
                    BaseDialogActivity.dismissAll(coExOnBoardingActivity.currentDialog, coExOnBoardingActivity.noConnectionDialog, coExOnBoardingActivity.serverErrorDialog, coExOnBoardingActivity.serverErrorDialog);
                    Logs.logger.log("Loading overview url from background to foreground in Tutorial page.......");
                    String accountOverViewUrl = coExOnBoardingActivity.getAccountOverViewUrl();
                    Intrinsics.checkNotNullExpressionValue(accountOverViewUrl, "getAccountOverViewUrl(...)");
                    // After the overview opens, the session store records that onboarding was
                    // shown.
                    coExOnBoardingActivity.openWebViewScreen(coExOnBoardingActivity.acrMode, accountOverViewUrl);
                    ((OnBoardingStore) CoExOnBoardingActivity.getSessionStore(coExOnBoardingActivity)).markOnBoardingShown();
                }
                // Resets the stamp whether or not the timeout was reached, so each return is
                // measured only against a fresh background stamp.
                CoExOnBoardingActivity.getUserModel(coExOnBoardingActivity).saveTimeStampInBackground(0L);
                return;
            default:
                // Coming back to the foreground does nothing in this branch.
                if (isInBackground) {
                    Logs.logger.log("Application is in background on Tutorial page.");
                    CoExOnBoardingActivity.getUserModel(coExOnBoardingActivity).saveTimeStampInBackground(DateTimeUtils.currentTimeMillis());
                    return;
                }
                return;
        }
    }
}

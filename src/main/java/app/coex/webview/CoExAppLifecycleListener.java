/*
 * Reacts to the app moving between background and foreground for the CoEx web view screen, and
 * mode picks the role: mode 0 handles coming back, and any other mode records leaving. Both roles
 * share the timestamp kept in the activity's user model. The background role stores the current
 * time. The foreground role reads that time, reloads the account overview if the configured
 * session timeout has passed, and then resets the timestamp to 0. A zero timestamp means no
 * background period is pending, so the foreground role does nothing then.
 */
package app.coex.webview;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.AppStateListener;
import de.symetix.mappecc.client.android.common.base.BaseDialogActivity;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;
import de.symetix.mappecc.client.android.feature.coex.content.CoExWebViewActivity;

import io.Logger;

import org.joda.time.DateTimeUtils;
import org.joda.time.format.DateTimeFormatter;

import app.common.DateFormats;

public final class CoExAppLifecycleListener implements AppStateListener {

    public final int mode;
    public final CoExWebViewActivity activity;

    public CoExAppLifecycleListener(CoExWebViewActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onAppStateChanged(boolean inBackground) {
        int currentMode = this.mode;
        CoExWebViewActivity activity = this.activity;
        switch (currentMode) {
            case 0:
                // Only a change to foreground with a stored nonzero timestamp goes on; a second
                // foreground event after the reset below is ignored.
                if (!inBackground && CoExWebViewActivity.getUserModel(activity).getGetTimeStampInBackground() > 0) {
                    Logger.writer.log("Application is in Foreground.......");
                    // A timeout of 0 or less, which is also the default when the setting is
                    // absent, turns the expiry check off, though the timestamp is still cleared
                    // below.
                    if (((MoeLocalizer) activity.localizer).getInt(R.string.raitt_coex_session_timeout, 0) > 0) {
                        long elapsedMillis = DateTimeUtils.currentTimeMillis() - CoExWebViewActivity.getUserModel(activity).getGetTimeStampInBackground();
                        DateTimeFormatter calendar = DateFormats.httpDateFormat;
                        // Elapsed whole minutes are compared with the timeout. With a 15 minute
                        // timeout, 899999 ms gives 14 and keeps the page, while 900000 ms gives 15
                        // and reloads the overview.
                        if (elapsedMillis / 60000 >= ((MoeLocalizer) activity.localizer).getInt(R.string.raitt_coex_session_timeout, 0)) {
                            Dialog[] dialogArr = new Dialog[4];
                            dialogArr[0] = activity.currentDialog;
                            dialogArr[1] = activity.noConnectionDialog;
                            dialogArr[2] = activity.serverErrorDialog;
                            dialogArr[3] = activity.serverErrorDialog;
                            BaseDialogActivity.dismissDialogs(dialogArr);
                            Logger.writer.log("Loading overview url from background to foreground in main page.......");
                            String accountOverviewUrl = activity.getAccountOverViewUrl();
                            Intrinsics.checkNotNullExpressionValue(accountOverviewUrl, "getAccountOverViewUrl(...)");
                            activity.loadUrlInFragment(accountOverviewUrl, null);
                        }
                    }
                    // Cleared whether or not the session expired, so a later foreground event
                    // without a new background stamp skips the check.
                    CoExWebViewActivity.getUserModel(activity).saveTimeStampInBackground(0L);
                }
                break;
            default:
                if (inBackground) {
                    Logger.writer.log("Application is in Background.......");
                    CoExWebViewActivity.getUserModel(activity).saveTimeStampInBackground(DateTimeUtils.currentTimeMillis());
                }
                break;
        }
    }
}

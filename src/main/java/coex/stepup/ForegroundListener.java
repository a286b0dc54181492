/*
 * Enforces a session timeout on the OTP page while the app is in the background. A listener built
 * with any type other than 0 stores the current time on the user object when the app goes to the
 * background. A type-0 listener, when the app returns to the foreground, compares the elapsed time
 * with a localized timeout in minutes. If the timeout is reached, it closes the open dialogs and
 * loads the account overview. The stored timestamp is the state the two types share, and type 0
 * resets it to 0 after each check.
 */
package coex.stepup;

import android.app.Dialog;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseDialogActivity;
import de.symetix.mappecc.client.android.common.base.ForegroundStateCallback;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;
import de.symetix.mappecc.client.android.feature.coex.stepupauth.CoExStepUpAuthActivity;

import app.common.DateFormats;
import io.Logger2;
import io.Logger3;

import org.joda.time.DateTimeUtils;
import org.joda.time.format.DateTimeFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class ForegroundListener implements ForegroundStateCallback {
    public final int callbackType;
    public final CoExStepUpAuthActivity activity;

    public ForegroundListener(CoExStepUpAuthActivity activity, int callbackType) {
        this.callbackType = callbackType;
        this.activity = activity;
    }

    // Type 0 reacts to returning to the foreground, any other type to going to the background
    @Override
    public final void onForegroundChanged(boolean inBackground) {
        switch (callbackType) {
            case 0:
                // A stored timestamp of 0 means no background event was recorded, or the last one
                // was already handled, so nothing happens.
                if (!inBackground && CoExStepUpAuthActivity.getUser(activity).getGetTimeStampInBackground() > 0L) {
                    Logger2 logger = Logger3.logger;
                    logger.log("Application is in foreground on OTP page.");

                    // A timeout of 0 or less, including the default of 0 passed here, turns the
                    // check off; the timestamp is still cleared below.
                    if (((MoeLocalizer) activity.localizer).getInteger(R.string.raitt_coex_session_timeout, 0) > 0) {
                        long currentTimeMillis = DateTimeUtils.currentTimeMillis() - CoExStepUpAuthActivity.getUser(activity).getGetTimeStampInBackground();
                        DateTimeFormatter dateTimeFormatter = DateFormats.httpDateFormat;
                        // Elapsed milliseconds are floored to whole minutes. With a 5-minute
                        // timeout, 299999 ms gives 4 and the page stays; 300000 ms gives 5 and the
                        // overview loads.
                        if (currentTimeMillis / 60000L >= ((MoeLocalizer) activity.localizer).getInteger(R.string.raitt_coex_session_timeout, 0)) {
                            BaseDialogActivity.dismissDialogs(new Dialog[]{activity.currentDialog, activity.noConnectionDialog, activity.serverErrorDialog, activity.serverErrorDialog});
                            logger.log("Loading overview url from background to foreground in OTP page.......");
                            String overviewUrl = activity.getAccountOverViewUrl();
                            Intrinsics.checkNotNullExpressionValue(overviewUrl, "getAccountOverViewUrl(...)");
                            activity.openWebView(overviewUrl, false);
                        }
                    }
                    // Cleared in every foreground case with a stored timestamp, so one background
                    // period is never counted twice.
                    CoExStepUpAuthActivity.getUser(activity).saveTimeStampInBackground(0L);
                }
                break;
            default:
                if (inBackground) {
                    Logger3.logger.log("Application is in background on OTP page.");
                    CoExStepUpAuthActivity.getUser(activity).saveTimeStampInBackground(DateTimeUtils.currentTimeMillis());
                }
                break;
        }
    }
}

/*
 * Foreground listener for ZalvoLixActivity that enforces a session timeout on the MelmeVan page.
 * The work is split across two action codes that share the background timestamp kept in the
 * activity's user model. A non-zero action called with true records the current time. Action 0
 * called with false compares the elapsed minutes with the configured timeout and, once the timeout
 * is reached, reloads the account overview. A timestamp of 0 means no background time is recorded.
 */
package app.zalvolix;

import android.app.Dialog;

import app.common.DateFormats;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseDialogActivity;
import de.symetix.mappecc.client.android.common.base.ForegroundListener;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;
import de.symetix.mappecc.client.android.feature.coex.melmevan.ZalvoLixActivity;

import io.Logger3;

import org.joda.time.DateTimeUtils;
import org.joda.time.format.DateTimeFormatter;

import kotlin.jvm.internal.Intrinsics;
public final class MelmeVanLifecycleCallback implements ForegroundListener {

    public final int action;

    public final ZalvoLixActivity activity;

    public MelmeVanLifecycleCallback(ZalvoLixActivity zalvoLixActivity, int i) {
        this.action = i;
        this.activity = zalvoLixActivity;
    }

    @Override
    public final void onVisibilityChanged(boolean z) {
        int i = this.action;
        ZalvoLixActivity zalvoLixActivity = this.activity;
        switch (i) {
            case 0:
                // Acts only when a background time was recorded. The timestamp is cleared at the
                // end, so repeated false calls without a new record do nothing.
                if (!z && ZalvoLixActivity.userModelOf(zalvoLixActivity).getGetTimeStampInBackground() > 0) {
                    Logger3.logger.debug("Application is in foreground on MelmeVan page.");
                    // A timeout of 0, which is also the default, skips the reload but still clears
                    // the timestamp.
                    if (((MoeLocalizer) zalvoLixActivity.localizer).getInt(R.string.raitt_coex_session_timeout, 0) > 0) {
                        long currentTimeMillis = DateTimeUtils.currentTimeMillis() - ZalvoLixActivity.userModelOf(zalvoLixActivity).getGetTimeStampInBackground();
                        DateTimeFormatter dateTimeFormatter = DateFormats.httpDateFormat;
                        // Minutes are truncated. With a 15-minute timeout, 20 minutes away
                        // (1,200,000 ms) gives 20 and reloads, while 14 minutes 59 seconds gives
                        // 14 and does not.
                        if (currentTimeMillis / 60000 >= ((MoeLocalizer) zalvoLixActivity.localizer).getInt(R.string.raitt_coex_session_timeout, 0)) {
                            // Open dialogs are dismissed before the overview URL is opened.
                            BaseDialogActivity.dismissDialogs(new Dialog[]{zalvoLixActivity.currentDialog, zalvoLixActivity.noConnectionDialog, zalvoLixActivity.serverErrorDialog, zalvoLixActivity.serverErrorDialog});
                            Logger3.logger.debug("Loading overview url from background to foreground in MelmeVan page.......");
                            String accountOverviewUrl = zalvoLixActivity.getAccountOverViewUrl();
                            Intrinsics.checkNotNullExpressionValue(accountOverviewUrl, "getAccountOverViewUrl(...)");
                            zalvoLixActivity.openWebView(accountOverviewUrl, false);
                        }
                    }
                    ZalvoLixActivity.userModelOf(zalvoLixActivity).saveTimeStampInBackground(0);
                    return;
                }
                return;
            default:
                if (z) {
                    Logger3.logger.debug("Application is in background on MelmeVan page.");
                    ZalvoLixActivity.userModelOf(zalvoLixActivity).saveTimeStampInBackground(DateTimeUtils.currentTimeMillis());
                    return;
                }
                return;
        }
    }
}

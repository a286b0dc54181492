/*
 * Handles OTP results for a BaseDialogActivity: a received token is logged and copied to the
 * system clipboard as plain text labelled "otp", and then the stored SmsRetrieverClient is handed
 * to the activity's addTaskListeners. A timeout is only logged.
 */
package de.symetix.mappecc.client.android.common.base;

import android.content.ClipData;
import android.content.ClipboardManager;

import de.symetix.mappecc.client.android.common.broadcastreceiver.OtpReceivedListener;
import io.Logger;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;

public final class OtpReceiver implements OtpReceivedListener {
    public final BaseDialogActivity activity;
    public final SmsRetrieverClient onOtpResult;

    public OtpReceiver(BaseDialogActivity activity, SmsRetrieverClient onOtpResult) {
        this.activity = activity;
        this.onOtpResult = onOtpResult;
    }

    @Override
    public final void onOtpReceived(String token) {
        Object[] args = new Object[0];
        Logger.tree.log("Otp received : $token", args);
        BaseDialogActivity activity = this.activity;
        ((ClipboardManager) activity.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("otp", token));
        activity.addTaskListeners(this.onOtpResult);
    }

    @Override
    public final void onTimeout() {
        Object[] args = new Object[0];
        Logger.tree.log("Time Out..", args);
    }
}

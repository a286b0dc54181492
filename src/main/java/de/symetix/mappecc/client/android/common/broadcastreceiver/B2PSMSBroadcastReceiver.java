/*
 * Picks the one-time password out of an SMS delivered by the SMS Retriever broadcast and passes
 * it, or the retriever's timeout, to otpListener and then to listener. A broadcast is dropped
 * without a call if it has another action, no extras, no status, no message or any other status
 * code.
 */
package de.symetix.mappecc.client.android.common.broadcastreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Receives the SMS Retriever broadcast and hands the one-time password of the SMS (or the
 * timeout) to the listeners that are set.
 */
public final class B2PSMSBroadcastReceiver extends BroadcastReceiver {
    /**
     * Matches the first run of four or more digits. In "Code 12, PIN 98765" the 12 is too short,
     * so 98765 is taken.
     */
    private static final Pattern OTP_PATTERN = Pattern.compile("\\d{4,}");

    /**
     * Both listeners are optional and get the same calls, otpListener first.
     */
    public OtpReceivedListener otpListener;
    public OtpReceivedListener listener;

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent == null || !SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            return;
        }
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
        Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
        if (status == null) {
            return;
        }
        int code = status.getStatusCode();
        if (code == CommonStatusCodes.SUCCESS) {
            String message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE);
            if (message == null) {
                return;
            }
            Matcher matcher = OTP_PATTERN.matcher(message);
            // With no such run, the whole message text is passed on as the token.
            String token = matcher.find() ? matcher.group() : message;
            if (this.otpListener != null) {
                this.otpListener.onOtpReceived(token);
            }
            if (this.listener != null) {
                this.listener.onOtpReceived(token);
            }
        } else if (code == CommonStatusCodes.TIMEOUT) {
            if (this.otpListener != null) {
                this.otpListener.onTimeout();
            }
            if (this.listener != null) {
                this.listener.onTimeout();
            }
        }
    }
}

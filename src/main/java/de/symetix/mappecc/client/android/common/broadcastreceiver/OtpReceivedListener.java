package de.symetix.mappecc.client.android.common.broadcastreceiver;

/**
 * Told by B2PSMSBroadcastReceiver about a received one-time password or the retriever's timeout.
 */
public interface OtpReceivedListener {
    void onOtpReceived(String token);

    void onTimeout();
}

// Stands in for Braintree's PopupBridge SDK (com.braintreepayments.api.PopupBridgeMessageListener, Maven com.braintreepayments.api:popup-bridge), which the build does not include.
package com.braintreepayments.api;

/** Told when the page sends a message through window.popupBridge.sendMessage. */
public interface PopupBridgeMessageListener {
    void onMessageReceived(String messageName, String data);
}

// Stands in for Braintree's PopupBridge SDK (com.braintreepayments.api.PopupBridgeErrorListener, Maven com.braintreepayments.api:popup-bridge), which the build does not include.
package com.braintreepayments.api;

/** Told when the popup bridge fails. */
public interface PopupBridgeErrorListener {
    void onError(Exception error);
}

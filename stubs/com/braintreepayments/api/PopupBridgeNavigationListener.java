// Stands in for Braintree's PopupBridge SDK (com.braintreepayments.api.PopupBridgeNavigationListener, Maven com.braintreepayments.api:popup-bridge), which the build does not include.
package com.braintreepayments.api;

/** Told when the page opens a URL in the browser through window.popupBridge.open. */
public interface PopupBridgeNavigationListener {
    void onUrlOpened(String url);
}

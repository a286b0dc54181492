/*
 * Two follow-up actions for a geolocation prompt handled by GeolocationWebChromeClient. Variant 0
 * opens the app settings screen; any other variant answers the WebView's pending prompt with a
 * denial.
 */
package app.web;

import android.webkit.GeolocationPermissions;

import app.callback.CleanupAction;

import kotlin.jvm.internal.Intrinsics;

public final class GeolocationDenyAction implements CleanupAction {
    public final int variant;
    public final GeolocationWebChromeClient chromeClient;

    public GeolocationDenyAction(GeolocationWebChromeClient geolocationWebChromeClient, int i) {
        this.variant = i;
        this.chromeClient = geolocationWebChromeClient;
    }

    @Override
    public final void perform() {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(this.chromeClient, "this$0");
                this.chromeClient.contentHelper.openAppSettings();
                return;
            default:
                Intrinsics.checkNotNullParameter(this.chromeClient, "this$0");
                // pendingCallback stays null until onGeolocationPermissionsShowPrompt stores one
                // on API 23 or later; with no stored callback this branch does nothing.
                GeolocationPermissions.Callback callback = this.chromeClient.pendingCallback;
                if (callback != null) {
                    // The two false arguments deny the origin and tell the WebView not to retain
                    // that decision.
                    callback.invoke(this.chromeClient.pendingOrigin, false, false);
                    return;
                }
                return;
        }
    }
}

/*
 * WebChromeClient that answers web-page geolocation prompts by requesting the Android
 * fine-location permission, and closes the activity's dialogs once page loading is far along. On
 * API 23 and later it asks Dexter for ACCESS_FINE_LOCATION, handing the WebView callback and
 * origin to a PermissionCallbacks listener. It also keeps both in pendingCallback and
 * pendingOrigin, where GeolocationDenyAction reads them. Below API 23 a prompt that comes with a
 * callback is denied at once.
 */
package app.web;

import android.os.Build;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.common.PermissionCallbacks;
import app.common.PermissionChecker;
import localization.Localizer;

import com.karumi.dexter.Dexter;

import de.symetix.mappecc.client.android.common.base.B2PActivity;

import kotlin.jvm.internal.Intrinsics;

public class GeolocationWebChromeClient extends WebChromeClient {
    public final B2PActivity activity;
    /**
     * contentHelper holds the PermissionChecker that GeolocationDenyAction uses to open app
     * settings; unlike the other arguments, the constructor does not null-check it.
     */
    public final PermissionChecker contentHelper;
    public final Localizer localizer;
    public GeolocationPermissions.Callback pendingCallback;
    public String pendingOrigin;

    public GeolocationWebChromeClient(B2PActivity b2PActivity, Localizer localizer, PermissionChecker permissionChecker) {
        Intrinsics.checkNotNullParameter(b2PActivity, "activity");
        Intrinsics.checkNotNullParameter(localizer, "localizer");
        this.activity = b2PActivity;
        this.localizer = localizer;
        this.contentHelper = permissionChecker;
    }

    @Override
    public final void onGeolocationPermissionsShowPrompt(final String str, final GeolocationPermissions.Callback callback) {
        if (Build.VERSION.SDK_INT >= 23) {
            Dexter.withActivity(this.activity).withPermission("android.permission.ACCESS_FINE_LOCATION").withListener(new PermissionCallbacks(callback, str, this, 2)).check();
            this.pendingCallback = callback;
            this.pendingOrigin = str;
        } else if (callback != null) {
            callback.invoke(str, false, false);
        }
    }

    @Override
    public void onProgressChanged(WebView webView, int i) {
        super.onProgressChanged(webView, i);
        B2PActivity b2PActivity = this.activity;
        // Progress runs from 0 to 100, and dismissDialogs is called on every update from 85
        // upward, e.g. at 85, 90 and 100, so it can run several times for one page.
        if (i < 85 || b2PActivity == null) {
            return;
        }
        b2PActivity.dismissDialogs();
    }
}

package app.web;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import app.common.PermissionChecker;
import de.symetix.mappecc.client.android.common.base.B2PActivity;
import de.symetix.mappecc.client.android.common.base.BaseView2;
import localization.Localizer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Chrome client of the CoEx web screens: keeps the geolocation prompt and the progress handling of
 * GeolocationWebChromeClient, hands file uploads to fileChooserHost, and tells progressCallback (may be
 * null) of each load progress (0 to 100).
 */
public final class CoExWebChromeClient extends GeolocationWebChromeClient {
    public final BaseView2 fileChooserHost;
    public final Function1<Object, Unit> progressCallback;

    public CoExWebChromeClient(BaseView2 fileChooserHost, B2PActivity activity, Localizer localizer,
                               PermissionChecker permissionChecker, Function1<Object, Unit> progressCallback) {
        super(activity, localizer, permissionChecker);
        Intrinsics.checkNotNullParameter(fileChooserHost, "fileChooserHost");
        this.fileChooserHost = fileChooserHost;
        this.progressCallback = progressCallback;
    }

    @Override
    public void onProgressChanged(WebView webView, int progress) {
        super.onProgressChanged(webView, progress);
        if (progressCallback != null) {
            progressCallback.invoke(progress);
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        fileChooserHost.openFileChooser(filePathCallback, fileChooserParams);
        return true;
    }
}

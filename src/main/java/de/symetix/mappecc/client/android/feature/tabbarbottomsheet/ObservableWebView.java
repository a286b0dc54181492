/*
 * A WebView that passes scroll events to a registered callback. It also has helpers that send tel:
 * links to the dialer and Google Maps links to the Maps app. The constructor runs the context
 * through configureContext, which replaces it with a configuration context only on API 21 and 22.
 * Each helper returns true when it started an activity and false when it leaves the URL to the
 * caller.
 */
package de.symetix.mappecc.client.android.feature.tabbarbottomsheet;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

import java.util.Objects;

import lordalia.OnScrollChangedCallback;
import lordalia.LordaLiaScrollCallback;
import lordalia.WebViewCompanion;

public final class ObservableWebView extends WebView {

    /**
     * Null means no one is notified; when set, it must be a LordaLiaScrollCallback because
     * onScrollChanged casts it.
     */
    public OnScrollChangedCallback onScrollChangedCallback;

    public static final WebViewCompanion companion = new WebViewCompanion(0);


    public ObservableWebView(Context context, AttributeSet attrs) {
        super(configureContext(context), attrs);
    }

    @Override
    public final void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        OnScrollChangedCallback listener = onScrollChangedCallback;
        // Only checks that the callback's fragment is non-null and throws NullPointerException if
        // it is not; nothing else happens per scroll.
        if (listener != null) {
            // scroll positions are not used by the callback
            Objects.requireNonNull(((LordaLiaScrollCallback) listener).fragment);
        }
    }

    public final OnScrollChangedCallback getOnScrollChangedCallback() {
        return onScrollChangedCallback;
    }

    public final void setOnScrollChangedCallback(OnScrollChangedCallback callback) {
        this.onScrollChangedCallback = callback;
    }

    public final boolean openDialer(String url) {
        // The prefix test is case-sensitive: "tel:0301234" opens the dialer with that number
        // filled in, while "TEL:0301234" returns false. A null url throws.
        boolean isDialer = url.startsWith("tel:");
        if (isDialer) {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
            getContext().startActivity(intent, null);
            return true;
        }

        return false;
    }

    public final boolean openInGoogleMaps(String url) {
        // The text may appear anywhere in the string, so a query parameter that contains
        // "google.com/maps" also qualifies.
        boolean isGoogleMaps = url.contains("google.com/maps");
        if (isGoogleMaps) {
            Uri gmmIntentUri = Uri.parse(url);
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
            mapIntent.setPackage("com.google.android.apps.maps");

            // Attempt to start an activity that can handle the Intent
            Context context = getContext();
            PackageManager packageManager;
            ComponentName handler;
            if (context != null && (packageManager = context.getPackageManager()) != null) {
                handler = mapIntent.resolveActivity(packageManager);
            } else {
                handler = null;
            }
            // A null handler, whether caused by a missing context, a missing package manager or no
            // installed Maps app, returns false instead of letting startActivity throw
            // ActivityNotFoundException.
            if (handler != null) {
                getContext().startActivity(mapIntent, null);
                return true;
            }
        }
        return false;
    }

    private static Context configureContext(Context context) {
        Context result = context;
        int sdk = Build.VERSION.SDK_INT;
        if (sdk == 21 || sdk == 22) {
            result = context.createConfigurationContext(new Configuration());
        }
        return result;
    }
}

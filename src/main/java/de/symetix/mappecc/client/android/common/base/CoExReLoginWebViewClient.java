/*
 * Drives the WebView used to log in again. Every page start shows the activity's progress
 * indicator. A navigation request whose URL contains "stackInfo" ends the flow: dialogs are
 * dismissed, the activity's cookie jar is synced from the page being left, the stored callback
 * proceeds and the view is destroyed. A finished page that CoExUrlUtils reports as a session-end
 * URL instead dismisses dialogs, shows the session timeout and destroys the view.
 */
package de.symetix.mappecc.client.android.common.base;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.recyclerview.widget.d1_2;

import app.box7error.Box7ResultHandler;

import timber.log.Timber;
import coex.url.CoExUrlUtils;

import app.web.MainUrlErrorWebViewClient;

// WebView client for the re-login page; continues once the login redirect arrives.
public final class CoExReLoginWebViewClient extends MainUrlErrorWebViewClient {

	public final BaseDialogActivity activity;
	public final Box7ResultHandler loginCallback;

	public CoExReLoginWebViewClient(BaseDialogActivity activity, d1_2 t, String baseUrl, Box7ResultHandler loginCallback) {
		super(t, baseUrl);
		this.activity = activity;
		this.loginCallback = loginCallback;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		if (CoExUrlUtils.isSessionEndUrl(url)) {
			Timber.d("CoExReLogin WebView: Page load finish %s", new Object[]{view.getUrl()});
			activity.dismissDialogs();
			activity.showSessionTimeout();
			view.destroy();
		}
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
		Timber.d("CoExReLogin WebView: Page Redirected to %s", new Object[]{request.getUrl()});
		if(request.getUrl().toString().contains("stackInfo")) {
			// view.getUrl() is the page still shown, not the "stackInfo" target, so cookies are
			// synced for the login page's URL.
			String url = view.getUrl();
			activity.dismissDialogs();
			activity.cookieJar.syncWebCookies(url);
			loginCallback.proceed();
			view.destroy();
		}
		// Returning false lets the WebView load every URL itself; this client only observes
		// navigation.
		return false;

	}

	/**
	 * Older String overload, with the same handling as the request-based one above.
	 */
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		Timber.d("CoExReLogin WebView: Page Redirected to %s", new Object[]{url});
		if(url.contains("stackInfo")) {
			String url2 = view.getUrl();
			activity.dismissDialogs();
			activity.cookieJar.syncWebCookies(url2);
			loginCallback.proceed();
			view.destroy();
		}
		return false;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
		activity.showProgress();
	}

}

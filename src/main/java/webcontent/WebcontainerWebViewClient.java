/*
 * Sends each URL the web container's page navigates to through the activity's redirection handling
 * first. Only when the activity does not take it does the main-URL error client's default handling
 * apply. The string-URL overload and the request-based overload follow the same rule.
 */
package webcontent;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import de.symetix.mappecc.client.android.common.base.BaseActivityCallback;
import de.symetix.mappecc.client.android.feature.help.webcontent.WebcontainerActivity;

import kotlin.jvm.internal.Ref.ObjectRef;

import app.web.MainUrlErrorWebViewClient;

public final class WebcontainerWebViewClient extends MainUrlErrorWebViewClient
{

    public final WebcontainerActivity activity;


    public WebcontainerWebViewClient( final ObjectRef<String> objectRef, final WebcontainerActivity activity, final BaseActivityCallback baseActivityCallback )
    {
        // The main URL is read from the ref only once, here, so later changes to objectRef.element
        // do not reach the superclass.
        super( baseActivityCallback, objectRef.element );
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading( final WebView view, final String url )
    {
        boolean hasRedirected = false;
        // A null URL is passed on as an empty string; a true result means the activity took the
        // URL, so the WebView is told not to load it.
        if( WebcontainerActivity.handleRedirection( activity, url == null ? "" : url ) ) {
            hasRedirected = true;
        } else {
            hasRedirected = super.shouldOverrideUrlLoading( view, url );
        }

        return hasRedirected;
    }

    @Override
    public boolean shouldOverrideUrlLoading( final WebView webView, final WebResourceRequest webResourceRequest )
    {
        final String str;
        // A request with no URL also becomes the empty string below.
        if( webResourceRequest != null && webResourceRequest.getUrl() != null ) {
            str = webResourceRequest.getUrl().toString();
        } else {
            str = null;
        }

        final boolean hasRedirected;

        if( WebcontainerActivity.handleRedirection( activity, str == null ? "" : str ) ) {
            hasRedirected = true;
        } else {
            // Only URLs the activity did not take reach the superclass, which receives the
            // original request rather than the derived string.
            hasRedirected = super.shouldOverrideUrlLoading( webView, webResourceRequest );
        }

        return hasRedirected;
    }
}

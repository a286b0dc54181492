/*
 * Extends the geolocation-aware chrome client for the web container. Each new-window request is
 * logged with the link under the touch point, and a PDF link opened by a user gesture is also
 * handed to the PDF opener. Window creation itself is always left to the superclass, so the PDF
 * path adds to the normal handling rather than replacing it.
 */
package webcontent;

import android.os.Message;
import android.webkit.WebView;

import de.symetix.mappecc.client.android.feature.help.webcontent.WebcontainerActivity;

import io.Logger3;

import kotlin.jvm.internal.Intrinsics;

import localization.Localizer;

import util.StringUtils;

import app.topup.overview.TopUpFormUtils;

import util.UrlUtils;

import app.common.PdfOpener;
import app.common.PermissionChecker;

import app.web.GeolocationWebChromeClient;

public final class WebcontainerWebChromeClient extends GeolocationWebChromeClient
{
    public final WebcontainerActivity activity2;

    public WebcontainerWebChromeClient( final WebcontainerActivity activity, final Localizer localizer, final PermissionChecker permissionChecker )

    {
        super( activity, localizer, permissionChecker );

        activity2 = activity;
        // The localizer is null-checked only after the superclass constructor has already received
        // it.
        Intrinsics.checkNotNull( localizer );


    }

    @Override
    public boolean onCreateWindow( final WebView view, final boolean isDialog, final boolean isUserGesture, final Message resultMsg )
    {
        final WebView.HitTestResult hitTestResult;

        // extra holds the link under the touch point; it stays null when the view or its hit test
        // is missing, and then the PDF branch is skipped.
        if( view != null ) {
            hitTestResult = view.getHitTestResult();
        } else {
            hitTestResult = null;
        }

        final String extra;

        if( hitTestResult != null ) {
            extra = hitTestResult.getExtra();
        } else {
            extra = null;
        }

        final String message = TopUpFormUtils.concatPair( "onCreateWindow Url: ", extra );
        final WebcontainerActivity webcontainerActivity = this.activity2;

        // Log tag: the activity's simple name, falling back to its superclass's name
        String tag;

        // With a non-null activity the tag is the literal activity name; with a null activity the
        // log falls back to "TAG".
        if( webcontainerActivity != null ) {
            tag = "WebcontainerActivity";
            if( "WebcontainerActivity".length() == 0 ) {
                final Class superclass = WebcontainerActivity.class.getSuperclass();

                if( superclass != null ) {
                    tag = superclass.getSimpleName();
                } else {
                    tag = null;
                }

                if( tag == null ) {
                    tag = "TAG";
                }
            }
        } else {
            tag = null;
        }

        Logger3.logger.d( StringUtils.concat( tag != null ? tag : "TAG", " :: ", message ) );
        // All three conditions must hold: a non-null URL, one recognised as a PDF, and a user
        // gesture. A window opened by script without a gesture never reaches the opener.
        if( extra != null && UrlUtils.isPdfUrl( extra ) && isUserGesture ) {
            // The PDF is opened only if the activity's content web view has been set; otherwise
            // UninitializedPropertyAccessException is thrown.
            if( webcontainerActivity.contentWebView == null ) {
                Intrinsics.throwUninitializedPropertyAccessException( "webContainerContentWV" );
                throw null;
            }
            PdfOpener.openUrl( extra );
        }
        // Reached on every path, even after a PDF was opened, so the superclass always decides the
        // return value.
        return super.onCreateWindow( view, isDialog, isUserGesture, resultMsg );
    }
}

/*
 * Serves a web container activity both as its back-press handler and as a callback. A back press
 * steps the content web view back through its history when it can, and run finishes the activity.
 * Both paths act on the activity given at construction.
 */
package webcontent;

import android.app.Activity;
import android.webkit.WebView;

import de.symetix.mappecc.client.android.common.base.BackPressable;
import de.symetix.mappecc.client.android.common.base.ActionCallback;
import de.symetix.mappecc.client.android.feature.help.webcontent.WebcontainerActivity;

import io.Logger3;

import kotlin.jvm.internal.Intrinsics;

public final class WebcontainerBackHandler implements BackPressable, ActionCallback
{
    public final WebcontainerActivity activity;

    public WebcontainerBackHandler( final WebcontainerActivity activity )
    {
        this.activity = activity;
    }

    @Override
    public boolean onBackPressed()
    {
        final WebcontainerActivity webcontainerActivity = activity;
        // A null activity fails here, before anything is logged.
        Intrinsics.checkNotNullParameter( webcontainerActivity, "this$0" );
        Logger3.logger.d(
                "WebcontainerActivity".concat( " :: onBackClick" ) );
        boolean z;
        final WebView webView = webcontainerActivity.contentWebView;

        // A null web view means the activity's content view was never set; this throws
        // UninitializedPropertyAccessException instead of returning false.
        if( webView != null ) {
            if( webView.canGoBack() ) {
                // The field is read a second time instead of reusing webView, so it goes through a
                // second null check.
                final WebView internalWebView2 = webcontainerActivity.contentWebView;

                if( internalWebView2 != null ) {
                    internalWebView2.goBack();
                    z = true;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException( "webContainerContentWV" );
                    throw null;
                }
            } else {
                // With no history left, the press is reported as not consumed, which leaves it to
                // the caller.
                z = false;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException( "webContainerContentWV" );
            throw null;
        }

        return z;
    }

    @Override
    public void run()
    {
        final Activity this$0 = activity;
        Intrinsics.checkNotNullParameter( this$0, "this$0" );
        this$0.finish();
    }

}

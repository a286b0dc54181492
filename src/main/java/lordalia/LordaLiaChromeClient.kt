/*
 * Extends the geolocation chrome client for the fragment's web view. When a page asks for a new
 * window, it logs the hit-test extra (the touched link) and, on a user gesture only, opens a
 * Google Maps url through the web view. The request is then always passed to the superclass. The
 * constructor casts the activity to B2PActivity, so a null or other activity fails there.
 */
package lordalia

import android.os.Message
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import de.symetix.mappecc.client.android.common.base.B2PActivity
import de.symetix.mappecc.client.android.feature.tabbarbottomsheet.ObservableWebView
import io.Logging
import links.LinkUtils
import localization.Localizer
import app.common.PermissionChecker
import app.web.GeolocationWebChromeClient

class LordaLiaChromeClient(
        private val owner: LordaLiaFragment,
        private val webView: ObservableWebView,
        activity: FragmentActivity?,
        localizer: Localizer,
        permissionUtils: PermissionChecker
) : GeolocationWebChromeClient(activity as B2PActivity<*>, localizer, permissionUtils) {

    override fun onCreateWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {
        val hitTestResult = view?.hitTestResult
        val extra = hitTestResult?.extra
        val message = "onCreateWindow Url: $extra"
        val simpleName = owner.javaClass.simpleName
        // simpleName is empty for anonymous classes, so the superclass name is used instead, or
        // "TAG" when there is no superclass.
        val tag = if (simpleName.isNotEmpty()) simpleName else owner.javaClass.superclass?.simpleName ?: "TAG"
        Logging.logger.debug("$tag :: $message")
        if (extra != null && LinkUtils.isGoogleMapsUrl(extra)) {
            if (isUserGesture) {
                webView.openInGoogleMaps(extra)
            }
        }
        return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg)
    }

}

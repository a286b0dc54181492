/*
 * Bottom-sheet fragment that hosts a web view loading a start url taken from the localizer.
 * initView wires the close button, enables JavaScript and multiple windows, and installs the
 * chrome client, LordaLiaClient with the no-connection handler, and the scroll callback before
 * loading the page. That order means callbacks from the first load already reach these handlers.
 * isRedirectUrl lets the web view take over maps and dialer urls.
 */
package lordalia

import android.view.View
import de.symetix.mappecc.client.android.ayyildiz.R
import de.symetix.mappecc.client.android.common.base.B2PActivity
import de.symetix.mappecc.client.android.common.base.B2PBottomSheetFragment
import de.symetix.mappecc.client.android.common.network.moe.MoeImageView
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer
import de.symetix.mappecc.client.android.feature.tabbarbottomsheet.ObservableWebView
import io.Logging
import app.click.ClickRouter
import localization.Localizer
import app.common.PermissionChecker

class LordaLiaFragment : B2PBottomSheetFragment<LordaLiaView, LordaLiaPresenter>(), LordaLiaView {

    lateinit var localizer: Localizer
    lateinit var permissionUtils: PermissionChecker

    override val layoutResId: Int get() = R.layout.fragment_lordalia

    override fun initView(contentView: View) {
        val miv_lordalia_close : MoeImageView = contentView.findViewById(R.id.miv_lordalia_close)
        miv_lordalia_close.setOnClickListener(ClickRouter(21, this))
        val webview_lordalia : ObservableWebView = contentView.findViewById(R.id.webview_lordalia)
        // The localizer must be a MoeLocalizer, or the cast throws.
        val initialUrl: String = (localizer as MoeLocalizer).getString(R.string.tabbar_shopfinder_url)

        with(webview_lordalia) {
            with(settings) {
                javaScriptEnabled = true
                // WebView calls onCreateWindow only when multiple windows are supported, so the
                // Maps handling in LordaLiaChromeClient depends on this.
                setSupportMultipleWindows(true)
            }

            val hostActivity = activity
            val targetView = webview_lordalia
            val stringLocalizer = localizer
            val permissionChecker = permissionUtils

            // The chrome client receives the host activity, which may be null here; its
            // constructor needs a B2PActivity.
            webChromeClient = LordaLiaChromeClient(this@LordaLiaFragment, targetView, hostActivity, stringLocalizer, permissionChecker)
            val errorHandler = FlightModeErrorHandler(webview_lordalia, this@LordaLiaFragment)
            val startUrl = initialUrl
            val fragment = this@LordaLiaFragment
            val clientView = webview_lordalia
            val noConnectionHandler = errorHandler

            // The client gets the start url and the error handler, whose onNoConnection hides this
            // web view and shows the flight-mode dialog.
            webViewClient = LordaLiaClient(startUrl, fragment, clientView, noConnectionHandler)
            onScrollChangedCallback = LordaLiaScrollCallback(this@LordaLiaFragment)
        }
        val message = "initial Url: $initialUrl"
        val simpleName = LordaLiaFragment::class.java.simpleName
        val tag = if (simpleName.isNotEmpty()) simpleName else LordaLiaFragment::class.java.superclass?.simpleName ?: "TAG"
        Logging.logger.debug("$tag :: $message")
        // The first load comes after every client is attached, so its events reach them.
        webview_lordalia.loadUrl(initialUrl)

        // The message is shown only while the fragment is attached.
        if (activity != null)
            (activity as B2PActivity<*>).showMessageRes(R.string.empty)
    }

    companion object {
        const val DEFAULT_FLAG = 0

        /**
         * Logs the url and returns true when the web view opens it itself. The || stops at the
         * first handler that accepts, so a url taken as a maps link is never tried as a dialer
         * link.
         */
        fun isRedirectUrl(fragment: LordaLiaFragment, view: ObservableWebView, url: String): Boolean {
            val message = "handleRedirections Url: $url"
            val simpleName = LordaLiaFragment::class.java.simpleName
            val tag = if (simpleName.isNotEmpty()) simpleName else LordaLiaFragment::class.java.superclass?.simpleName ?: "TAG"
            Logging.logger.debug("$tag :: $message")
            // true when the web view handles the url itself
            return view.openInGoogleMaps(url) || view.openDialer(url)
        }
    }
}

/*
 * Ties pull-to-refresh to the WebView's scroll position. Refresh is possible only while the
 * WebView is at its top, the fragment is not checking content, and the activity reports the main
 * page URL.
 */
package app.coex.webview

import android.view.ViewTreeObserver
import androidx.core.view.ViewCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import de.symetix.mappecc.client.android.feature.coex.content.CoExWebViewActivity

class SwipeScrollListener(
    private val fragment: CoExContentFragment,
    private val nestedScrollingEnabled: Boolean,
    private val checkContent: Boolean,
    private val swipeRefreshLayout: SwipeRefreshLayout
) : ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
        if (fragment.webView.scrollY == 0) {
            ViewCompat.setNestedScrollingEnabled(fragment.webView, nestedScrollingEnabled)
            // The fragment's context is cast, so the fragment must be hosted by
            // CoExWebViewActivity.
            swipeRefreshLayout.isEnabled =
                (!checkContent && (fragment.context as CoExWebViewActivity).isMainPageUrl(fragment.getMainPagesUrlToLoad()))
        } else {
            swipeRefreshLayout.isEnabled = false
            ViewCompat.setNestedScrollingEnabled(fragment.webView, nestedScrollingEnabled)
        }
    }
}

package app.coex.webview

import tracking.TrackingEvent2

/**
 * The presenter of the CoEx web view content (CoExWebViewContentPresenter), as the fragment and
 * the modules see it: the presenter lifecycle of the screen, in Kotlin form so that the presenter
 * can give the tracking event and parameters as properties.
 */
interface CoExWebViewPresenterContract {
    fun showData(view: CoExWebViewContentView)

    fun refresh()

    fun hideLoading()

    fun showError()

    fun onPauseView()

    fun onResumeView()

    fun clearState()

    val tracker: TrackingEvent2

    val params: Map<out Any, Any>
}

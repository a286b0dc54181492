package app.coex.webview

import de.symetix.mappecc.client.android.common.base.BaseView

/**
 * The presenter of the CoEx web view content (CoExWebViewContentPresenter), as the fragment and
 * the modules see it: the presenter lifecycle of the screen (BaseView), which the fragment forwards.
 */
interface CoExWebViewPresenterContract : BaseView<CoExWebViewContentView>

package app.coex.webview;

import de.symetix.mappecc.client.android.common.base.BaseView;

/**
 * The presenter of the CoEx web view content (CoExWebViewContentPresenter), as the fragment and
 * the modules see it.
 */
public interface CoExWebViewPresenterContract extends BaseView<CoExWebViewContentView> {
}
